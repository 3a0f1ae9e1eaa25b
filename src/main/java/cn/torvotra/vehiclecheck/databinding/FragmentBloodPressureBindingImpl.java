/*
 * Binds a scrolling blood-pressure check screen to a BloodPressureViewModel. It looks up the
 * layout's views once, watches eight observable values the view model exposes, and copies their
 * current values into texts and visibilities. Any change to the view model or to one of its
 * observables only sets a bit in a shared dirty mask under a lock and asks for a rebind.
 * executeBindings later takes and clears that mask and refreshes just the views whose bits are
 * set. Two click listeners send taps on two views back through _internalCallbackOnClick to
 * whichever view model is set at tap time, and the constructor's call to invalidateAll makes the
 * first pass refresh everything.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.generated.callback.OnClickListener;

// Data binding implementation for the blood pressure fragment layout.
public class FragmentBloodPressureBindingImpl extends FragmentBloodPressureBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, each given a fixed slot in the bindings
        // array; mapBindings fills slots 17 to 22 from this table, after the expression-bound
        // views in slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 17);
        sViewsWithIds.put(R.id.empty_view, 18);
        sViewsWithIds.put(R.id.ll_check_result, 19);
        sViewsWithIds.put(R.id.ll_button, 20);
        sViewsWithIds.put(R.id.btn_start, 21);
        sViewsWithIds.put(R.id.btn_stop, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Sends taps with source id 1 into _internalCallbackOnClick; it is attached to mboundView8,
     * and only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Sends taps with source id 2 into _internalCallbackOnClick; it is attached to
     * tvCanntConnectDevice, and only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is sized 23 so that every index from 0 to 22 has a slot, covering
        // both the expression-bound views and the id-only slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here matches the eight local field ids, 0 to 7, that the registration calls
        // in executeBindings and the switch in onFieldChange use to track observed values.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[19]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        // Both listeners hold this binding and differ only in the source id they report, which is
        // what the switch in _internalCallbackOnClick branches on.
        mCallback133 = new OnClickListener(this, 2);
        // Until this runs no view shows a model value; it replaces the all-ones starting mask with
        // the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit: every view mask in executeBindings includes it,
                // so this single bit refreshes all views. It is also the only bit that attaches
                // the two click listeners. Plain assignment is enough because a full refresh
                // covers every narrower bit.
                mDirtyFlags = 0x800L;
        }
        // This schedules executeBindings rather than running it now, so several invalidations
        // before the next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including bits set by observables that
            // changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves the binding untouched and
        // returns false, so the caller can tell that the variable does not belong to this layout.
        // A value of the wrong type passed with this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. Null is accepted: the next pass drops the old registrations and shows
        // defaults, such as null texts and "0" for the readings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every view mask except the click one. A new view model therefore
            // refreshes all texts and visibilities but leaves the listeners alone, which needs no
            // rebind because the listeners read mViewModel at tap time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument of the registration calls in executeBindings: 0
        // lineNo, 1 the UserInfoBean value, 2 isAuditMode, 3 checkAuditBean, 4 the UserInfoBean
        // LiveData, 5 low pressure, 6 heart rate, 7 high pressure. Each handler turns a change
        // into one dirty bit, and a false return means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelIsAuditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckAuditBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean>) object, fieldId);
            case 4 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
            case 5 :
                return onChangeViewModelLowBloodPressureValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHeartRateValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelHighBloodPressureValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 7 are not tracked, so the change is ignored.
        return false;
    }
    private boolean onChangeViewModelLineNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineNo, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id from a LiveData is ignored and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue, int fieldId) {
        // A whole-object change on the bean sets 0x2, which lies in both the name mask 0xb12 and
        // the job number mask 0xd12, so both texts are rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckAuditBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowBloodPressureValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLowBloodPressureValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeartRateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighBloodPressureValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHighBloodPressureValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works with one view model
        // even if setViewModel runs at the same time.
        cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.String viewModelLineNoGetValue = null;
        boolean viewModelEnableEdit = false;
        boolean viewModelResultPass = false;
        int viewModelEnableEditViewVISIBLEViewGONE = 0;
        int viewModelResultPassViewVISIBLEViewGONE = 0;
        java.lang.String viewModelResultPassCheckPassCheckNoPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        boolean viewModelIsAuditModeGetValue = false;
        int viewModelIsAuditModeViewGONEViewVISIBLE = 0;
        int viewModelIsAuditModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
        cn.torvotra.vehiclecheck.bean.CheckAuditBean viewModelCheckAuditBeanValue = null;
        java.lang.String checkAuditXyxlTime = null;
        int checkAuditXyxlTimeNullViewVISIBLEViewGONE = 0;
        int checkAuditXyxlTimeNotNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelMUserInfoBeanGetValueName = null;
        java.lang.String viewModelMUserInfoBeanGetValueJobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLowBloodPressureValue = null;
        java.lang.String viewModelLowBloodPressureValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeartRateValue = null;
        java.lang.String viewModelHeartRateValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHighBloodPressureValue = null;
        java.lang.String viewModelHighBloodPressureValueToString = null;

        // 0xfff covers every bit the shared mask can hold, from the eight observables through
        // 0x800. With none set, all value reads are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0x901 means a lineNo change, a new view model or a full refresh. For example, after
            // setViewModel the mask is 0x100, and 0x100 & 0x901 is nonzero, so the line number is
            // read again.
            if ((dirtyFlags & 0x901L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lineNo
                    viewModelLineNo = viewModel.getLineNo();
                }
                // Registering on each pass moves the observer to the LiveData of the current view
                // model; with no view model, null is passed and the old observation is dropped.
                updateLiveDataRegistration(0, viewModelLineNo);

                if (viewModelLineNo != null) {
                    // read viewModel.lineNo.getValue()
                    viewModelLineNoGetValue = viewModelLineNo.getValue();
                }
            }
            // enableEdit and resultPass are plain method calls that nothing observes. They are
            // read again only on a new view model or a full refresh, so a change in their results
            // alone does not reach the screen.
            if ((dirtyFlags & 0x900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableEdit()
                    viewModelEnableEdit = viewModel.enableEdit();
                    // read viewModel.resultPass()
                    viewModelResultPass = viewModel.resultPass();
                }
                if ((dirtyFlags & 0x900L) != 0) {
                    if (viewModelEnableEdit) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x900L) != 0) {
                    if (viewModelResultPass) {
                        dirtyFlags |= 0x2000L | 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L | 0x40000L;
                    }
                }

                viewModelEnableEditViewVISIBLEViewGONE = viewModelEnableEdit ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelResultPassViewVISIBLEViewGONE = viewModelResultPass ? android.view.View.VISIBLE : android.view.View.GONE;
                // The pass and no-pass texts are string resources looked up through mboundView13's
                // resources. When resultPass is false, the no-pass text is shown and image
                // mboundView14 is also hidden.
                viewModelResultPassCheckPassCheckNoPass = viewModelResultPass ? mboundView13.getResources().getString(R.string.check_pass) : mboundView13.getResources().getString(R.string.check_no_pass);
            }
            if ((dirtyFlags & 0x904L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAuditMode
                    viewModelIsAuditMode = viewModel.isAuditMode();
                }
                // safeUnbox turns a null Boolean into false, so audit mode counts as off when the
                // value or the view model is missing.
                updateLiveDataRegistration(2, viewModelIsAuditMode);

                // read viewModel.isAuditMode.getValue()
                viewModelIsAuditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditMode != null ? viewModelIsAuditMode.getValue() : null);
                if ((dirtyFlags & 0x904L) != 0) {
                    if (viewModelIsAuditModeGetValue) {
                        dirtyFlags |= 0x200000L | 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L | 0x1000000L;
                    }
                }

                // The two visibilities are always opposites: in audit mode mboundView1 is gone and
                // mboundView5 is shown, and the reverse when audit mode is off.
                viewModelIsAuditModeViewGONEViewVISIBLE = viewModelIsAuditModeGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelIsAuditModeViewVISIBLEViewGONE = viewModelIsAuditModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x908L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkAuditBean
                    viewModelCheckAuditBean = viewModel.getCheckAuditBean();
                }
                updateLiveDataRegistration(3, viewModelCheckAuditBean);

                if (viewModelCheckAuditBean != null) {
                    // read viewModel.checkAuditBean.getValue()
                    viewModelCheckAuditBeanValue = viewModelCheckAuditBean.getValue();
                }

                // Any missing link in the chain (no view model, no LiveData or no bean) leaves
                // checkAuditXyxlTime null, which is treated exactly like a bean that has no time.
                if (viewModelCheckAuditBeanValue != null) {
                    // read viewModel.checkAuditBean.getValue().xyxlTime
                    checkAuditXyxlTime = viewModelCheckAuditBeanValue.getXyxlTime();
                }
                if ((dirtyFlags & 0x908L) != 0) {
                    if (checkAuditXyxlTime == null) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x908L) != 0) {
                    if (checkAuditXyxlTime != null) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // A null time shows mboundView9 and hides mboundView6 and mboundView8. A non-null
                // time shows those two instead, hides mboundView9 and puts the time text into
                // mboundView7.
                checkAuditXyxlTimeNullViewVISIBLEViewGONE = checkAuditXyxlTime == null ? android.view.View.VISIBLE : android.view.View.GONE;
                checkAuditXyxlTimeNotNullViewVISIBLEViewGONE = checkAuditXyxlTime != null ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xf12L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mUserInfoBean
                    viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                }
                // Both the LiveData (field 4) and the bean it holds (field 1) are observed:
                // swapping the bean fires the first, and editing the current bean fires the
                // second.
                updateLiveDataRegistration(4, viewModelMUserInfoBean);

                if (viewModelMUserInfoBean != null) {
                    // read viewModel.mUserInfoBean.getValue()
                    viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                }
                // Observing the bean itself is what lets name and jobNumber notifications reach
                // onChangeViewModelMUserInfoBeanGetValue. Registering a new bean, or null,
                // replaces the previous one.
                updateRegistration(1, viewModelMUserInfoBeanGetValue);

                // A jobNumber-only change (0x400) misses 0xb12, so the name is not reread. The job
                // number read below mirrors this with 0xd12, which a name-only change misses.
                if ((dirtyFlags & 0xb12L) != 0) {
                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().name
                        viewModelMUserInfoBeanGetValueName = viewModelMUserInfoBeanGetValue.getName();
                    }
                }
                if ((dirtyFlags & 0xd12L) != 0) {
                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().jobNumber
                        viewModelMUserInfoBeanGetValueJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                    }
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lowBloodPressureValue
                    viewModelLowBloodPressureValue = viewModel.getLowBloodPressureValue();
                }
                updateLiveDataRegistration(5, viewModelLowBloodPressureValue);

                // safeUnbox maps a null Integer to 0, so a missing reading shows "0" rather than
                // "null"; a value of 120 shows "120". The same holds for heart rate and high
                // pressure below.
                viewModelLowBloodPressureValueToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLowBloodPressureValue != null ? viewModelLowBloodPressureValue.getValue() : null));
            }
            if ((dirtyFlags & 0x940L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heartRateValue
                    viewModelHeartRateValue = viewModel.getHeartRateValue();
                }
                updateLiveDataRegistration(6, viewModelHeartRateValue);

                viewModelHeartRateValueToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeartRateValue != null ? viewModelHeartRateValue.getValue() : null));
            }
            if ((dirtyFlags & 0x980L) != 0) {
                if (viewModel != null) {
                    // read viewModel.highBloodPressureValue
                    viewModelHighBloodPressureValue = viewModel.getHighBloodPressureValue();
                }
                updateLiveDataRegistration(7, viewModelHighBloodPressureValue);

                viewModelHighBloodPressureValueToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighBloodPressureValue != null ? viewModelHighBloodPressureValue.getValue() : null));
            }
        }
        // Views are written under the same masks as their reads above, so a view is touched only
        // when one of its inputs changed, and the values computed above are never used outside
        // their guard.
        if ((dirtyFlags & 0x904L) != 0) {
            this.mboundView1.setVisibility(viewModelIsAuditModeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsAuditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelHighBloodPressureValueToString);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLowBloodPressureValueToString);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelHeartRateValueToString);
        }
        // These three views depend only on the unobserved enableEdit and resultPass results, so
        // they change only on a new view model or a full refresh.
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelResultPassCheckPassCheckNoPass);
            this.mboundView14.setVisibility(viewModelResultPassViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelEnableEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0xd12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanGetValueJobNumber);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLineNoGetValue);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.mboundView6.setVisibility(checkAuditXyxlTimeNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, checkAuditXyxlTime);
            this.mboundView8.setVisibility(checkAuditXyxlTimeNotNullViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(checkAuditXyxlTimeNullViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. They stay valid across view model changes
        // because the click handler reads mViewModel when the tap happens.
        if ((dirtyFlags & 0x800L) != 0) {
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, mCallback132, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback133, false);
        }
    }

    /**
     * Both listeners call this method. The clicked view is not used; only the source id picks the
     * action.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel viewModel = mViewModel;

        // The view model is read once at tap time; with no view model set, a tap does nothing
        // instead of throwing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1 comes from the listener on mboundView8, the view that is shown
                    // only when the audit bean has a time.
                    viewModel.onClickVideoPlay();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2 comes from the listener on tvCanntConnectDevice.
                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
        }
    }
}
