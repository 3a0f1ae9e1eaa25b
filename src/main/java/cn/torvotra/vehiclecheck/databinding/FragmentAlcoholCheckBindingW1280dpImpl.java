/*
 * Connects the alcohol-check screen's views to an AlcoholCheckViewModel. It shows the user's name,
 * job number and lineNo, the measured result with a pass or fail text, and the audit and
 * drink-time sections, and it switches between the device-check and self-rating layouts. A change
 * to the view model variable, to eight LiveData fields or to a property of the user info bean sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * recomputes only the expressions whose masks match, re-registers observers on the current sources
 * and writes the results to the views. Clicks reach five numbered callbacks, which forward them to
 * view model methods.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Implements OnClickListener.Listener so that each click callback built in the constructor can
 * call back into this binding with its own source id.
 */
public class FragmentAlcoholCheckBindingW1280dpImpl extends FragmentAlcoholCheckBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null for included-layout data, and there are no
     * child bindings for hasPendingBindings to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and stored at indices 19 to
     * 25 of the bindings array. Indices 0 to 18 hold views found by their binding tags, which
     * gives 26 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 19);
        sViewsWithIds.put(R.id.empty_view, 20);
        sViewsWithIds.put(R.id.ll_check_result, 21);
        sViewsWithIds.put(R.id.ll_button, 22);
        sViewsWithIds.put(R.id.btn_start, 23);
        sViewsWithIds.put(R.id.btn_stop, 24);
        sViewsWithIds.put(R.id.tv_self_rating_content, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the bean's name. It is rewritten when any bit in mask 0x1624 is set, which leaves out
     * the jobNumber bit 0x800.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the checked result as a number followed by the mg/100ml suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows check_pass or check_no_pass, depending on what viewModel.resultPass returns.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only when resultPass returns true, and otherwise GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Visible only when enableEdit returns true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows the bean's jobNumber. It is rewritten under mask 0x1a24, which leaves out the name bit
     * 0x400.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the current value of the lineNo LiveData, or null when there is no model or no value.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only when isAuditMode holds true. A null LiveData or a null value hides it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Visible only when the audit bean's drinkTime is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows the drinkTime string itself.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shares mboundView5's visibility and also carries the video-play click callback.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Has the opposite visibility to mboundView5, so it shows when drinkTime is null or cannot be
     * read.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 3. It is attached to tvSwitchToSelfRating and ends in
     * onClickSwitchToSelfRatingMode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 4. It is attached to btnSelfRating and ends in onClickSelfRating.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 5. It is attached to tvSwitchToDeviceCheck and ends in
     * onClickSwitchToDeviceCheckMode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1. It is attached to mboundView7 and ends in onClickVideoPlay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root once and fills a 26-slot array. It uses tags for indices 0 to 18
     * and sViewsWithIds for 19 to 25, and the private constructor then casts each slot to its view
     * type.
     */
    public FragmentAlcoholCheckBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAlcoholCheckBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, ids 0 to 8, that onFieldChange switches
        // on and that executeBindings registers. The casts that follow pass the tagged and id'd
        // views on to the superclass's fields.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[21]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // The tags are cleared once the views are mapped, so the binding markers do not stay on
        // views that are now held in fields. The same is done for every tagged view below.
        this.btnSelfRating.setTag(null);
        this.layoutDeviceCheck.setTag(null);
        this.layoutSelfRating.setTag(null);
        // Slot 0 is the root LinearLayout. Like the other unnamed bound views, it is held in a
        // private field here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        this.tvSwitchToDeviceCheck.setTag(null);
        this.tvSwitchToSelfRating.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        // listeners
        mCallback11 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // Each callback carries a source id from 1 to 5, and _internalCallbackOnClick switches on
        // that id. The ids here must stay in step with the cases there.
        mCallback12 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        mCallback13 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        mCallback14 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 5);
        mCallback10 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x1000. The first executeBindings therefore evaluates every
        // expression and also attaches the click callbacks, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are assigned rather than ORed, so any pending bits, including the all-ones
        // starting value, are replaced by 0x1000. That one bit is enough because every source mask
        // in executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock is the same one held around every write to the flags, so a bit set on another
        // thread is seen here. Any non-zero bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id leaves all state untouched and
        // returns false, so the caller knows the variable was not accepted. A non-null value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel ViewModel) {
        // The model is stored before bit 0x200 is set, so the next pass reads the new one. 0x200
        // is in every expression mask except the click-listener one, so a new model, or null,
        // recomputes all view state. With null, the LiveData slots are registered with null, texts
        // become null, flags become false and the result shows as 0.0mg/100ml.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells observers of this binding's viewModel property about the
        // change, and requestRebind then schedules the refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed when it registered the source: 0
        // lineNo, 1 enableSelfRating, 2 user info bean, 3 isAuditMode, 4 checkAuditBean, 5
        // MUserInfoBean LiveData, 6 hadSelfRatingValue, 7 isDeviceCheckMode, 8 checkedResultValue.
        // Each LiveData handler sets bit 1 << id, and a true return tells the base class to
        // rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableSelfRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
            case 3 :
                return onChangeViewModelIsAuditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckAuditBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean>) object, fieldId);
            case 5 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
            case 6 :
                return onChangeViewModelHadSelfRatingValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDeviceCheckMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineNo, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id marks bit 0x1. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only affects btnSelfRating's enabled state, through mask 0x1242.
     */
    private boolean onChangeViewModelEnableSelfRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSelfRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bean reports single properties, unlike the LiveData slots. _all sets 0x4 and refreshes
     * both texts, name sets 0x400 and jobNumber sets 0x800. For example, a jobNumber change gives
     * 0x800, which matches mask 0x1a24 but not 0x1624, so mboundView2 is rewritten while
     * mboundView1 keeps its text.
     */
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only mboundView4's visibility.
     */
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes drinkTime, which drives mboundView5 to mboundView8.
     */
    private boolean onChangeViewModelCheckAuditBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 means the LiveData now holds a different bean or none. The pass then rereads it and
     * moves slot 2 onto the new bean.
     */
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 affects both btnSelfRating's text and its enabled state.
     */
    private boolean onChangeViewModelHadSelfRatingValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadSelfRatingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 switches layoutDeviceCheck and layoutSelfRating.
     */
    private boolean onChangeViewModelIsDeviceCheckMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes the result text, the pass text and mboundView12's visibility.
     */
    private boolean onChangeViewModelCheckedResultValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCheckedResultValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the pass then works on the copy. A
        // change that arrives during the pass sets fresh bits in mDirtyFlags and causes another
        // pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel call during the pass cannot mix
        // two models in one pass.
        cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;
        // Every result starts as null, false or 0. Those are the values the views receive when the
        // model or a LiveData is missing.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.String viewModelLineNoGetValue = null;
        boolean viewModelEnableEdit = false;
        boolean viewModelIsTablet = false;
        int viewModelEnableEditViewVISIBLEViewGONE = 0;
        int viewModelIsTabletViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue = false;
        int viewModelIsAuditModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
        cn.torvotra.vehiclecheck.bean.CheckAuditBean viewModelCheckAuditBeanGetValue = null;
        java.lang.String checkAuditBeanDrinkTime = null;
        boolean checkAuditBeanDrinkTimeJavaLangObjectNull = false;
        boolean checkAuditBeanDrinkTimeJavaLangObjectNotNull = false;
        int checkAuditBeanDrinkTimeNullViewVISIBLEViewGONE = 0;
        int checkAuditBeanDrinkTimeNotNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelMUserInfoBeanGetValueName = null;
        java.lang.String viewModelMUserInfoBeanGetValueJobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue = false;
        boolean viewModelHadSelfRatingValueNot = false;
        java.lang.String viewModelHadSelfRatingValueTextSelfRatedTextSelfRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValue = false;
        int viewModelIsDeviceCheckModeViewGONEViewVISIBLE = 0;
        int viewModelIsDeviceCheckModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
        java.lang.Double viewModelCheckedResultValueGetValue = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedResultValueGetValue = 0;
        boolean viewModelResultPass = false;
        java.lang.String numberViewModelCheckedResultValueGetValueText = null;
        java.lang.String viewModelResultPassTextCheckPassCheckNoPass = null;
        int viewModelResultPassViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        boolean viewModelSelfRatingEnabled = false;

        // 0x1fff covers the thirteen source bits, 0x1 to 0x1000. The branch bits above them are
        // only added inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1201 combines lineNo (0x1), the model (0x200) and invalidation (0x1000). Each
            // block below follows the same pattern: its source bit plus 0x1200.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // This runs even when viewModelLineNo is null, so replacing or removing the
                    // model moves or drops the observer in slot 0. The value is read only when the
                    // LiveData exists.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoGetValue = viewModelLineNo.getValue();
                    }
            }
            // enableEdit and isTablet are plain calls that are not observed. They are recomputed
            // only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x1200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableEdit()
                        viewModelEnableEdit = viewModel.enableEdit();
                        // read viewModel.isTablet()
                        viewModelIsTablet = viewModel.isTablet();
                    }
                // The bits set here, and in the blocks like it below, record in the local copy
                // which side of a ternary was taken. Of these branch bits, only 0x10000000 is
                // tested later.
                if ((dirtyFlags & 0x1200L) != 0) {
                    if(viewModelEnableEdit) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1200L) != 0) {
                    if(viewModelIsTablet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.enableEdit() ? View.VISIBLE : View.GONE
                    viewModelEnableEditViewVISIBLEViewGONE = ((viewModelEnableEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isTablet() ? View.GONE : View.VISIBLE
                    viewModelIsTabletViewGONEViewVISIBLE = ((viewModelIsTablet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The isAuditMode value is safe-unboxed, so a null LiveData or a null value counts as
            // false.
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuditMode
                        viewModelIsAuditMode = viewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(3, viewModelIsAuditMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue = ViewDataBinding.safeUnbox(viewModelIsAuditMode != null ? viewModelIsAuditMode.getValue() : null);
                if ((dirtyFlags & 0x1208L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsAuditModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // drinkTime is read through the LiveData, then its value, then getDrinkTime. A null at
            // any step leaves drinkTime null, which shows mboundView8 and hides mboundView5 and
            // mboundView7.
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAuditBean
                        viewModelCheckAuditBean = viewModel.getCheckAuditBean();
                    }
                    updateLiveDataRegistration(4, viewModelCheckAuditBean);


                    if (viewModelCheckAuditBean != null) {
                        // read viewModel.checkAuditBean.getValue()
                        viewModelCheckAuditBeanGetValue = viewModelCheckAuditBean.getValue();
                    }


                    if (viewModelCheckAuditBeanGetValue != null) {
                        // read viewModel.checkAuditBean.getValue().drinkTime
                        checkAuditBeanDrinkTime = viewModelCheckAuditBeanGetValue.getDrinkTime();
                    }


                    // read viewModel.checkAuditBean.getValue().drinkTime == null
                    checkAuditBeanDrinkTimeJavaLangObjectNull = (checkAuditBeanDrinkTime) == (null);
                    // read viewModel.checkAuditBean.getValue().drinkTime != null
                    checkAuditBeanDrinkTimeJavaLangObjectNotNull = (checkAuditBeanDrinkTime) != (null);
                if ((dirtyFlags & 0x1210L) != 0) {
                    if(checkAuditBeanDrinkTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1210L) != 0) {
                    if(checkAuditBeanDrinkTimeJavaLangObjectNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.checkAuditBean.getValue().drinkTime == null ? View.VISIBLE : View.GONE
                    checkAuditBeanDrinkTimeNullViewVISIBLEViewGONE = ((checkAuditBeanDrinkTimeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.checkAuditBean.getValue().drinkTime != null ? View.VISIBLE : View.GONE
                    checkAuditBeanDrinkTimeNotNullViewVISIBLEViewGONE = ((checkAuditBeanDrinkTimeJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1e24 covers the bean LiveData (0x20), the bean itself (0x4), name (0x400) and
            // jobNumber (0x800), so a change to any of them rereads the bean.
            if ((dirtyFlags & 0x1e24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(5, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.MUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }
                    // Slot 5 watches the LiveData, and slot 2 watches the bean it holds right now.
                    // When the LiveData switches beans, property changes are taken from the new
                    // bean instead of the old one.
                    updateRegistration(2, viewModelMUserInfoBeanGetValue);


                // 0x1624 leaves out 0x800, so a change to jobNumber alone skips reading name.
                if ((dirtyFlags & 0x1624L) != 0) {

                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.MUserInfoBean.getValue().name
                        viewModelMUserInfoBeanGetValueName = viewModelMUserInfoBeanGetValue.getName();
                    }
                }
                // 0x1a24 leaves out 0x400, so a change to name alone skips reading jobNumber.
                if ((dirtyFlags & 0x1a24L) != 0) {

                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.MUserInfoBean.getValue().jobNumber
                        viewModelMUserInfoBeanGetValueJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                    }
                }
            }
            // Mask 0x1242 also includes enableSelfRating (0x2), because the button's enabled state
            // depends on both values. The button text depends only on hadSelfRatingValue, under
            // mask 0x1240.
            if ((dirtyFlags & 0x1242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hadSelfRatingValue
                        viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                    }
                    updateLiveDataRegistration(6, viewModelHadSelfRatingValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadSelfRatingValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue = ViewDataBinding.safeUnbox(viewModelHadSelfRatingValue != null ? viewModelHadSelfRatingValue.getValue() : null);
                if ((dirtyFlags & 0x1240L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadSelfRatingValue.getValue())
                    viewModelHadSelfRatingValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue;
                // When no self rating has been made, meaning false or null, bit 0x10000000 is set
                // so that the enableSelfRating block further down runs. Otherwise 0x8000000 is
                // set, and enableSelfRating is neither read nor registered in this pass.
                if ((dirtyFlags & 0x1242L) != 0) {
                    if(viewModelHadSelfRatingValueNot) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The string comes from btnSelfRating's resources: true gives self_rated, and
                // false or null gives self_rating.
                if ((dirtyFlags & 0x1240L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadSelfRatingValue.getValue()) ? @string/self_rated : @string/self_rating
                    viewModelHadSelfRatingValueTextSelfRatedTextSelfRating = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue) ? (btnSelfRating.getResources().getString(R.string.self_rated)) : (btnSelfRating.getResources().getString(R.string.self_rating)));
                }
            }
            // The two visibilities are always opposite, so exactly one of layoutDeviceCheck and
            // layoutSelfRating is shown. A null mode counts as false and shows the self-rating
            // layout.
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceCheckMode
                        viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                    }
                    updateLiveDataRegistration(7, viewModelIsDeviceCheckMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValue = ViewDataBinding.safeUnbox(viewModelIsDeviceCheckMode != null ? viewModelIsDeviceCheckMode.getValue() : null);
                if ((dirtyFlags & 0x1280L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsDeviceCheckModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDeviceCheckModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null LiveData or a null value unboxes to 0.0. For example, a value of 20.0 becomes
            // "20.0" through String.valueOf and "20.0mg/100ml" once the suffix is added. The same
            // 20.0 goes to resultPass, whose answer picks check_pass or check_no_pass and decides
            // whether mboundView12 shows.
            if ((dirtyFlags & 0x1300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedResultValue
                        viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                    }
                    updateLiveDataRegistration(8, viewModelCheckedResultValue);


                    if (viewModelCheckedResultValue != null) {
                        // read viewModel.checkedResultValue.getValue()
                        viewModelCheckedResultValueGetValue = viewModelCheckedResultValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResultValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedResultValueGetValue = ViewDataBinding.safeUnbox(viewModelCheckedResultValueGetValue);


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResultValue.getValue()))
                    numberViewModelCheckedResultValueGetValueText = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedResultValueGetValue);
                // resultPass is only called when a model exists. Without one, viewModelResultPass
                // stays false, which gives check_no_pass and a hidden mboundView12.
                if(viewModel != null) {


                    // read viewModel.resultPass(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResultValue.getValue()))
                    viewModelResultPass = viewModel.resultPass(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedResultValueGetValue);
                }
                if ((dirtyFlags & 0x1300L) != 0) {
                    if(viewModelResultPass) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResultValue.getValue())) + "mg/100ml"
                    numberViewModelCheckedResultValueGetValueText = (numberViewModelCheckedResultValueGetValueText) + ("mg/100ml");


                    // read viewModel.resultPass(...) ? @string/check_pass : @string/check_no_pass
                    viewModelResultPassTextCheckPassCheckNoPass = ((viewModelResultPass) ? (mboundView11.getResources().getString(R.string.check_pass)) : (mboundView11.getResources().getString(R.string.check_no_pass)));


                    // read viewModel.resultPass(...) ? View.VISIBLE : View.GONE
                    viewModelResultPassViewVISIBLEViewGONE = ((viewModelResultPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // enableSelfRating is only read when no self rating has been made yet
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Reached only when hadSelfRatingValue was false or null in this pass, through the
                // branch bit set above.
                if (viewModel != null) {
                    // read viewModel.enableSelfRating
                    viewModelEnableSelfRating = viewModel.getEnableSelfRating();
                }
                // Slot 1 is registered only in this block, so enableSelfRating is watched through
                // passes in which no self rating exists.
                updateLiveDataRegistration(1, viewModelEnableSelfRating);


                if (viewModelEnableSelfRating != null) {
                    // read viewModel.enableSelfRating.getValue()
                    viewModelEnableSelfRatingGetValue = viewModelEnableSelfRating.getValue();
                }
        }

        // For example, hadSelfRatingValue false with enableSelfRating true enables the button. A
        // null enableSelfRating unboxes to false and disables it. hadSelfRatingValue true disables
        // it whatever enableSelfRating holds.
        if ((dirtyFlags & 0x1242L) != 0) {

                // read !hadSelfRatingValue ? enableSelfRating.getValue() : false
                viewModelSelfRatingEnabled = ((viewModelHadSelfRatingValueNot) ? (ViewDataBinding.safeUnbox(viewModelEnableSelfRatingGetValue)) : (false));
        }
        // Views are written only after every value has been computed. Each write is guarded by the
        // mask that computed its value, so a view whose sources did not change keeps its state.
        if ((dirtyFlags & 0x1242L) != 0) {

            this.btnSelfRating.setEnabled(viewModelSelfRatingEnabled);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, viewModelHadSelfRatingValueTextSelfRatedTextSelfRating);
        }
        // Click listeners are attached only on the 0x1000 pass. They read mViewModel when the
        // click happens, so a new model does not require attaching them again.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSelfRating, (View.OnClickListener)mCallback13, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, (View.OnClickListener)mCallback10, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, (View.OnClickListener)mCallback11, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, (View.OnClickListener)mCallback14, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, (View.OnClickListener)mCallback12, false);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            this.layoutDeviceCheck.setVisibility(viewModelIsDeviceCheckModeViewVISIBLEViewGONE);
            this.layoutSelfRating.setVisibility(viewModelIsDeviceCheckModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1624L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, numberViewModelCheckedResultValueGetValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelResultPassTextCheckPassCheckNoPass);
            this.mboundView12.setVisibility(viewModelResultPassViewVISIBLEViewGONE);
        }
        // tvSwitchToDeviceCheck follows enableEdit, the same as mboundView13, while
        // tvSwitchToSelfRating is hidden when isTablet returns true.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.mboundView13.setVisibility(viewModelEnableEditViewVISIBLEViewGONE);
            this.tvSwitchToDeviceCheck.setVisibility(viewModelEnableEditViewVISIBLEViewGONE);
            this.tvSwitchToSelfRating.setVisibility(viewModelIsTabletViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetValueJobNumber);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoGetValue);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            this.mboundView4.setVisibility(viewModelIsAuditModeViewVISIBLEViewGONE);
        }
        // mboundView5 and mboundView7 share the non-null visibility and mboundView8 gets the
        // opposite, so exactly one side shows. mboundView6 is given drinkTime even when it is
        // null.
        if ((dirtyFlags & 0x1210L) != 0) {

            this.mboundView5.setVisibility(checkAuditBeanDrinkTimeNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, checkAuditBeanDrinkTime);
            this.mboundView7.setVisibility(checkAuditBeanDrinkTimeNotNullViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(checkAuditBeanDrinkTimeNullViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor. Each case reads mViewModel
     * once into a local and checks it for null, so a click with no model set does nothing, and an
     * id that no case matches also does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 comes from tvCanntConnectDevice through mCallback11.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            // Source 3 comes from tvSwitchToSelfRating through mCallback12.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            // Source 4 comes from btnSelfRating through mCallback13, even while setEnabled has
            // turned that button off.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSelfRating();
                }
                break;
            }
            // Source 5 comes from tvSwitchToDeviceCheck through mCallback14.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSwitchToDeviceCheckMode();
                }
                break;
            }
            // Source 1 comes from mboundView7 through mCallback10. mboundView7 is visible only
            // while drinkTime is non-null.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickVideoPlay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
