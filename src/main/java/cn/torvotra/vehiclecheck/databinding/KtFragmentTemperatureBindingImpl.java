/*
 * Keeps the temperature-check screen's views in step with KTTemperatureViewModel. Each LiveData
 * the screen reads is observed under a local field id, and a change to any of them sets one bit in
 * a shared dirty mask. executeBindings later recomputes only the expressions whose mask bits are
 * set and pushes the results into the views. setViewModel and invalidateAll set the two bits that
 * force every expression to be recomputed, but only invalidateAll's bit also wires the click
 * listeners. Clicks on four views reach _internalCallbackOnClick through numbered listeners, which
 * forward to whatever view model is current at click time.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.generated.callback.OnClickListener;

/**
 * Implements the click Listener interface so the four numbered OnClickListener objects made in the
 * constructor can all report back to this one instance.
 */
public class KtFragmentTemperatureBindingImpl extends KtFragmentTemperatureBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that carry no binding expression to fixed slots 15 to 20 of the
        // bindings array. mapBindings finds slots 0 to 14 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.ll_button, 17);
        sViewsWithIds.put(R.id.btn_start, 18);
        sViewsWithIds.put(R.id.btn_stop, 19);
        sViewsWithIds.put(R.id.tv_self_rating_content, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KtFragmentTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 to 14 plus the six fixed slots 15 to 20
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private KtFragmentTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData sources, matching local field ids 0 to 7 used by
        // onFieldChange and updateLiveDataRegistration. Each cast picks a named view out of its
        // slot, so if a slot changes in the layout the index here must change with it.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[5]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing these tags drops the markers mapBindings used to find the views. setRootTag
        // below then stores this binding on the root, so a later bind on the same view can find
        // it.
        this.btnSelfRating.setTag(null);
        this.layoutSelfRating.setTag(null);
        this.llCheckResult.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        this.tvSwitchToDeviceCheck.setTag(null);
        this.tvSwitchToSelfRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 4, and _internalCallbackOnClick switches on
        // that id. The field numbers 90 to 93 are not the ids: mCallback90 has id 1, up through
        // mCallback93 with id 4.
        mCallback91 = new OnClickListener(this, 2);
        mCallback92 = new OnClickListener(this, 3);
        mCallback93 = new OnClickListener(this, 4);
        // The mask field starts with every bit set, but this call replaces it with the single
        // full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x200 is part of every mask executeBindings
                // tests (0x3ff, 0x301, 0x322 and the rest), so any partial bits already pending
                // add nothing. It is also the only bit that makes executeBindings attach the click
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any change is marked but not yet applied. executeBindings resets the
        // mask to 0 at its start.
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
        // Only the viewModel id is handled. Any other id leaves the binding untouched, and the
        // method returns false so the caller can see it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel ViewModel) {
        // The model is stored before bit 0x100 is set. Like 0x200, bit 0x100 is in every
        // expression mask, so the next pass re-reads every LiveData from the new model and moves
        // each observation onto it. The listeners are not rewired, because each click already
        // looks up mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a LiveData registered under localFieldId emits. The ids
        // are the ones given to updateLiveDataRegistration in executeBindings: 0 hideCheckResult,
        // 1 enableSelfRating, 2 isDevice, 3 mUserInfoBean, 4 isDeviceSubmited, 5
        // hadSelfRatingValue, 6 isDeviceCheckMode, 7 checkedResultValue.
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
        // An unknown field id leaves the mask unchanged and returns false, so no rebind is
        // requested for it.
        return false;
    }
    private boolean onChangeViewModelHideCheckResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideCheckResult, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets this field's bit, 0x1 here, and
        // returning true tells the base class a rebind is needed. Each handler below follows the
        // same pattern with bit 1 shifted left by its field id, so field 4 sets 0x10 and field 7
        // sets 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSelfRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSelfRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during this
            // pass then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works with one object. With a null model, every
        // LiveData stays null, and safeUnbox turns the missing values into false or 0.0.
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideCheckResult = null;
        java.lang.Boolean viewModelHideCheckResultGetValue = null;
        boolean viewModelHideCheckResultGetValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.bean.KTCheckParam viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelMUserInfoBeanPerson = null;
        java.lang.String viewModelMUserInfoBeanWorkNum = null;
        java.lang.String viewModelMUserInfoBeanCarNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceSubmited = null;
        java.lang.Boolean viewModelIsDeviceSubmitedGetValue = null;
        boolean viewModelIsDeviceSubmitedGetValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
        java.lang.Boolean viewModelHadSelfRatingValueGetValue = null;
        boolean viewModelHadSelfRatingValueGetValueSafeUnbox = false;
        boolean viewModelHadSelfRatingValueGetValueNot = false;
        java.lang.String viewModelHadSelfRatingValueBtnSelfRatingStringSelfRatedStringSelfRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
        java.lang.Boolean viewModelIsDeviceCheckModeGetValue = null;
        boolean viewModelIsDeviceCheckModeGetValueSafeUnbox = false;
        int viewModelIsDeviceCheckModeViewVISIBLEViewGONE = 0;
        int viewModelIsDeviceCheckModeViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
        java.lang.Double viewModelCheckedResultValueGetValue = null;
        double viewModelCheckedResultValueGetValue1 = 0.0;
        java.lang.String viewModelCheckedResultValueFormatted = null;
        boolean viewModelResultPass = false;
        java.lang.String viewModelCheckedResultValueWithUnit = null;
        java.lang.String viewModelResultPassMboundView7StringCheckPassStringCheckNoPass = null;
        int viewModelResultPassViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevice = null;
        java.lang.Boolean viewModelIsDeviceGetValue = null;
        boolean viewModelIsDeviceGetValueSafeUnbox = false;
        boolean viewModelHadSelfRatingValueNotViewModelEnableSelfRatingGetValueFalse = false;
        boolean viewModelIsDeviceSubmitedTrueViewModelIsDevice = false;
        int viewModelIsDeviceSubmitedTrueViewModelIsDeviceViewGONEViewVISIBLE = 0;

        // 0x3ff covers bits 0x1 through 0x200, that is every field plus the model and full-rebind
        // bits. Bits above 0x3ff are never in the stored mask; they are set only on the local copy
        // during this pass, to record which branch a later expression must take.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideCheckResult
                        viewModelHideCheckResult = viewModel.getHideCheckResult();
                    }
                    // Observes the current LiveData under field id 0 in place of whatever was
                    // observed there before. A null LiveData only drops the old observation.
                    updateLiveDataRegistration(0, viewModelHideCheckResult);


                    if (viewModelHideCheckResult != null) {
                        // read viewModel.hideCheckResult.getValue()
                        viewModelHideCheckResultGetValue = viewModelHideCheckResult.getValue();
                    }


                    // read safeUnbox(viewModel.hideCheckResult.getValue())
                    viewModelHideCheckResultGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideCheckResultGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(3, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }


                    // A null bean leaves person, work number and car number null, so the three
                    // header TextViews are given null text.
                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().person
                        viewModelMUserInfoBeanPerson = viewModelMUserInfoBeanGetValue.getPerson();
                        // read viewModel.mUserInfoBean.getValue().workNum
                        viewModelMUserInfoBeanWorkNum = viewModelMUserInfoBeanGetValue.getWorkNum();
                        // read viewModel.mUserInfoBean.getValue().carNum
                        viewModelMUserInfoBeanCarNum = viewModelMUserInfoBeanGetValue.getCarNum();
                    }
            }
            // 0x314 joins isDeviceSubmited (0x10) and isDevice (0x4) with the two full bits,
            // because the visibility of tvSwitchToSelfRating depends on both fields.
            if ((dirtyFlags & 0x314L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceSubmited
                        viewModelIsDeviceSubmited = viewModel.isDeviceSubmited();
                    }
                    updateLiveDataRegistration(4, viewModelIsDeviceSubmited);


                    if (viewModelIsDeviceSubmited != null) {
                        // read viewModel.isDeviceSubmited.getValue()
                        viewModelIsDeviceSubmitedGetValue = viewModelIsDeviceSubmited.getValue();
                    }


                    // read safeUnbox(viewModel.isDeviceSubmited.getValue())
                    viewModelIsDeviceSubmitedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceSubmitedGetValue);
                // Records which side of the later ternary will run. 0x400000 (not submitted) means
                // isDevice must be read. When submitted is true, isDevice is neither read nor
                // observed in this pass.
                if((dirtyFlags & 0x314L) != 0) {
                    if(viewModelIsDeviceSubmitedGetValueSafeUnbox) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // 0x322 adds enableSelfRating (0x2) to hadSelfRatingValue (0x20), because the button's
            // enabled state uses both. Its label, below, uses only 0x320.
            if ((dirtyFlags & 0x322L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hadSelfRatingValue
                        viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                    }
                    updateLiveDataRegistration(5, viewModelHadSelfRatingValue);


                    if (viewModelHadSelfRatingValue != null) {
                        // read viewModel.hadSelfRatingValue.getValue()
                        viewModelHadSelfRatingValueGetValue = viewModelHadSelfRatingValue.getValue();
                    }


                    // read safeUnbox(viewModel.hadSelfRatingValue.getValue())
                    viewModelHadSelfRatingValueGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHadSelfRatingValueGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelHadSelfRatingValueGetValueSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !safeUnbox(viewModel.hadSelfRatingValue.getValue())
                    viewModelHadSelfRatingValueGetValueNot = !viewModelHadSelfRatingValueGetValueSafeUnbox;
                // 0x80000 is set when no self-rating value exists yet. That is the only case in
                // which enableSelfRating is read and observed further down.
                if((dirtyFlags & 0x322L) != 0) {
                    if(viewModelHadSelfRatingValueGetValueNot) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The label depends on hadSelfRatingValue alone, so a change to enableSelfRating
                // by itself (0x2) leaves the label untouched.
                if ((dirtyFlags & 0x320L) != 0) {

                        // read safeUnbox(viewModel.hadSelfRatingValue.getValue()) ? @string/self_rated : @string/self_rating
                        viewModelHadSelfRatingValueBtnSelfRatingStringSelfRatedStringSelfRating = ((viewModelHadSelfRatingValueGetValueSafeUnbox) ? (btnSelfRating.getResources().getString(R.string.self_rated)) : (btnSelfRating.getResources().getString(R.string.self_rating)));
                }
            }
            // Produces two opposite visibilities from one flag. A null value counts as not being
            // in device check mode.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceCheckMode
                        viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                    }
                    updateLiveDataRegistration(6, viewModelIsDeviceCheckMode);


                    if (viewModelIsDeviceCheckMode != null) {
                        // read viewModel.isDeviceCheckMode.getValue()
                        viewModelIsDeviceCheckModeGetValue = viewModelIsDeviceCheckMode.getValue();
                    }


                    // read safeUnbox(viewModel.isDeviceCheckMode.getValue())
                    viewModelIsDeviceCheckModeGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCheckModeGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsDeviceCheckModeGetValueSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.isDeviceCheckMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDeviceCheckModeViewVISIBLEViewGONE = ((viewModelIsDeviceCheckModeGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.isDeviceCheckMode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsDeviceCheckModeViewGONEViewVISIBLE = ((viewModelIsDeviceCheckModeGetValueSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null or missing reading unboxes to 0.0, which is still formatted to one decimal
            // place and passed to resultPass.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedResultValue
                        viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                    }
                    updateLiveDataRegistration(7, viewModelCheckedResultValue);


                    if (viewModelCheckedResultValue != null) {
                        // read viewModel.checkedResultValue.getValue()
                        viewModelCheckedResultValueGetValue = viewModelCheckedResultValue.getValue();
                    }


                    // read safeUnbox(viewModel.checkedResultValue.getValue())
                    viewModelCheckedResultValueGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedResultValueGetValue);
                    // read DoubleUtil.doubleFormat(safeUnbox(viewModel.checkedResultValue.getValue()), 1)
                    viewModelCheckedResultValueFormatted = com.zensalin.libcore.utils.DoubleUtil.doubleFormat(viewModelCheckedResultValueGetValue1, 1);
                    // With no model, resultPass stays false. The fail text is then shown and
                    // mboundView8 is hidden.
                    if (viewModel != null) {
                        // read viewModel.resultPass(safeUnbox(viewModel.checkedResultValue.getValue()))
                        viewModelResultPass = viewModel.resultPass(viewModelCheckedResultValueGetValue1);
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelResultPass) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // formatted value followed by the degree Celsius sign
                    viewModelCheckedResultValueWithUnit = viewModelCheckedResultValueFormatted + "\u2103";
                    // read viewModel.resultPass(...) ? @string/check_pass : @string/check_no_pass
                    viewModelResultPassMboundView7StringCheckPassStringCheckNoPass = ((viewModelResultPass) ? (mboundView7.getResources().getString(R.string.check_pass)) : (mboundView7.getResources().getString(R.string.check_no_pass)));
                    // read viewModel.resultPass(...) ? View.VISIBLE : View.GONE
                    viewModelResultPassViewVISIBLEViewGONE = ((viewModelResultPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // Runs only when branch bit 0x80000 was set above, so enableSelfRating is read
                // only when !hadSelfRatingValue ? enableSelfRating : false actually needs it.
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
        // Runs only in the not-submitted branch (0x400000), so isDevice is read only when its
        // value can change the result.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDevice
                    viewModelIsDevice = viewModel.isDevice();
                }
                updateLiveDataRegistration(2, viewModelIsDevice);


                if (viewModelIsDevice != null) {
                    // read viewModel.isDevice.getValue()
                    viewModelIsDeviceGetValue = viewModelIsDevice.getValue();
                }


                // read safeUnbox(viewModel.isDevice.getValue())
                viewModelIsDeviceGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceGetValue);
        }

        // Example: hadSelfRatingValue null or false with enableSelfRating true gives true, so the
        // button is enabled. Once hadSelfRatingValue is true, the result is false whatever
        // enableSelfRating holds. A null enableSelfRating also unboxes to false.
        if ((dirtyFlags & 0x322L) != 0) {

                // read !viewModel.hadSelfRatingValue.getValue() ? viewModel.enableSelfRating.getValue() : false
                viewModelHadSelfRatingValueNotViewModelEnableSelfRatingGetValueFalse = ((viewModelHadSelfRatingValueGetValueNot) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSelfRatingGetValue)) : (false));
        }
        // Example: submitted false and isDevice false give false, so tvSwitchToSelfRating is
        // VISIBLE. If either flag is true, the view is set to GONE.
        if ((dirtyFlags & 0x314L) != 0) {

                // read viewModel.isDeviceSubmited.getValue() ? true : viewModel.isDevice.getValue()
                viewModelIsDeviceSubmitedTrueViewModelIsDevice = ((viewModelIsDeviceSubmitedGetValueSafeUnbox) ? (true) : (viewModelIsDeviceGetValueSafeUnbox));
            if((dirtyFlags & 0x314L) != 0) {
                if(viewModelIsDeviceSubmitedTrueViewModelIsDevice) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read (viewModel.isDeviceSubmited.getValue() ? true : viewModel.isDevice.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsDeviceSubmitedTrueViewModelIsDeviceViewGONEViewVISIBLE = ((viewModelIsDeviceSubmitedTrueViewModelIsDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x322L) != 0) {
            // api target 1

            this.btnSelfRating.setEnabled(viewModelHadSelfRatingValueNotViewModelEnableSelfRatingGetValueFalse);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, viewModelHadSelfRatingValueBtnSelfRatingStringSelfRatedStringSelfRating);
        }
        // Only a full invalidation (0x200) attaches the listeners, because the listener objects
        // never change; setViewModel alone does not reach this step. The ids are btnSelfRating 3,
        // tvCanntConnectDevice 1, tvSwitchToDeviceCheck 4 and tvSwitchToSelfRating 2.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSelfRating, this.mCallback92, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, this.mCallback90, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, this.mCallback93, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, this.mCallback91, false);
        }
        // All three visibilities come from isDeviceCheckMode. mboundView4 and mboundView9 always
        // share one value, and layoutSelfRating always has the opposite one.
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            this.layoutSelfRating.setVisibility(viewModelIsDeviceCheckModeViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsDeviceCheckModeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsDeviceCheckModeViewVISIBLEViewGONE);
        }
        // Passes the unboxed hideCheckResult flag to the library's setHide adapter for the result
        // layout. The flag is false when the value is null or there is no model.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llCheckResult, viewModelHideCheckResultGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanCarNum);
        }
        // mboundView6 shows the formatted reading with its unit, mboundView7 shows the pass or
        // fail text, and mboundView8 is visible only on a pass.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCheckedResultValueWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelResultPassMboundView7StringCheckPassStringCheckNoPass);
            this.mboundView8.setVisibility(viewModelResultPassViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x314L) != 0) {
            // api target 1

            this.tvSwitchToSelfRating.setVisibility(viewModelIsDeviceSubmitedTrueViewModelIsDeviceViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor. Every case
        // reads mViewModel once and does nothing when it is null, so clicks before setViewModel,
        // or after the model is set to null, are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1, wired to tvCanntConnectDevice.
                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2, wired to tvSwitchToSelfRating.
                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3, wired to btnSelfRating.
                    viewModel.onClickSelfRating();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 4, wired to tvSwitchToDeviceCheck.
                    viewModel.onClickSwitchToDeviceCheckMode();
                }
                break;
            }
        }
    }
}
