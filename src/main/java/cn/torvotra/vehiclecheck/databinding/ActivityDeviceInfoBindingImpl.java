/*
 * Keeps the device information screen in step with DeviceInfoViewModel. It shows or hides four
 * action buttons by the add-inspecting permission, shows the device image, fills the attribute
 * list, toggles the change-record text and forwards six click sources to view model methods.
 * Changes arrive through setViewModel or through four observers that call onFieldChange; each sets
 * a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits,
 * recomputes only the values whose masks overlap them and writes them to the views.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

import java.io.File;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 15 of the array that mapBindings fills; slots 0 to 8 hold
        // the root and the bound views, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tv_title_label, 13);
        sViewsWithIds.put(R.id.tv_inspecting, 14);
        sViewsWithIds.put(R.id.tv_inspecting_detail, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root into a 16-slot array, and the private constructor hands the slots to
     * the base class in its parameter order.
     */
    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching registration slots 0 to 3 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zensalin.widget.ListViewForScrollView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.btnAddInpecting.setTag(null);
        this.btnCancellationDevice.setTag(null);
        this.btnChangeDevice.setTag(null);
        this.btnChangeQRCode.setTag(null);
        this.imageView.setTag(null);
        this.layoutInspecting.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceChangedRecord.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback136 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback140 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 5);
        mCallback137 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback141 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 6);
        mCallback138 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        mCallback139 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        // The first bind is requested only after the listeners exist, because that pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Bit 0x100 means a full rebind: every mask in executeBindings includes it, so all values are
     * recomputed and the click listeners, attached only under this bit, get set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including 0x100 from invalidateAll, means executeBindings still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo.DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask below, so all view model reads repeat; requestRebind schedules
     * executeBindings instead of running it now.
     */
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo.DeviceInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot: 0 the deviceInfo LiveData, 1 its current
     * DeviceInfoBean, 2 the permission LiveData, 3 attrList. True asks for a rebind; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceInfo((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceInfoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceInfoGetValue((cn.torvotra.vehiclecheck.bean.DeviceInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelHasAddInspectingPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAttrList((com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.DeviceAttrPair>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceInfo(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceInfoBean> ViewModelDeviceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all marks 0x2, which every bean-dependent mask includes, while deviceImg, imageUrl and
     * replaceDeviceId mark only 0x20, 0x40 and 0x80, so just the dependent views update. Other
     * property ids are ignored.
     */
    private boolean onChangeViewModelDeviceInfoGetValue(cn.torvotra.vehiclecheck.bean.DeviceInfoBean ViewModelDeviceInfoGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.deviceImg) {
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
        else if (fieldId == BR.replaceDeviceId) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAddInspectingPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAddInspectingPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttrList(com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.DeviceAttrPair> ViewModelAttrList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Each mask is the OR of the bits a value depends on;
     * 0x133 = 0x100 | 0x20 | 0x10 | 0x2 | 0x1, so image visibility is redone on a full rebind, a
     * deviceImg change, a new model, bean or LiveData.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.torvotra.vehiclecheck.bean.DeviceInfoBean viewModelDeviceInfoValue = null;
        int viewModelHasAddInspectingPermissionInt0VISIBLEViewModelHasAddInspectingPermissionInt0VISIBLEViewGONE = 0;
        int stringUtilsIsEmptyViewModelDeviceInfoValueDeviceImgImageViewViewGONEImageViewViewVISIBLE = 0;
        int stringUtilsIsEmptyViewModelDeviceInfoValueReplaceDeviceIdTvDeviceChangedRecordViewVISIBLETvDeviceChangedRecordViewGONE = 0;
        cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo.DeviceInfoViewModel viewModel = mViewModel;
        com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.DeviceAttrPair> viewModelAttrList1 = null;
        ItemBinding viewModelItemBinding = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceInfoBean> viewModelDeviceInfo = null;
        java.lang.String viewModelDeviceInfoGetValueDeviceImg = null;
        boolean stringUtilsIsEmptyViewModelDeviceInfoValueDeviceImg = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasAddInspectingPermissionGetValue = false;
        java.lang.String viewModelDeviceInfoGetValueReplaceDeviceId = null;
        boolean stringUtilsIsEmptyViewModelDeviceInfoValueReplaceDeviceId = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAddInspectingPermission = null;
        java.lang.Boolean viewModelHasAddInspectingPermissionGetValue = null;
        java.lang.String viewModelDeviceInfoGetValueImageUrl = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1f3 joins every bit that depends on the bean; the LiveData and bean are read once
            // here and shared by the three branches below.
            if ((dirtyFlags & 0x1f3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceInfo
                        viewModelDeviceInfo = viewModel.getDeviceInfo();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, and
                    // registering null drops the old one. LiveData updates only reach
                    // onFieldChange while a lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, viewModelDeviceInfo);


                    if (viewModelDeviceInfo != null) {
                        // read viewModel.deviceInfo.getValue()
                        viewModelDeviceInfoValue = viewModelDeviceInfo.getValue();
                    }
                    // Observing the bean itself in slot 1 lets its property notifications trigger
                    // a rebind.
                    updateRegistration(1, viewModelDeviceInfoValue);


                    if ((dirtyFlags & 0x153L) != 0) {

                            if (viewModelDeviceInfoValue != null) {
                                // read viewModel.deviceInfo.getValue().imageUrl
                                viewModelDeviceInfoGetValueImageUrl = viewModelDeviceInfoValue.getImageUrl();
                            }
                    }
                    // With no bean the id stays null, and StrUtil.isEmpty's answer for null
                    // decides: when it reports empty, tvDeviceChangedRecord is GONE, otherwise
                    // VISIBLE.
                    if ((dirtyFlags & 0x193L) != 0) {

                            if (viewModelDeviceInfoValue != null) {
                                // read viewModel.deviceInfo.getValue().replaceDeviceId
                                viewModelDeviceInfoGetValueReplaceDeviceId = viewModelDeviceInfoValue.getReplaceDeviceId();
                            }


                            // read StrUtil.isEmpty(viewModel.deviceInfo.getValue().replaceDeviceId)
                            stringUtilsIsEmptyViewModelDeviceInfoValueReplaceDeviceId = com.zensalin.libcore.utils.StrUtil.isEmpty(viewModelDeviceInfoGetValueReplaceDeviceId);
                        if((dirtyFlags & 0x193L) != 0) {
                            if(stringUtilsIsEmptyViewModelDeviceInfoValueReplaceDeviceId) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read StrUtil.isEmpty(viewModel.deviceInfo.getValue().replaceDeviceId)?View.GONE:View.VISIBLE
                        stringUtilsIsEmptyViewModelDeviceInfoValueReplaceDeviceIdTvDeviceChangedRecordViewVISIBLETvDeviceChangedRecordViewGONE = ((stringUtilsIsEmptyViewModelDeviceInfoValueReplaceDeviceId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // imageView visibility follows deviceImg, not imageUrl, so an empty deviceImg
                    // hides the image even when imageUrl is set.
                    if ((dirtyFlags & 0x133L) != 0) {

                            if (viewModelDeviceInfoValue != null) {
                                // read viewModel.deviceInfo.getValue().deviceImg
                                viewModelDeviceInfoGetValueDeviceImg = viewModelDeviceInfoValue.getDeviceImg();
                            }


                            // read StrUtil.isEmpty(viewModel.deviceInfo.getValue().deviceImg)
                            stringUtilsIsEmptyViewModelDeviceInfoValueDeviceImg = com.zensalin.libcore.utils.StrUtil.isEmpty(viewModelDeviceInfoGetValueDeviceImg);
                        if((dirtyFlags & 0x133L) != 0) {
                            if(stringUtilsIsEmptyViewModelDeviceInfoValueDeviceImg) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read StrUtil.isEmpty(viewModel.deviceInfo.getValue().deviceImg)?View.GONE:View.VISIBLE
                        stringUtilsIsEmptyViewModelDeviceInfoValueDeviceImgImageViewViewGONEImageViewViewVISIBLE = ((stringUtilsIsEmptyViewModelDeviceInfoValueDeviceImg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            // 0x118 = 0x100 | 0x10 | 0x8: itemBinding and attrList are read together, and
            // observing the list in slot 3 makes list changes rebuild the adapter.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.attrList
                        viewModelAttrList1 = viewModel.getAttrList();
                    }
                    updateRegistration(3, viewModelAttrList1);
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAddInspectingPermission
                        viewModelHasAddInspectingPermission = viewModel.getHasAddInspectingPermission();
                    }
                    updateLiveDataRegistration(2, viewModelHasAddInspectingPermission);


                    // A null LiveData or null value unboxes to false, so the buttons stay hidden
                    // until the permission is known to be true.
                    if (viewModelHasAddInspectingPermission != null) {
                        // read viewModel.hasAddInspectingPermission.getValue()
                        viewModelHasAddInspectingPermissionGetValue = viewModelHasAddInspectingPermission.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAddInspectingPermission.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasAddInspectingPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAddInspectingPermissionGetValue);
                if((dirtyFlags & 0x114L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasAddInspectingPermissionGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAddInspectingPermission.getValue())?0:8
                    viewModelHasAddInspectingPermissionInt0VISIBLEViewModelHasAddInspectingPermissionInt0VISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasAddInspectingPermissionGetValue) ? (0) : (8));
            }
        }
        // All four action buttons share one visibility: 0 (View.VISIBLE) when permitted, 8
        // (View.GONE) otherwise.
        if ((dirtyFlags & 0x114L) != 0) {

                this.btnAddInpecting.setVisibility(viewModelHasAddInspectingPermissionInt0VISIBLEViewModelHasAddInspectingPermissionInt0VISIBLEViewGONE);
                this.btnCancellationDevice.setVisibility(viewModelHasAddInspectingPermissionInt0VISIBLEViewModelHasAddInspectingPermissionInt0VISIBLEViewGONE);
                this.btnChangeDevice.setVisibility(viewModelHasAddInspectingPermissionInt0VISIBLEViewModelHasAddInspectingPermissionInt0VISIBLEViewGONE);
                this.btnChangeQRCode.setVisibility(viewModelHasAddInspectingPermissionInt0VISIBLEViewModelHasAddInspectingPermissionInt0VISIBLEViewGONE);
        }
        // Listeners read mViewModel at click time, so replacing the view model needs no
        // reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewAdapter.onClickCommand(this.btnAddInpecting, mCallback138, false);
            ViewAdapter.onClickCommand(this.btnCancellationDevice, mCallback141, false);
            ViewAdapter.onClickCommand(this.btnChangeDevice, mCallback140, false);
            ViewAdapter.onClickCommand(this.btnChangeQRCode, mCallback139, false);
            ViewAdapter.onClickCommand(this.layoutInspecting, mCallback137, false);
            ViewAdapter.onClickCommand(this.tvDeviceChangedRecord, mCallback136, false);
        }
        if ((dirtyFlags & 0x133L) != 0) {

            this.imageView.setVisibility(stringUtilsIsEmptyViewModelDeviceInfoValueDeviceImgImageViewViewGONEImageViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x153L) != 0) {

            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelDeviceInfoGetValueImageUrl, (File) null, 0);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // With a null view model both item binding and list are null; adapter, ids and enabled
            // callbacks are passed as null.
            BindingCollectionAdapters.setAdapter(this.listView, viewModelItemBinding, (Integer) null, viewModelAttrList1, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x193L) != 0) {

            this.tvDeviceChangedRecord.setVisibility(stringUtilsIsEmptyViewModelDeviceInfoValueReplaceDeviceIdTvDeviceChangedRecordViewVISIBLETvDeviceChangedRecordViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo.DeviceInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once per click, and a null model makes the click do nothing. Ids: 1
        // tvDeviceChangedRecord, 2 layoutInspecting, 3 btnAddInpecting, 4 btnChangeQRCode, 5
        // btnChangeDevice, 6 btnCancellationDevice; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickDeviceChangeRecord();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickPreviewInspecting();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickAddInspecting();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickChangeQRCode();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.changeDevice();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickCancellationDevice();
                }
                break;
            }
        }
    }
}
