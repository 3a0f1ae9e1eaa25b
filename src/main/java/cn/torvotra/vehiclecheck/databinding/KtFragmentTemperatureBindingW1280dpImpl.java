/*
 * Binds a temperature-check screen's views to the LiveData fields of a KTTemperatureViewModel. The
 * constructor finds every view in a 20-slot array, hands twelve of them to the superclass, keeps
 * eight more, creates four click callbacks and then forces a first full bind. setViewModel and
 * LiveData change events only OR bits into mDirtyFlags under a lock. executeBindings takes those
 * bits, reads just the LiveData whose bits are set, registers observers on them, works out texts
 * and visibilities, then writes to the views. Clicks come back through _internalCallbackOnClick,
 * which passes each one by id to the view model.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Implements the callback Listener so that all four click listeners, created with ids 1 to 4,
 * report back to one method, _internalCallbackOnClick, which picks the view-model action from the
 * id.
 */
public class KtFragmentTemperatureBindingW1280dpImpl extends KtFragmentTemperatureBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 14 to 19 in the bindings
        // array. The cast list in the private constructor reads them from those exact indices, so
        // changing an index here breaks that cast list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 14);
        sViewsWithIds.put(R.id.empty_view, 15);
        sViewsWithIds.put(R.id.ll_button, 16);
        sViewsWithIds.put(R.id.btn_start, 17);
        sViewsWithIds.put(R.id.btn_stop, 18);
        sViewsWithIds.put(R.id.tv_self_rating_content, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 show the person, work number and car number from
     * viewModel.mUserInfoBean, and all three are written together when flag 3 or the view model
     * changes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the check result value as a one-decimal number followed by the degree-Celsius sign.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows check_pass or check_no_pass, depending on viewModel.resultPass for the current result
     * value.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only when resultPass returns true for the current value, and GONE otherwise,
     * including when there is no view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * VISIBLE in device check mode and GONE otherwise, always the opposite of layoutSelfRating.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * The four listeners carry source ids: mCallback49 is 1 (cannot-connect text), mCallback50 is
     * 2 (switch to self rating), mCallback51 is 3 (self-rating button) and mCallback52 is 4
     * (switch to device check). The ids must match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    /**
     * mapBindings walks the root view and fills 20 slots. Slots 0 to 13 hold views that take part
     * in binding, and slots 14 to 19 come from sViewsWithIds.
     */
    public KtFragmentTemperatureBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private KtFragmentTemperatureBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots watched (local field ids 0 to 7 in onFieldChange).
        // The casts must follow the superclass parameter order exactly, because each view is taken
        // from its own array index.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[4]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on every view found through binding expressions, and the root instead
        // gets the binding set as its tag by setRootTag.
        this.btnSelfRating.setTag(null);
        this.layoutSelfRating.setTag(null);
        this.llCheckResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        this.tvSwitchToDeviceCheck.setTag(null);
        this.tvSwitchToSelfRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback51 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        mCallback49 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback52 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        // Must come after the callbacks are created: the first bind, triggered by flag 9, passes
        // mCallback49 to mCallback52 to the views, and they would still be null before this point.
        invalidateAll();
    }

    /**
     * Sets, rather than ORs, the dirty state to flag 9 alone. Every section mask in
     * executeBindings contains 0x200, so this one bit recomputes and rewrites every view, and it
     * also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. Right after the field initializer and
     * before invalidateAll runs, every bit is set.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller can tell the
     * variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 8 (0x100) is in every section mask, so a new view model makes every LiveData be fetched
     * again and its observer registered again. With a null model, every view falls back to
     * defaults: false, 0.0 or null text.
     */
    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, and slot n sets bit
     * 1<<n. For example, a change on slot 7 (checkedResultValue) sets 0x80, which only the 0x380
     * sections react to. Unknown ids return false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideCheckResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableSelfRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDeviceSubmited((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHadSelfRatingValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDeviceCheckMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which a LiveData change reports. It marks its bit and
     * returns true so the base class schedules executeBindings; any other field id is ignored.
     */
    private boolean onChangeViewModelHideCheckResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideCheckResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * enableSelfRating's bit 0x2 falls only under mask 0x322, and its value is read only when
     * local bit 0x80000 shows that no self-rating value exists yet.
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
     * isDevice's bit 0x4 falls under mask 0x314. isDevice itself is read only when local bit
     * 0x400000 shows that isDeviceSubmited is false.
     */
    private boolean onChangeViewModelIsDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceSubmited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceSubmited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHadSelfRatingValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadSelfRatingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceCheckMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedResultValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCheckedResultValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being written sets fresh bits and starts another pass instead of being lost. Bits above
     * 0x200 are set only on the local copy, to steer the later batches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. Each view write below is guarded by the same
        // mask as the code that computes its value, so a default is never written by a section
        // that was skipped.
        java.lang.String viewModelHadSelfRatingValueBtnSelfRatingAndroidStringStringSelfRatedBtnSelfRatingAndroidStringStringSelfRating = null;
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel viewModel = mViewModel;
        java.lang.String mUserInfoBeanPerson = null;
        java.lang.String mUserInfoBeanWorkNum = null;
        boolean viewModelHadSelfRatingValueNot = false;
        boolean viewModelIsDeviceSubmitedGetValue = false;
        java.lang.String mUserInfoBeanCarNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevice = null;
        boolean viewModelIsDeviceGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceSubmited = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = null;
        java.lang.String viewModelCheckedResultValueAndroidTextDoubleFormatViewModelCheckedResultValue10CHAR8451 = null;
        boolean viewModelHideCheckResultGetValue = false;
        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        int checkedResultValueInt0Vie8Int0Vie = 0;
        boolean viewModelResultPass = false;
        int viewModelIsDeviceCheckModeViewGONEViewVISIBLE = 0;
        int viewModelIsDeviceCheckModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
        boolean viewModelIsDeviceCheckModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideCheckResult = null;
        java.lang.String viewModelCheckedResultValueAndroidTextDoubleFormatViewModelCheckedResultValue10 = null;
        boolean viewModelHadSelfRatingValueGetValue = false;
        cn.torvotra.vehiclecheck.bean.KTCheckParam mUserInfoBean = null;
        boolean viewModelHadSelfRatingValueBtnSelfRatingSetEnabledViewModelEnableSelfRatingGetValue = false;
        boolean viewModelIsDeviceSubmitedViewModelIsDevice = false;
        int viewModelIsDeviceSubmitedViewModelIsDeviceViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
        double viewModelCheckedResultValueGetValue = 0.0;
        java.lang.String viewModelCheckedResultValueAndroidTextDoubleFormatViewModelCheckedResultValue10CHAR186 = null;

        // 0x3ff covers flags 0 to 9, so this first batch runs whenever any watched field, the view
        // model or the full-invalidate flag is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // updateLiveDataRegistration(0, ...) moves slot 0's observer onto the current
            // LiveData, or drops it when that is null. safeUnbox turns a null value into false, so
            // llCheckResult then gets false.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideCheckResult
                        viewModelHideCheckResult = viewModel.getHideCheckResult();
                    }
                    updateLiveDataRegistration(0, viewModelHideCheckResult);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideCheckResult.getValue())
                    viewModelHideCheckResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideCheckResult != null ? viewModelHideCheckResult.getValue() : null);
            }
            // If either the LiveData or its value is null, all three text values stay null and the
            // three TextViews are cleared.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(3, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.getValue()
                        mUserInfoBean = viewModelMUserInfoBean.getValue();
                    }


                    if (mUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.getValue().getPerson()
                        mUserInfoBeanPerson = mUserInfoBean.getPerson();
                        // read viewModel.mUserInfoBean.getValue().getWorkNum()
                        mUserInfoBeanWorkNum = mUserInfoBean.getWorkNum();
                        // read viewModel.mUserInfoBean.getValue().getCarNum()
                        mUserInfoBeanCarNum = mUserInfoBean.getCarNum();
                    }
            }
            // The local bit records the branch: 0x800000 if already submitted, 0x400000 if not.
            // Only 0x400000 is tested later, to decide whether isDevice must be read. The nested
            // mask check repeats the outer one and always passes here.
            if ((dirtyFlags & 0x314L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceSubmited
                        viewModelIsDeviceSubmited = viewModel.isDeviceSubmited();
                    }
                    updateLiveDataRegistration(4, viewModelIsDeviceSubmited);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceSubmited.getValue())
                    viewModelIsDeviceSubmitedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceSubmited != null ? viewModelIsDeviceSubmited.getValue() : null);
                if((dirtyFlags & 0x314L) != 0) {
                    if(viewModelIsDeviceSubmitedGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Under mask 0x322, enableSelfRating also triggers this block, because the button's
            // enabled state depends on both values. Setting 0x80000 when no rating exists is what
            // makes the later batch read enableSelfRating.
            if ((dirtyFlags & 0x322L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hadSelfRatingValue
                        viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                    }
                    updateLiveDataRegistration(5, viewModelHadSelfRatingValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadSelfRatingValue.getValue())
                    viewModelHadSelfRatingValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHadSelfRatingValue != null ? viewModelHadSelfRatingValue.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelHadSelfRatingValueGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadSelfRatingValue.getValue())
                    viewModelHadSelfRatingValueNot = !viewModelHadSelfRatingValueGetValue;
                if((dirtyFlags & 0x322L) != 0) {
                    if(viewModelHadSelfRatingValueNot) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The text uses only mask 0x320, so a change to enableSelfRating alone leaves it
                // as it is. True gives self_rated and false gives self_rating.
                if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.hadSelfRatingValue.getValue() ? R.string.self_rated : R.string.self_rating
                    viewModelHadSelfRatingValueBtnSelfRatingAndroidStringStringSelfRatedBtnSelfRatingAndroidStringStringSelfRating = viewModelHadSelfRatingValueGetValue ? btnSelfRating.getResources().getString(R.string.self_rated) : btnSelfRating.getResources().getString(R.string.self_rating);
                }
            }
            // Both visibilities come from the same boolean. With device check mode true,
            // layoutSelfRating becomes GONE and mboundView8 VISIBLE; with false, the reverse.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceCheckMode
                        viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                    }
                    updateLiveDataRegistration(6, viewModelIsDeviceCheckMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode.getValue())
                    viewModelIsDeviceCheckModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCheckMode != null ? viewModelIsDeviceCheckMode.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsDeviceCheckModeGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDeviceCheckModeViewVISIBLEViewGONE = viewModelIsDeviceCheckModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsDeviceCheckModeViewGONEViewVISIBLE = viewModelIsDeviceCheckModeGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // A null result value unboxes to 0.0, which is then formatted and checked like a real
            // reading. With no view model, resultPass stays false, so the text is check_no_pass
            // and mboundView7 becomes GONE.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedResultValue
                        viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                    }
                    updateLiveDataRegistration(7, viewModelCheckedResultValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResultValue.getValue())
                    viewModelCheckedResultValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedResultValue != null ? viewModelCheckedResultValue.getValue() : null);
                    // read DoubleUtil.doubleFormat(viewModel.checkedResultValue.getValue(), 1)
                    viewModelCheckedResultValueAndroidTextDoubleFormatViewModelCheckedResultValue10 = com.zensalin.libcore.utils.DoubleUtil.doubleFormat(viewModelCheckedResultValueGetValue, 1);
                    // read viewModel.resultPass(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResultValue.getValue()))
                    if (viewModel != null) {
                        viewModelResultPass = viewModel.resultPass(viewModelCheckedResultValueGetValue);
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelResultPass) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read DoubleUtil.doubleFormat(viewModel.checkedResultValue.getValue(), 1) + "℃"
                    viewModelCheckedResultValueAndroidTextDoubleFormatViewModelCheckedResultValue10CHAR8451 = viewModelCheckedResultValueAndroidTextDoubleFormatViewModelCheckedResultValue10 + "\u2103";
                    // read viewModel.resultPass(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResultValue.getValue())) ? R.string.check_pass : R.string.check_no_pass
                    viewModelCheckedResultValueAndroidTextDoubleFormatViewModelCheckedResultValue10CHAR186 = viewModelResultPass ? mboundView6.getResources().getString(R.string.check_pass) : mboundView6.getResources().getString(R.string.check_no_pass);
                    // read viewModel.resultPass(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResultValue.getValue())) ? View.VISIBLE : View.GONE
                    checkedResultValueInt0Vie8Int0Vie = viewModelResultPass ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // Runs only when hadSelfRatingValue is false in this pass. The value stays a boxed
                // Boolean and may be null; it is unboxed later when enabled is worked out.
                if (viewModel != null) {
                    // read viewModel.enableSelfRating
                    viewModelEnableSelfRating = viewModel.getEnableSelfRating();
                }
                updateLiveDataRegistration(1, viewModelEnableSelfRating);


                if (viewModelEnableSelfRating != null) {
                    // read viewModel.enableSelfRating.getValue()
                    viewModelEnableSelfRatingGetValue = viewModelEnableSelfRating.getValue();
                }
        }
        // Reached only when isDeviceSubmited is false, because the combined condition below does
        // not need isDevice once submission is true.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDevice
                    viewModelIsDevice = viewModel.isDevice();
                }
                updateLiveDataRegistration(2, viewModelIsDevice);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDevice.getValue())
                viewModelIsDeviceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDevice != null ? viewModelIsDevice.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x322L) != 0) {

            // Enabled means not yet rated and enableSelfRating is true. For example: rated gives
            // false; not rated with enable null gives false through safeUnbox; not rated with
            // enable true gives true.
            viewModelHadSelfRatingValueBtnSelfRatingSetEnabledViewModelEnableSelfRatingGetValue = viewModelHadSelfRatingValueNot ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSelfRatingGetValue) : false;
        }
        // tvSwitchToSelfRating is GONE if already submitted or if isDevice is true, and VISIBLE
        // only when both are false. For example, submitted false and isDevice true gives GONE.
        if ((dirtyFlags & 0x314L) != 0) {

                    // read viewModel.isDeviceSubmited.getValue() ? true : viewModel.isDevice.getValue()
                    viewModelIsDeviceSubmitedViewModelIsDevice = viewModelIsDeviceSubmitedGetValue ? true : viewModelIsDeviceGetValue;
                if((dirtyFlags & 0x314L) != 0) {
                    if(viewModelIsDeviceSubmitedViewModelIsDevice) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            // read (viewModel.isDeviceSubmited.getValue() ? true : viewModel.isDevice.getValue()) ? View.GONE : View.VISIBLE
            viewModelIsDeviceSubmitedViewModelIsDeviceViewGONEViewVISIBLE = viewModelIsDeviceSubmitedViewModelIsDevice ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x322L) != 0) {

            this.btnSelfRating.setEnabled(viewModelHadSelfRatingValueBtnSelfRatingSetEnabledViewModelEnableSelfRatingGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, viewModelHadSelfRatingValueBtnSelfRatingAndroidStringStringSelfRatedBtnSelfRatingAndroidStringStringSelfRating);
        }
        // Guarded only by flag 9, so the listeners are attached on the first bind and after each
        // invalidateAll, but not when a single field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSelfRating, mCallback51, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback49, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, mCallback52, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, mCallback50, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.layoutSelfRating.setVisibility(viewModelIsDeviceCheckModeViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsDeviceCheckModeViewVISIBLEViewGONE);
        }
        // Passes the unboxed hideCheckResult straight to the library adapter; a null value arrives
        // as false.
        if ((dirtyFlags & 0x301L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llCheckResult, viewModelHideCheckResultGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mUserInfoBeanPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mUserInfoBeanWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mUserInfoBeanCarNum);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCheckedResultValueAndroidTextDoubleFormatViewModelCheckedResultValue10CHAR8451);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCheckedResultValueAndroidTextDoubleFormatViewModelCheckedResultValue10CHAR186);
            this.mboundView7.setVisibility(checkedResultValueInt0Vie8Int0Vie);
        }
        // Writes the visibility worked out in the 0x314 batch. Changes to isDeviceSubmited or
        // isDevice both land here through that mask.
        if ((dirtyFlags & 0x314L) != 0) {

            this.tvSwitchToSelfRating.setVisibility(viewModelIsDeviceSubmitedViewModelIsDeviceViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read once into a local, so a setViewModel call made during a click
        // cannot make it null between the check and the call. Clicks that arrive while no view
        // model is set are dropped, and unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSelfRating();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSwitchToDeviceCheckMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideCheckResult
        flag 1 (0x2L): viewModel.enableSelfRating
        flag 2 (0x4L): viewModel.isDevice
        flag 3 (0x8L): viewModel.mUserInfoBean
        flag 4 (0x10L): viewModel.isDeviceSubmited
        flag 5 (0x20L): viewModel.hadSelfRatingValue
        flag 6 (0x40L): viewModel.isDeviceCheckMode
        flag 7 (0x80L): viewModel.checkedResultValue
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
