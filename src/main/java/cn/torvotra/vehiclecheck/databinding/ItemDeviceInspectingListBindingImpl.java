/*
 * Binds one inspection record and the list's view model to a list-row layout. Setters and the
 * record's property-change callbacks set bits in a dirty mask. executeBindings later reads that
 * mask and refreshes only the affected texts, visibilities, image and nested list. The record is
 * observed as local field 0, so its bindable changes arrive through onFieldChange; the view model
 * is only stored, never observed. Two click callbacks come back through _internalCallbackOnClick
 * by source id: one toggles the record's expand state, the other hands its image URL to the view
 * model. Every read and write of the dirty mask happens under the instance lock.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;
import com.zensalin.libcore.utils.StrUtil;
import com.zensalin.widget.ListViewForScrollView;

import java.io.File;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Acts as the listener for its own two click callbacks; each callback forwards the source id it
 * was built with.
 */
public class ItemDeviceInspectingListBindingImpl extends ItemDeviceInspectingListBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; slots 16 to 18 of the bindings array
        // hold them, and the constructor passes them to the base class as the name, tel and time
        // containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTime, 16);
        sViewsWithIds.put(R.id.layoutName, 17);
        sViewsWithIds.put(R.id.layoutTel, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public ItemDeviceInspectingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 19-slot array, using sViewsWithIds to place the
        // three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDeviceInspectingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item is registered, as field 0 in
        // setItem. The array slots are fixed positions, so they must match the casts here.
        super(bindingComponent, root, 1
            , (ListViewForScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tag that mapBindings used to locate each bound view.
        this.inspectingListView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLocation.setTag(null);
        this.tvResult.setTag(null);
        this.tvTel.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback59 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // Source id 2 is the image's handler and id 1 the row container's; both ids are matched in
        // _internalCallbackOnClick.
        mCallback58 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // The mask starts as all ones from its initializer; this call narrows it to the
        // full-invalidate bit 0x100, so the first pass fills every view and attaches the click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so assigning it instead
                // of OR-ing still makes every section run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by setters or property changes
            // since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.torvotra.vehiclecheck.bean.DeviceInspectingBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.torvotra.vehiclecheck.bean.DeviceInspectingBean Item) {
        // Registers the bean as observed field 0, so its property changes reach onFieldChange with
        // that id.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole item changed, and every section in executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel ViewModel) {
        // The view model is not registered as an observable, so changes inside it are not picked
        // up. Only calling this setter again sets bit 0x2, which re-reads its item binding for the
        // nested list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.torvotra.vehiclecheck.bean.DeviceInspectingBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.torvotra.vehiclecheck.bean.DeviceInspectingBean Item, int fieldId) {
        // Each bindable property has its own bit: checkTimeStr 0x4, expandList 0x8, normal 0x10,
        // deviceCheckConfigJson 0x20, imageUrl 0x40, address 0x80. BR._all sets 0x1, which
        // refreshes every section. Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checkTimeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.expandList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.normal) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.deviceCheckConfigJson) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property, such as unusualDesc, checkUserPhone or checkUserName, returns false,
        // so a change to it alone does not refresh the row until the whole item is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. Bits set during this pass therefore
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works on the same item and view
        // model even if a setter runs meanwhile.
        cn.torvotra.vehiclecheck.bean.DeviceInspectingBean item = mItem;
        java.lang.String itemUnusualDesc = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemCheckUserPhone = null;
        java.lang.String itemAddress = null;
        java.lang.String itemCheckTimeStr = null;
        java.lang.String itemCheckUserName = null;
        java.util.List<cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean> itemDeviceCheckConfigJson = null;
        cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel viewModel = mViewModel;
        ItemBinding viewModelInspectingContentItemBinding = null;
        java.lang.String itemNormalText = null;
        int itemNormalTextColor = 0;
        int itemImageUrlViewGONEViewVISIBLE = 0;
        int itemUnusualDescViewGONEViewVISIBLE = 0;
        int itemDeviceCheckConfigJsonViewGONEViewVISIBLE = 0;
        int itemExpandListViewGONEViewVISIBLE = 0;
        int itemExpandListViewVISIBLEViewGONE = 0;

        // 0x1ff is the union of the item, view-model and property bits plus 0x100, so item values
        // are read only when one of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Mask 0x141 means the whole item, imageUrl or a full invalidate. With a null item
                // the URL stays null and goes through StrUtil.isEmpty like any other value.
                if ((dirtyFlags & 0x141L) != 0) {
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    boolean itemImageUrlEmpty = StrUtil.isEmpty(itemImageUrl);
                    if ((dirtyFlags & 0x141L) != 0) {
                        if(itemImageUrlEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // If the URL counts as empty, the image container mboundView13 becomes GONE;
                    // otherwise it is VISIBLE.
                    itemImageUrlViewGONEViewVISIBLE = itemImageUrlEmpty ? View.GONE : View.VISIBLE;
                }
                // Mask 0x101 means only a whole-item change or a full invalidate refreshes the
                // description, phone and user name, because they have no bits of their own.
                if ((dirtyFlags & 0x101L) != 0) {
                    if (item != null) {
                        // read item.unusualDesc
                        itemUnusualDesc = item.getUnusualDesc();
                        // read item.checkUserPhone
                        itemCheckUserPhone = item.getCheckUserPhone();
                        // read item.checkUserName
                        itemCheckUserName = item.getCheckUserName();
                    }
                    boolean itemUnusualDescEmpty = StrUtil.isEmpty(itemUnusualDesc);
                    if ((dirtyFlags & 0x101L) != 0) {
                        if(itemUnusualDescEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    itemUnusualDescViewGONEViewVISIBLE = itemUnusualDescEmpty ? View.GONE : View.VISIBLE;
                }
                // Mask 0x181 means the address is re-read on its own bit 0x80 or on a whole-item
                // change.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (item != null) {
                        // read item.address
                        itemAddress = item.getAddress();
                    }
                }
                // Mask 0x123 also includes the view-model bit 0x2, because the nested list adapter
                // needs both the content list and the view model's item binding. The visibility
                // below uses 0x121, since it depends on the list alone.
                if ((dirtyFlags & 0x123L) != 0) {
                    if (item != null) {
                        // read item.deviceCheckConfigJson
                        itemDeviceCheckConfigJson = item.getDeviceCheckConfigJson();
                    }
                    if ((dirtyFlags & 0x121L) != 0) {
                        boolean itemDeviceCheckConfigJsonNull = itemDeviceCheckConfigJson == null;
                        if ((dirtyFlags & 0x121L) != 0) {
                            if(itemDeviceCheckConfigJsonNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // A null list hides the content container mboundView11. An empty but
                        // non-null list still shows it.
                        itemDeviceCheckConfigJsonViewGONEViewVISIBLE = itemDeviceCheckConfigJsonNull ? View.GONE : View.VISIBLE;
                    }
                }
                // Mask 0x109 means expandList drives two opposite visibilities.
                if ((dirtyFlags & 0x109L) != 0) {
                    boolean itemExpandList = false;
                    if (item != null) {
                        // read item.expandList
                        itemExpandList = item.isExpandList();
                    }
                    if ((dirtyFlags & 0x109L) != 0) {
                        if(itemExpandList) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Example: with expandList true, mboundView7 is shown and mboundView3 hidden;
                    // with false it is the reverse, so exactly one of the two is visible.
                    itemExpandListViewVISIBLEViewGONE = itemExpandList ? View.VISIBLE : View.GONE;
                    itemExpandListViewGONEViewVISIBLE = itemExpandList ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (item != null) {
                        // read item.checkTimeStr
                        itemCheckTimeStr = item.getCheckTimeStr();
                    }
                }
                // Mask 0x111 means the normal flag picks both the text color and the label; a null
                // item counts as not normal.
                if ((dirtyFlags & 0x111L) != 0) {
                    boolean itemNormal = false;
                    if (item != null) {
                        // read item.normal
                        itemNormal = item.isNormal();
                    }
                    if ((dirtyFlags & 0x111L) != 0) {
                        if(itemNormal) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // text_black when normal, red otherwise, resolved against mboundView4's
                    // context.
                    itemNormalTextColor = getColorFromResource(this.mboundView4, itemNormal ? R.color.text_black : R.color.red);
                    // One of two fixed labels chosen by itemNormal; the same label goes to both
                    // mboundView4 and tvResult below.
                    itemNormalText = itemNormal ? "\u6b63\u5e38" : "\u5f02\u5e38";
                }
        }
        // Rebinds the nested list with the view model's item binding and the item's content list.
        // Either may be null here when the item or the view model is absent.
        if ((dirtyFlags & 0x123L) != 0) {

            if (viewModel != null) {
                // read viewModel.inspectingContentItemBinding
                viewModelInspectingContentItemBinding = viewModel.getInspectingContentItemBinding();
            }
            BindingCollectionAdapters.setAdapter(this.inspectingListView, viewModelInspectingContentItemBinding, (Integer) null, itemDeviceCheckConfigJson, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        // Handlers are attached only on a full invalidate. The callbacks last for the binding's
        // lifetime and read the current fields when they fire, so they need no rebinding.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, mCallback58, false);
            ViewAdapter.onClickCommand(this.mboundView14, mCallback59, false);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, itemUnusualDesc);
            this.mboundView9.setVisibility(itemUnusualDescViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTel, itemCheckUserPhone);
            TextViewBindingAdapter.setText(this.tvUserName, itemCheckUserName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView11.setVisibility(itemDeviceCheckConfigJsonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView13.setVisibility(itemImageUrlViewGONEViewVISIBLE);
            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView14, itemImageUrl, (File) null, 0);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView3.setVisibility(itemExpandListViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(itemExpandListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView4.setTextColor(itemNormalTextColor);
            TextViewBindingAdapter.setText(this.mboundView4, itemNormalText);
            TextViewBindingAdapter.setText(this.tvResult, itemNormalText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.tvLocation, itemAddress);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, itemCheckTimeStr);
        }
    }
    /**
     * Single entry point for both click callbacks; sourceId selects the action wired up in the
     * constructor.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.bean.DeviceInspectingBean item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel viewModel = mViewModel;



                // The item and view model are copied to locals first so the null checks and the
                // call use the same references. Nothing happens unless both are present.
                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if (itemJavaLangObjectNull) {
                        // Sends the item's image URL as it is at click time, which may differ from
                        // the one shown at the last bind.
                        viewModel.clickImage(item.getImageUrl());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.bean.DeviceInspectingBean item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // A click before any item is set does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // If the item then reports an expandList change, onChangeItem sets bit 0x8 and
                    // the next pass swaps mboundView3 and mboundView7.
                    item.switchExpandStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
