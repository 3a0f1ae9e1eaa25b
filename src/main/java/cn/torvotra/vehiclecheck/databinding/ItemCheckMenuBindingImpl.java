/*
 * Binds a check-menu row. The item's checkName goes to the text, the view model's icon for the
 * item goes to the image, and the row is highlighted when the view model's selected-menu LiveData
 * equals the item's appType. Two observables are tracked: slot 0 holds that LiveData and slot 1
 * holds the item itself. A change to either one sets dirty bits through onFieldChange and triggers
 * another executeBindings. Each block in executeBindings runs only if its mask shares a bit with
 * the dirty flags; for example, a checkName change refreshes only the text. Clicks pass the
 * current item to the view model's onItemClick.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.generated.callback.OnClickListener;

public class ItemCheckMenuBindingImpl extends ItemCheckMenuBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemCheckMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve observable slots 0 and 1, used by updateLiveDataRegistration
        // and updateRegistration below.
        super(bindingComponent, root, 2
            );
        // sViewsWithIds is null, so all three views are located through their layout tags; the
        // tags are then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask below, so a full invalidation refreshes every
                // view and also attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.torvotra.vehiclecheck.bean.CheckFlowBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.torvotra.vehiclecheck.bean.CheckFlowBean Item) {
        // Moves slot 1's observation from the previous item to the new one so that its property
        // changes reach onChangeItem; a null item only clears the slot.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel ViewModel) {
        // The view model itself is not observed; its LiveData is registered during
        // executeBindings, after this setter's rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed at registration, so 0 is always the LiveData and
        // 1 the item.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedMenuLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItem((cn.torvotra.vehiclecheck.bean.CheckFlowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMenuLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedMenuLiveData, int fieldId) {
        // BR._all signals that the whole LiveData value changed; bit 0x1 appears only in the 0x2f
        // mask, so only the highlight is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(cn.torvotra.vehiclecheck.bean.CheckFlowBean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.appType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checkName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        cn.torvotra.vehiclecheck.bean.CheckFlowBean item = mItem;
        // item.appType
        int itemAppType = 0;
        // viewModel.selectedMenuLiveData
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMenuLiveData = null;
        // item.checkName
        java.lang.String itemCheckName = null;
        // viewModel.selectedMenuLiveData.getValue()
        java.lang.Integer viewModelSelectedMenuLiveDataValue = null;
        // viewModel.getMenuResId(item)
        int viewModelGetMenuResIdItem = 0;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel viewModel = mViewModel;
        // viewModel.selectedMenuLiveData.getValue() == item.appType
        boolean viewModelSelectedMenuLiveDataValueItemAppType = false;
        // safeUnbox(viewModel.selectedMenuLiveData.getValue())
        int viewModelSelectedMenuLiveDataValue_1 = 0;
        // viewModel.selectedMenuLiveData.getValue() == item.appType ? @color/white : @color/background
        int viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafa = 0;
        // viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafaBool
        boolean viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafaBool = false;

        // 0x3f covers bits 0 to 5, so any pending change enters this block; the highlight bits
        // 0x40 and 0x80 fall outside this mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 is the item, item.checkName or the full-refresh bit.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        itemCheckName = item.getCheckName();
                    }
            }
            // 0x2f is the LiveData, item, view model, appType or full-refresh bit, which are all
            // the inputs of the highlight.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (item != null) {
                        // read item.appType
                        itemAppType = item.getAppType();
                    }
            }

            if ((dirtyFlags & 0x2fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMenuLiveData
                        viewModelSelectedMenuLiveData = viewModel.getSelectedMenuLiveData();
                    }
                    // This call runs even when the LiveData is null, which clears slot 0; its
                    // value changes are only observed when the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelSelectedMenuLiveData);


                // A missing LiveData or a null value unboxes to 0, so in that case an item whose
                // appType is 0 is treated as selected.
                if (viewModelSelectedMenuLiveData != null) {
                    // read viewModel.selectedMenuLiveData.getValue()
                    viewModelSelectedMenuLiveDataValue = viewModelSelectedMenuLiveData.getValue();
                }


                // read safeUnbox(viewModel.selectedMenuLiveData.getValue())
                viewModelSelectedMenuLiveDataValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMenuLiveDataValue);


                // read viewModel.selectedMenuLiveData.getValue() == item.appType
                viewModelSelectedMenuLiveDataValueItemAppType = (viewModelSelectedMenuLiveDataValue_1) == (itemAppType);
                if((dirtyFlags & 0x2fL) != 0) {
                    if(viewModelSelectedMenuLiveDataValueItemAppType) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.selectedMenuLiveData.getValue() == item.appType ? @color/white : @color/background
                    viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafaBool = viewModelSelectedMenuLiveDataValueItemAppType;
                // The same match result selects the white or background color here and drives
                // onSelected for the icon and the text at the end of the pass.
                if (viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafaBool) {
                    viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafa = getColorFromResource(mboundView0, R.color.white);
                }
                else {
                    viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafa = getColorFromResource(mboundView0, R.color.background);
                }
            }
            // 0x26 is the item, view model or full-refresh bit, because getMenuResId depends on
            // both variables.
            if ((dirtyFlags & 0x26L) != 0) {

                    // Without a view model the icon id stays 0, which is passed through to
                    // setImageResId as it stands.
                    if (viewModel != null) {
                        // read viewModel.getMenuResId(item)
                        viewModelGetMenuResIdItem = viewModel.getMenuResId(item);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2fL) != 0) {

            // The color int is wrapped in a ColorDrawable so that it can be used as the row's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafa));
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onSelected(this.mboundView1, viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafaBool);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onSelected(this.mboundView2, viewModelSelectedMenuLiveDataValueItemAppTypeBooleanI00xffffffffI00xfffafafaBool);
        }
        // The listener is attached only on a full refresh, not each time a variable changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, this.mCallback16, false);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageResId(this.mboundView1, viewModelGetMenuResIdItem, 0);
        }
        // The text is updated only for an item or checkName change, or on a full refresh; a null
        // item writes null.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCheckName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        cn.torvotra.vehiclecheck.bean.CheckFlowBean item = mItem;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set the click is dropped; the item is passed as it stands and may be
        // null.
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedMenuLiveData
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): item.appType
        flag 4 (0x10L): item.checkName
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.selectedMenuLiveData.getValue() == item.appType ? @color/white : @color/background
        flag 7 (0x80L): viewModel.selectedMenuLiveData.getValue() == item.appType ? @color/white : @color/background
    flag mapping end*/
    //end
}
