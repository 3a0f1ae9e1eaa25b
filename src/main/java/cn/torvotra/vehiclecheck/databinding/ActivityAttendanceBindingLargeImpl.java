/*
 * Keeps the attendance layout in step with a WorkNoAttendanceViewModel. Four LiveData
 * fields of the view model are observed: button text, attendance user info, the has-user-data flag
 * and the typed work number. Each change sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later clears the bits and writes only the affected values into the views. Text
 * typed into etWorknum flows back into workNoInput through an inverse listener, and taps on the
 * two buttons reach onClickCheck or onClickNext through numbered callbacks. The view model may be
 * null at any time; every path then skips the call or binds null values.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.R;

public class ActivityAttendanceBindingLargeImpl extends ActivityAttendanceBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 9 to 13 after the bound views in
        // slots 0 to 8, which is why the bindings array below holds 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.layout_image, 11);
        sViewsWithIds.put(R.id.iv_face, 12);
        sViewsWithIds.put(R.id.tv_info_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWorknumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workNoInput.value
            //         is viewModel.workNoInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWorknum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workNoInput.setValue((java.lang.String) callbackArg_0)
            boolean viewModelWorkNoInputJavaLangObjectNull = false;
            // viewModel.workNoInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkNoInput = null;
            // viewModel
            cn.torvotra.vehiclecheck.mvvm.workattendance.WorkNoAttendanceViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelWorkNoInput = viewModel.getWorkNoInput();

                viewModelWorkNoInputJavaLangObjectNull = (viewModelWorkNoInput) != (null);
                if (viewModelWorkNoInputJavaLangObjectNull) {




                    // The LiveData is registered at local field 3, so this update comes back
                    // through onChangeViewModelWorkNoInput, marks flag 0x8 and schedules a rebind
                    // of etWorknum.
                    viewModelWorkNoInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // state fields
    private long mDirtyFlags = -1L;
    public ActivityAttendanceBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 8 from the bound views and slots 9 to 13 through
        // sViewsWithIds, giving 14 entries in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches cases 0 to 3 in onFieldChange.
        // The base class keeps etWorknum from slot 1, layoutAttendance from slot 2 and the id-only
        // views from slots 9 to 13.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.etWorknum.setTag(null);
        this.layoutAttendance.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback125 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // This runs last, so every view and callback field is assigned before the first rebind can
        // read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, but it is part of every section mask (0x31, 0x32, 0x34,
                // 0x38). For example, 0x20 & 0x31 is non-zero, so a full invalidation re-reads all
                // four LiveData fields and also rewires the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Any other id returns false so the caller knows
        // the variable was not taken, and a value of the wrong type fails in the cast.
        if (cn.torvotra.vehiclecheck.BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.workattendance.WorkNoAttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.workattendance.WorkNoAttendanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in every section mask, so a new view model re-reads and re-registers all
            // four LiveData fields. It does not rerun the listener wiring, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.torvotra.vehiclecheck.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // buttonText, 1 attenceUserInfo, 2 hasUserData, 3 workNoInput. Returning true tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAttenceUserInfo((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.AttenceUserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelHasUserData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWorkNoInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and leaves the flags
        // untouched.
        if (fieldId == cn.torvotra.vehiclecheck.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttenceUserInfo(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.AttenceUserInfo> ViewModelAttenceUserInfo, int fieldId) {
        if (fieldId == cn.torvotra.vehiclecheck.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUserData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasUserData, int fieldId) {
        if (fieldId == cn.torvotra.vehiclecheck.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkNoInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkNoInput, int fieldId) {
        if (fieldId == cn.torvotra.vehiclecheck.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasUserDataViewGONEViewVISIBLE = 0;
        int viewModelHasUserDataViewVISIBLEViewGONE = 0;
        cn.torvotra.vehiclecheck.bean.AttenceUserInfo viewModelAttenceUserInfoValue = null;
        java.lang.String viewModelAttenceUserInfoAttenceTime = null;
        java.lang.String viewModelAttenceUserInfoName = null;
        cn.torvotra.vehiclecheck.mvvm.workattendance.WorkNoAttendanceViewModel viewModel = mViewModel;
        java.lang.String viewModelAttenceUserInfoJobNumber = null;
        java.lang.String viewModelButtonText = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.AttenceUserInfo> viewModelAttenceUserInfo1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkNoInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasUserData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserDataValue = false;
        java.lang.String workNoInputValue = null;
        java.lang.Boolean viewModelHasUserDataValue = null;

        // 0x3f covers flags 0 to 5. Each block below tests its own LiveData bit plus 0x10 (view
        // model) and 0x20 (invalidate all). For example, a buttonText change sets only 0x1, so
        // only the 0x31 block runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.buttonText : null
                    viewModelButtonText1 = ((viewModel) != (null)) ? viewModel.getButtonText() : (null);



                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when that is null, so LiveData from a replaced view model no longer marks
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelButtonText1);


                if (viewModelButtonText1 != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonText = viewModelButtonText1.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.attenceUserInfo : null
                    viewModelAttenceUserInfo1 = ((viewModel) != (null)) ? viewModel.getAttenceUserInfo() : (null);



                    updateLiveDataRegistration(1, viewModelAttenceUserInfo1);


                if (viewModelAttenceUserInfo1 != null) {
                    // read viewModel.attenceUserInfo.getValue()
                    viewModelAttenceUserInfoValue = viewModelAttenceUserInfo1.getValue();
                }


                // When the LiveData or its value is null, name, attendance time and job number
                // stay null, and the three TextViews receive null.
                if (viewModelAttenceUserInfoValue != null) {
                    // read viewModel.attenceUserInfo.getValue().name
                    viewModelAttenceUserInfoName = viewModelAttenceUserInfoValue.getName();
                    // read viewModel.attenceUserInfo.getValue().attenceTime
                    viewModelAttenceUserInfoAttenceTime = viewModelAttenceUserInfoValue.getAttenceTime();
                    // read viewModel.attenceUserInfo.getValue().jobNumber
                    viewModelAttenceUserInfoJobNumber = viewModelAttenceUserInfoValue.getJobNumber();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.hasUserData : null
                    viewModelHasUserData = ((viewModel) != (null)) ? viewModel.getHasUserData() : (null);



                    updateLiveDataRegistration(2, viewModelHasUserData);


                if (viewModelHasUserData != null) {
                    // read viewModel.hasUserData.getValue()
                    viewModelHasUserDataValue = viewModelHasUserData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasUserDataValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserDataValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserData.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasUserDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserDataValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasUserDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.workNoInput : null
                    viewModelWorkNoInput = ((viewModel) != (null)) ? viewModel.getWorkNoInput() : (null);



                    updateLiveDataRegistration(3, viewModelWorkNoInput);


                // With no view model or LiveData, workNoInputValue stays null and that null is
                // what setText receives.
                if (viewModelWorkNoInput != null) {
                    // read viewModel.workNoInput.getValue()
                    workNoInputValue = viewModelWorkNoInput.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Each view write uses the same mask as the read that produced its value, so views
            // whose source did not change are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWorknum, workNoInputValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.etWorknum.setVisibility(viewModelHasUserDataViewGONEViewVISIBLE);
            this.layoutAttendance.setVisibility(viewModelHasUserDataViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelHasUserDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when 0x20 is set, so the text watcher and click handlers are attached on a
            // full invalidation, not on every view-model or LiveData change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWorknum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWorknumandroidTextAttrChanged);
            // The two buttons get fixed callback objects; which view model they call is decided at
            // click time from mViewModel.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, mCallback124, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, mCallback125, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAttenceUserInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAttenceUserInfoJobNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAttenceUserInfoAttenceTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView8 is the button wired to mCallback125 above, so its label follows
            // viewModel.buttonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelButtonText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView3 and calls onClickCheck; 2 comes from mboundView8 and
        // calls onClickNext. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.workattendance.WorkNoAttendanceViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCheck();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.workattendance.WorkNoAttendanceViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click while no view model is set falls through to the break and does
                    // nothing.
                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.attenceUserInfo
        flag 2 (0x4L): viewModel.hasUserData
        flag 3 (0x8L): viewModel.workNoInput
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserData.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserData.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserData.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
