/*
 * Keeps the device-registration screen's views in step with a DeviceRegisterViewModel in both
 * directions. Values flow from the view model's liveData bean, dutyUserLiveData,
 * selectedDeviceType and imageLiveData into buttons, text fields and an image view. Three
 * text-change listeners carry typed location, model and specs text back into the current bean.
 * Change notifications and setViewModel only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits, re-reads only the affected values and updates
 * only the affected views. The single click callback forwards to clickRegister on the view model.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Binds views to the view model and is also the listener behind mCallback20, so clicks on the
 * bound button come back into _internalCallbackOnClick on this same object.
 */
public class ActivityDeviceRegisterBindingImpl extends ActivityDeviceRegisterBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 13 to 17 of the array built by mapBindings; those views are
        // found by id, while slots 0 to 12 hold the views that carry bindings and are cast by
        // index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
        sViewsWithIds.put(R.id.tv_type_label, 15);
        sViewsWithIds.put(R.id.btnDeviceModelMenu, 16);
        sViewsWithIds.put(R.id.btnDeviceSpecifications, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Button in slot 12 that receives mCallback20 on the first full bind.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDeviceLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etDeviceLocation's text changes. It walks viewModel, liveData and the current
        // bean in turn and stores the text with setAddress only when all three are non-null, so an
        // edit made before a view model or bean exists is dropped, not queued.
        @Override
        public void onChange() {
            // Inverse of viewModel.liveData.getValue().address
            //         is viewModel.liveData.getValue().setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeviceLocation);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.liveData
            androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceInfoBean> viewModelLiveData = null;
            // viewModel.liveData != null
            boolean viewModelLiveDataJavaLangObjectNull = false;
            // viewModel.liveData.getValue()
            cn.torvotra.vehiclecheck.bean.DeviceInfoBean viewModelLiveDataGetValue = null;
            // viewModel
            cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLiveData = viewModel.getLiveData();

                viewModelLiveDataJavaLangObjectNull = (viewModelLiveData) != (null);
                if (viewModelLiveDataJavaLangObjectNull) {




                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                    if (viewModelLiveDataGetValue != null) {
                        // This line does not call setValue on the LiveData. Any refresh of the
                        // views comes through the bean's own property notifications, which
                        // onChangeViewModelLiveDataGetValue turns into flag bits; for address that
                        // is 0x200, which rewrites etDeviceLocation.
                        viewModelLiveDataGetValue.setAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etDeviceModelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-checked walk as the location listener, but the text from etDeviceModel is
        // stored through setModel.
        @Override
        public void onChange() {
            // Inverse of viewModel.liveData.getValue().model
            //         is viewModel.liveData.getValue().setModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeviceModel);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.liveData
            androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceInfoBean> viewModelLiveData = null;
            // viewModel.liveData != null
            boolean viewModelLiveDataJavaLangObjectNull = false;
            // viewModel.liveData.getValue()
            cn.torvotra.vehiclecheck.bean.DeviceInfoBean viewModelLiveDataGetValue = null;
            // viewModel
            cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLiveData = viewModel.getLiveData();

                viewModelLiveDataJavaLangObjectNull = (viewModelLiveData) != (null);
                if (viewModelLiveDataJavaLangObjectNull) {




                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                    if (viewModelLiveDataGetValue != null) {
                        viewModelLiveDataGetValue.setModel(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk again for etDeviceSpecifications, storing through setSpecs under the same three
     * null checks.
     */
    private androidx.databinding.InverseBindingListener etDeviceSpecificationsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.liveData.getValue().specs
            //         is viewModel.liveData.getValue().setSpecs((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeviceSpecifications);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.liveData
            androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceInfoBean> viewModelLiveData = null;
            // viewModel.liveData != null
            boolean viewModelLiveDataJavaLangObjectNull = false;
            // viewModel.liveData.getValue()
            cn.torvotra.vehiclecheck.bean.DeviceInfoBean viewModelLiveDataGetValue = null;
            // viewModel
            cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLiveData = viewModel.getLiveData();

                viewModelLiveDataJavaLangObjectNull = (viewModelLiveData) != (null);
                if (viewModelLiveDataJavaLangObjectNull) {




                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                    if (viewModelLiveDataGetValue != null) {
                        viewModelLiveDataGetValue.setSpecs(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Pending-change bits, one per observed value as listed in the flag mapping at the end. The
     * start value -1 sets every bit, so the object reports pending work even before the
     * constructor's invalidateAll replaces it with 0x1000. After construction every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills an 18-slot array, one slot per bound or id-bearing view,
     * which the private constructor then unpacks.
     */
    public ActivityDeviceRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of observed slots, matching cases 0 to 4 in
     * onFieldChange and the registration indices used in executeBindings. Each cast must match the
     * view type actually in that slot, or construction fails with ClassCastException.
     */
    private ActivityDeviceRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Resets each bound view's tag to null once mapBindings has located it.
        this.btnAddressType.setTag(null);
        this.btnDeviceType.setTag(null);
        this.btnVehicleNum.setTag(null);
        this.etDeviceAllocateDate.setTag(null);
        this.etDeviceLocation.setTag(null);
        this.etDeviceModel.setTag(null);
        this.etDeviceOverdueDate.setTag(null);
        this.etDeviceProductionDate.setTag(null);
        this.etDeviceSpecifications.setTag(null);
        this.etDutyUser.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback20 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Leaves only the invalidate-all bit set and requests a rebind. The first executeBindings
        // pass therefore sets every text, attaches the three text watchers and attaches the click
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. 0x1000 alone is enough, because every mask in
        // executeBindings includes it, so every value is re-read on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is waiting, including the -1 start value. The check uses the
            // same lock as the writers, so it sees their latest bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A null value is
     * passed through to setViewModel, and an object of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every read and write mask except the listener-only 0x1000 block.
            // Swapping view models therefore re-reads all four LiveData chains and moves the
            // observers to the new objects. The text watchers and click command stay attached, and
            // they read mViewModel at event time, so they follow the new model anyway.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from an observed slot to that slot's handler; slot numbers are the ones
        // passed to updateRegistration and updateLiveDataRegistration in executeBindings. A true
        // result marks the binding as needing a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveDataGetValue((cn.torvotra.vehiclecheck.bean.DeviceInfoBean) object, fieldId);
            case 1 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceInfoBean>) object, fieldId);
            case 2 :
                return onChangeViewModelDutyUserLiveData((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedDeviceType((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceTypeBean>) object, fieldId);
            case 4 :
                return onChangeViewModelImageLiveData((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on the current DeviceInfoBean to one bit. BR._all sets 0x1, which
     * refreshes every bean-derived view, while a named property sets only its own bit. Example: a
     * model change sets 0x40, which passes the 0x1ff3 and 0x1063 masks but no other bean mask, so
     * only etDeviceModel is rewritten. Any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelLiveDataGetValue(cn.torvotra.vehiclecheck.bean.DeviceInfoBean ViewModelLiveDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.specs) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.addressTypeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.selfNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.deviceImg) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * In this handler and the three after it, only BR._all is accepted; any other field id returns
     * false.
     */
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceInfoBean> ViewModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 reaches only the 0x1024 mask, so a new duty user rewrites etDutyUser and nothing else.
     */
    private boolean onChangeViewModelDutyUserLiveData(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean> ViewModelDutyUserLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reaches only the 0x1028 mask, which re-reads the selected type's name for btnDeviceType.
     */
    private boolean onChangeViewModelSelectedDeviceType(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceTypeBean> ViewModelSelectedDeviceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 reaches only the 0x1833 mask, so a new image file re-runs the imageView binding
     * together with the bean's deviceImg string.
     */
    private boolean onChangeViewModelImageLiveData(androidx.lifecycle.MutableLiveData<java.io.File> ViewModelImageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass, reading first and writing second. Each block runs
     * only when its mask shares a bit with the snapshot, so unrelated views keep their content.
     * When any link in a chain such as viewModel, liveData, bean is null, the values that depend
     * on it stay null, and null is what the view setters receive.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A notification that arrives while the
        // views are being written sets fresh bits and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveDataGetValueAddressTypeStr = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean> viewModelDutyUserLiveData = null;
        java.lang.String viewModelLiveDataGetValueSelfNumber = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceTypeBean> viewModelSelectedDeviceType = null;
        java.lang.String viewModelLiveDataGetValueDeviceImg = null;
        java.lang.String viewModelLiveDataGetValueAddress = null;
        java.lang.String viewModelLiveDataGetValueModel = null;
        java.lang.String viewModelLiveDataGetValueAllocateDateStr = null;
        java.lang.String viewModelLiveDataGetValueProductionDateStr = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.DeviceInfoBean> viewModelLiveData = null;
        java.lang.String viewModelDutyUserLiveDataGetValueName = null;
        java.lang.String viewModelLiveDataGetValueOverdueDateStr = null;
        cn.torvotra.vehiclecheck.bean.DeviceTypeBean viewModelSelectedDeviceTypeGetValue = null;
        java.lang.String viewModelLiveDataGetValueSpecs = null;
        androidx.lifecycle.MutableLiveData<java.io.File> viewModelImageLiveData = null;
        cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean viewModelDutyUserLiveDataGetValue = null;
        cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel viewModel = mViewModel;
        java.io.File viewModelImageLiveDataGetValue = null;
        cn.torvotra.vehiclecheck.bean.DeviceInfoBean viewModelLiveDataGetValue = null;
        java.lang.String viewModelSelectedDeviceTypeGetValueName = null;

        // 0x1fff covers all thirteen bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1ff3 is every bit except 0x4 and 0x8, the duty-user and device-type bits, which
            // are the only ones that cannot affect the bean.
            if ((dirtyFlags & 0x1ff3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveData
                    viewModelLiveData = viewModel.getLiveData();
                }
                // Re-points observer slot 1 at the current liveData and, below, slot 0 at its
                // current bean, so later notifications come from the objects now in use. A null
                // here leaves that slot with nothing to observe.
                updateLiveDataRegistration(1, viewModelLiveData);


                if (viewModelLiveData != null) {
                    // read viewModel.liveData.getValue()
                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                }
                updateRegistration(0, viewModelLiveDataGetValue);


                // The three date strings share one mask with no per-property bit. They are re-read
                // only when the bean, the liveData or the view model changes, or on a full
                // invalidate.
                if ((dirtyFlags & 0x1023L) != 0) {

                        if (viewModelLiveDataGetValue != null) {
                            // read viewModel.liveData.getValue().productionDateStr
                            viewModelLiveDataGetValueProductionDateStr = viewModelLiveDataGetValue.getProductionDateStr();
                            // read viewModel.liveData.getValue().allocateDateStr
                            viewModelLiveDataGetValueAllocateDateStr = viewModelLiveDataGetValue.getAllocateDateStr();
                            // read viewModel.liveData.getValue().overdueDateStr
                            viewModelLiveDataGetValueOverdueDateStr = viewModelLiveDataGetValue.getOverdueDateStr();
                        }
                }
                // deviceImg uses the same 0x1833 mask as the imageLiveData read further down,
                // because both feed the single imageView call at the end.
                if ((dirtyFlags & 0x1833L) != 0) {
                    // read viewModel.liveData.getValue().deviceImg
                    viewModelLiveDataGetValueDeviceImg = (viewModelLiveDataGetValue != null) ? viewModelLiveDataGetValue.getDeviceImg() : null;
                }
                // Each remaining bean read pairs the shared bits 0x1, 0x2, 0x20 and 0x1000 with
                // that property's own bit; for example, 0x1123 adds 0x100 for addressTypeStr. A
                // null bean yields null for the value.
                if ((dirtyFlags & 0x1123L) != 0) {
                    // read viewModel.liveData.getValue().addressTypeStr
                    viewModelLiveDataGetValueAddressTypeStr = (viewModelLiveDataGetValue != null) ? viewModelLiveDataGetValue.getAddressTypeStr() : null;
                }
                if ((dirtyFlags & 0x1063L) != 0) {
                    // read viewModel.liveData.getValue().model
                    viewModelLiveDataGetValueModel = (viewModelLiveDataGetValue != null) ? viewModelLiveDataGetValue.getModel() : null;
                }
                if ((dirtyFlags & 0x1223L) != 0) {
                    // read viewModel.liveData.getValue().address
                    viewModelLiveDataGetValueAddress = (viewModelLiveDataGetValue != null) ? viewModelLiveDataGetValue.getAddress() : null;
                }
                if ((dirtyFlags & 0x10a3L) != 0) {
                    // read viewModel.liveData.getValue().specs
                    viewModelLiveDataGetValueSpecs = (viewModelLiveDataGetValue != null) ? viewModelLiveDataGetValue.getSpecs() : null;
                }
                if ((dirtyFlags & 0x1423L) != 0) {
                    // read viewModel.liveData.getValue().selfNumber
                    viewModelLiveDataGetValueSelfNumber = (viewModelLiveDataGetValue != null) ? viewModelLiveDataGetValue.getSelfNumber() : null;
                }
            }


                // The duty-user chain sits outside the 0x1ff3 block because it does not depend on
                // the bean. It refreshes on its own bit, on a new view model or on a full
                // invalidate, and the name stays null if any link is null.
                if ((dirtyFlags & 0x1024L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dutyUserLiveData
                            viewModelDutyUserLiveData = viewModel.getDutyUserLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelDutyUserLiveData);


                        if (viewModelDutyUserLiveData != null) {
                            // read viewModel.dutyUserLiveData.getValue()
                            viewModelDutyUserLiveDataGetValue = viewModelDutyUserLiveData.getValue();
                        }


                        if (viewModelDutyUserLiveDataGetValue != null) {
                            // read viewModel.dutyUserLiveData.getValue().name
                            viewModelDutyUserLiveDataGetValueName = viewModelDutyUserLiveDataGetValue.getName();
                        }
                }


                // Same pattern for the selected device type in observer slot 3, producing the name
                // shown on btnDeviceType.
                if ((dirtyFlags & 0x1028L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedDeviceType
                            viewModelSelectedDeviceType = viewModel.getSelectedDeviceType();
                        }
                        updateLiveDataRegistration(3, viewModelSelectedDeviceType);


                        if (viewModelSelectedDeviceType != null) {
                            // read viewModel.selectedDeviceType.getValue()
                            viewModelSelectedDeviceTypeGetValue = viewModelSelectedDeviceType.getValue();
                        }


                        if (viewModelSelectedDeviceTypeGetValue != null) {
                            // read viewModel.selectedDeviceType.getValue().getName()
                            viewModelSelectedDeviceTypeGetValueName = viewModelSelectedDeviceTypeGetValue.getName();
                        }
                }


                // imageLiveData is also re-read and re-registered in slot 4 when the bean or
                // liveData changes, since its mask includes 0x1 and 0x2.
                if ((dirtyFlags & 0x1833L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageLiveData
                            viewModelImageLiveData = viewModel.getImageLiveData();
                        }
                        updateLiveDataRegistration(4, viewModelImageLiveData);


                        if (viewModelImageLiveData != null) {
                            // read viewModel.imageLiveData.getValue()
                            viewModelImageLiveDataGetValue = viewModelImageLiveData.getValue();
                        }
                }
        }
        // Write phase: each view is set under the same mask used to read its value, so a view is
        // only ever given a value read in this pass.
        if ((dirtyFlags & 0x1123L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddressType, viewModelLiveDataGetValueAddressTypeStr);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDeviceType, viewModelSelectedDeviceTypeGetValueName);
        }
        if ((dirtyFlags & 0x1423L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVehicleNum, viewModelLiveDataGetValueSelfNumber);
        }
        if ((dirtyFlags & 0x1023L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceAllocateDate, viewModelLiveDataGetValueAllocateDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceOverdueDate, viewModelLiveDataGetValueOverdueDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceProductionDate, viewModelLiveDataGetValueProductionDateStr);
        }
        if ((dirtyFlags & 0x1223L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceLocation, viewModelLiveDataGetValueAddress);
        }
        // 0x1000 is set only by invalidateAll, so the text watchers and the click command are
        // attached on the first pass and after each full invalidate, never on ordinary data
        // changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The last argument connects each EditText to its inverse listener above, which copies
            // typed text into the bean; the three plain text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeviceLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeviceLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeviceModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeviceModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeviceSpecifications, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeviceSpecificationsandroidTextAttrChanged);

            // Attaches mCallback20 to mboundView12 through the libcore view adapter; a click
            // reaches _internalCallbackOnClick with source id 1.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, mCallback20, false);
        }
        if ((dirtyFlags & 0x1063L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceModel, viewModelLiveDataGetValueModel);
        }
        if ((dirtyFlags & 0x10a3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceSpecifications, viewModelLiveDataGetValueSpecs);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDutyUser, viewModelDutyUserLiveDataGetValueName);
        }
        if ((dirtyFlags & 0x1833L) != 0) {

            // Passes both the bean's deviceImg string and the imageLiveData File to setImageUri,
            // which decides what imageView shows; either may be null.
            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelLiveDataGetValueDeviceImg, viewModelImageLiveDataGetValue, 0);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel viewModel = mViewModel;



        // Reads mViewModel at the moment of the click, not at bind time, and does nothing while it
        // is null. sourceId is not examined, and this class creates only the one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickRegister();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.liveData.getValue()
        flag 1 (0x2L): viewModel.liveData
        flag 2 (0x4L): viewModel.dutyUserLiveData
        flag 3 (0x8L): viewModel.selectedDeviceType
        flag 4 (0x10L): viewModel.imageLiveData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.liveData.getValue().model
        flag 7 (0x80L): viewModel.liveData.getValue().specs
        flag 8 (0x100L): viewModel.liveData.getValue().addressTypeStr
        flag 9 (0x200L): viewModel.liveData.getValue().address
        flag 10 (0x400L): viewModel.liveData.getValue().selfNumber
        flag 11 (0x800L): viewModel.liveData.getValue().deviceImg
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
