/*
 * Binds a temperature-check screen to a KTTemperatureViewModel_end. It shows the person, work
 * number and car number from the user info bean, the measured value with a unit and pass text, and
 * it switches the visibility of the self-rating and device-check sections. Nine LiveData values of
 * the view model are observed under local ids 0 to 8; each change sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits, recomputes only the expressions
 * whose masks they hit, and pushes the results into the views. Four click callbacks are created in
 * the constructor and attached on the first pass; they route back through _internalCallbackOnClick
 * to the view model and do nothing while no view model is set.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Implements the OnClickListener.Listener callback so that this one object receives clicks from
 * all four click wrappers, which are told apart only by the integer source id each wrapper
 * carries.
 */
public class KtFragmentTemperatureEndBindingW1280dpImpl extends KtFragmentTemperatureEndBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with the slot mapBindings puts
        // each one in. For example, R.id.textureView lands at index 14, and the private
        // constructor reads it back as bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 14);
        sViewsWithIds.put(R.id.empty_view, 15);
        sViewsWithIds.put(R.id.ll_button, 16);
        sViewsWithIds.put(R.id.btn_start, 17);
        sViewsWithIds.put(R.id.btn_stop, 18);
        sViewsWithIds.put(R.id.tv_self_rating_content, 19);
    }
    // bits 0-8: observed live data fields, bit 9: viewModel, bit 10: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The field numbers do not match the source ids: 53 carries 1, 54 carries 2, 55 carries 3 and
     * 56 carries 4. _internalCallbackOnClick switches on the id, so any rewiring must keep these
     * pairs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, indexes 0 to 19. Tagged bound
     * views take slots 0 to 13 and the sViewsWithIds entries take 14 to 19.
     */
    public KtFragmentTemperatureEndBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private KtFragmentTemperatureEndBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of locally observed fields. It must stay equal to the ids 0 to 8
        // that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 9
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
        // Clears the tags that mapBindings used to locate bound views. setRootTag then stores this
        // binding on the root view so that a later bind on the same root can find it.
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
        mCallback55 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        mCallback56 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        mCallback54 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback53 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Without it, no text, visibility or click command would be
        // applied until some LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending bits, including the all-ones start value,
                // are replaced by bit 10 alone. That is enough because every block mask in
                // executeBindings includes 0x400, so all blocks still run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero dirty bits are the only pending work, because this layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the state
        // alone. An object of the wrong type makes the cast below throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end ViewModel) {
        // Nothing is unregistered here. On the next pass, executeBindings calls the getters on the
        // new model, and updateLiveDataRegistration moves each observer to the new LiveData, or
        // drops it when the model or the getter gives null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is included in every block mask, so a new model recomputes every value. The
            // click commands are not re-attached, since that block checks only bit 10.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Cases 6 and 7 both observe
        // the same isDeviceCheckMode LiveData, each under its own id. Unknown ids return false, so
        // no rebind is requested.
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
                return onChangeViewModelIsDeviceCheckMode1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideCheckResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideCheckResult, int fieldId) {
        // LiveData changes arrive with BR._all, so a change to hideCheckResult sets 0x1 and
        // returns true, which makes the base class schedule a rebind. Any other field id is
        // ignored.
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
    private boolean onChangeViewModelIsDeviceCheckMode1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock. A change that arrives while
            // this method runs therefore sets fresh bits and triggers another pass instead of
            // being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideCheckResult = null;
        java.lang.Boolean viewModelHideCheckResultGetValue = null;
        boolean viewModelHideCheckResultValue = false;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.bean.KTCheckParam viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelMUserInfoBeanPerson = null;
        java.lang.String viewModelMUserInfoBeanWorkNum = null;
        java.lang.String viewModelMUserInfoBeanCarNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceSubmited = null;
        java.lang.Boolean viewModelIsDeviceSubmitedGetValue = null;
        boolean viewModelIsDeviceSubmitedValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
        java.lang.Boolean viewModelHadSelfRatingValueGetValue = null;
        boolean viewModelHadSelfRatingValueValue = false;
        boolean viewModelHadSelfRatingValueInverted = false;
        java.lang.String viewModelSelfRatingName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
        java.lang.Boolean viewModelIsDeviceCheckModeGetValue = null;
        boolean viewModelIsDeviceCheckModeValue = false;
        int viewModelIsDeviceCheckModeGONEVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode1 = null;
        java.lang.Boolean viewModelIsDeviceCheckModeGetValue1 = null;
        boolean viewModelIsDeviceCheckModeValue1 = false;
        int viewModelIsDeviceCheckMode1VISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
        java.lang.Double viewModelCheckedResultValueGetValue = null;
        double viewModelCheckedResultValueGetValueUnbox = 0.0;
        java.lang.String viewModelCheckedResultValueFormatted = null;
        boolean viewModelResultPass = false;
        java.lang.String viewModelCheckedResultText = null;
        java.lang.String viewModelResultText = null;
        int viewModelResultPassVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevice = null;
        java.lang.Boolean viewModelIsDeviceGetValue = null;
        boolean viewModelIsDeviceValue = false;
        boolean viewModelSelfRatingEnabled = false;
        boolean viewModelIsDeviceSubmitedOrIsDevice = false;
        int viewModelSwitchToSelfRatingVisibility = 0;

        // 0x7ff covers bits 0 to 10, everything onFieldChange, setViewModel and invalidateAll can
        // set. Bits 0x800 and above are set only in the local copy, below, to record which branch
        // a condition took.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Masks combine one field bit with 0x200 and 0x400. For example, 0x601 is bit 0 plus
            // view-model change plus initial pass. A change to another LiveData, such as bit 3,
            // skips this block.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideCheckResult
                        viewModelHideCheckResult = viewModel.getHideCheckResult();
                    }
                    // Registration runs even when the LiveData is null, so a missing or replaced
                    // model also drops the old observer for id 0.
                    updateLiveDataRegistration(0, viewModelHideCheckResult);


                    if (viewModelHideCheckResult != null) {
                        // read viewModel.hideCheckResult.getValue()
                        viewModelHideCheckResultGetValue = viewModelHideCheckResult.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset hideCheckResult is
                    // passed to setHide as false.
                    viewModelHideCheckResultValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideCheckResultGetValue);
            }
            // If the LiveData or its value is null, person, work number and car number all stay
            // null, and the three text views are set from null.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(3, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }


                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().getPerson()
                        viewModelMUserInfoBeanPerson = viewModelMUserInfoBeanGetValue.getPerson();
                        // read viewModel.mUserInfoBean.getValue().getWorkNum()
                        viewModelMUserInfoBeanWorkNum = viewModelMUserInfoBeanGetValue.getWorkNum();
                        // read viewModel.mUserInfoBean.getValue().getCarNum()
                        viewModelMUserInfoBeanCarNum = viewModelMUserInfoBeanGetValue.getCarNum();
                    }
            }
            // The mask holds bit 2 (isDevice) as well as bit 4, because the switch-to-self-rating
            // visibility combines both values. A change to either one recomputes this block.
            if ((dirtyFlags & 0x614L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceSubmited
                        viewModelIsDeviceSubmited = viewModel.isDeviceSubmited();
                    }
                    updateLiveDataRegistration(4, viewModelIsDeviceSubmited);


                    if (viewModelIsDeviceSubmited != null) {
                        // read viewModel.isDeviceSubmited.getValue()
                        viewModelIsDeviceSubmitedGetValue = viewModelIsDeviceSubmited.getValue();
                    }
                    viewModelIsDeviceSubmitedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceSubmitedGetValue);
                // Bit 0x800000 is set only when isDeviceSubmited is false. It later gates reading
                // and registering isDevice. While the value is true, isDevice is neither read nor
                // observed under id 2.
                if((dirtyFlags & 0x614L) != 0) {
                    if(viewModelIsDeviceSubmitedValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x622L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hadSelfRatingValue
                        viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                    }
                    updateLiveDataRegistration(5, viewModelHadSelfRatingValue);


                    if (viewModelHadSelfRatingValue != null) {
                        // read viewModel.hadSelfRatingValue.getValue()
                        viewModelHadSelfRatingValueGetValue = viewModelHadSelfRatingValue.getValue();
                    }
                    viewModelHadSelfRatingValueValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHadSelfRatingValueGetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelHadSelfRatingValueValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read !viewModel.hadSelfRatingValue.getValue()
                viewModelHadSelfRatingValueInverted = !viewModelHadSelfRatingValueValue;
                // Bit 0x100000 marks that no self-rating value is present yet. Only then is
                // enableSelfRating read and registered below; otherwise the button's enabled state
                // is forced to false.
                if((dirtyFlags & 0x622L) != 0) {
                    if(viewModelHadSelfRatingValueInverted) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Recomputed only for bit 5 or a full pass. A change to enableSelfRating alone
                // (bit 1) leaves the button text as it is.
                if((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.hadSelfRatingValue.getValue() ? @string/self_rated : @string/self_rating
                    viewModelSelfRatingName = ((viewModelHadSelfRatingValueValue) ? (btnSelfRating.getResources().getString(R.string.self_rated)) : (btnSelfRating.getResources().getString(R.string.self_rating)));
                }
            }
            // When isDeviceCheckMode is true, layoutSelfRating is set to GONE. A null value
            // unboxes to false and leaves the layout VISIBLE.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceCheckMode
                        viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                    }
                    updateLiveDataRegistration(6, viewModelIsDeviceCheckMode);


                    if (viewModelIsDeviceCheckMode != null) {
                        // read viewModel.isDeviceCheckMode.getValue()
                        viewModelIsDeviceCheckModeGetValue = viewModelIsDeviceCheckMode.getValue();
                    }
                    viewModelIsDeviceCheckModeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCheckModeGetValue);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsDeviceCheckModeValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.isDeviceCheckMode.getValue() ? View.GONE : View.VISIBLE
                viewModelIsDeviceCheckModeGONEVISIBLE = ((viewModelIsDeviceCheckModeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same LiveData as id 6, registered again under id 7 with the opposite mapping: true
            // makes mboundView8 VISIBLE. As a result, exactly one of layoutSelfRating and
            // mboundView8 shows at a time.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceCheckMode
                        viewModelIsDeviceCheckMode1 = viewModel.isDeviceCheckMode();
                    }
                    updateLiveDataRegistration(7, viewModelIsDeviceCheckMode1);


                    if (viewModelIsDeviceCheckMode1 != null) {
                        // read viewModel.isDeviceCheckMode.getValue()
                        viewModelIsDeviceCheckModeGetValue1 = viewModelIsDeviceCheckMode1.getValue();
                    }
                    viewModelIsDeviceCheckModeValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCheckModeGetValue1);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsDeviceCheckModeValue1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isDeviceCheckMode.getValue() ? View.VISIBLE : View.GONE
                viewModelIsDeviceCheckMode1VISIBLEGONE = ((viewModelIsDeviceCheckModeValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null value unboxes to 0.0, and that 0.0 is passed both to DoubleUtil.doubleFormat
            // with 1 as the second argument and to viewModel.resultPass.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedResultValue
                        viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                    }
                    updateLiveDataRegistration(8, viewModelCheckedResultValue);


                    if (viewModelCheckedResultValue != null) {
                        // read viewModel.checkedResultValue.getValue()
                        viewModelCheckedResultValueGetValue = viewModelCheckedResultValue.getValue();
                    }


                    // read viewModel.checkedResultValue.getValue()
                    viewModelCheckedResultValueGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedResultValueGetValue);
                    // read com.zensalin.libcore.utils.DoubleUtil.doubleFormat(viewModel.checkedResultValue.getValue(), 1)
                    viewModelCheckedResultValueFormatted = com.zensalin.libcore.utils.DoubleUtil.doubleFormat(viewModelCheckedResultValueGetValueUnbox, 1);
                // With no view model, resultPass stays false, so the view shows the no-pass text
                // and hides the icon.
                if (viewModel != null) {
                    // read viewModel.resultPass(viewModel.checkedResultValue.getValue())
                    viewModelResultPass = viewModel.resultPass(viewModelCheckedResultValueGetValueUnbox);
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelResultPass) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // Appends U+2103, the degree Celsius sign. For example, a formatted string of
                    // "36.5" becomes "36.5℃".
                    viewModelCheckedResultText = (viewModelCheckedResultValueFormatted + "\u2103");


                    // read viewModel.resultPass(viewModel.checkedResultValue.getValue()) ? @string/check_pass : @string/check_no_pass
                    viewModelResultText = ((viewModelResultPass) ? (mboundView6.getResources().getString(R.string.check_pass)) : (mboundView6.getResources().getString(R.string.check_no_pass)));
                    // The image in mboundView7 is shown only when resultPass is true; otherwise it
                    // is GONE.
                    viewModelResultPassVISIBLEGONE = ((viewModelResultPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when the block above set 0x100000, meaning hadSelfRatingValue is false or
        // null. The result feeds the enabled-state expression below.
        if ((dirtyFlags & 0x100000L) != 0) {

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
        // Runs only when isDeviceSubmited is false. The value read here decides the
        // switch-to-self-rating visibility below.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDevice
                    viewModelIsDevice = viewModel.isDevice();
                }
                updateLiveDataRegistration(2, viewModelIsDevice);


                if (viewModelIsDevice != null) {
                    // read viewModel.isDevice.getValue()
                    viewModelIsDeviceGetValue = viewModelIsDevice.getValue();
                }
                viewModelIsDeviceValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceGetValue);
        }

        // Example: with hadSelfRatingValue false and enableSelfRating true, the button is enabled.
        // With hadSelfRatingValue true, it is disabled no matter what enableSelfRating holds.
        if ((dirtyFlags & 0x622L) != 0) {

                // read !viewModel.hadSelfRatingValue.getValue() ? viewModel.enableSelfRating.getValue() : false
                viewModelSelfRatingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((viewModelHadSelfRatingValueInverted) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSelfRatingGetValue)) : (false)));
        }
        if ((dirtyFlags & 0x614L) != 0) {

            // read viewModel.isDeviceSubmited.getValue() ? true : viewModel.isDevice.getValue()
            viewModelIsDeviceSubmitedOrIsDevice = ((viewModelIsDeviceSubmitedValue) ? (true) : (viewModelIsDeviceValue));
            if ((dirtyFlags & 0x614L) != 0) {

                if(viewModelIsDeviceSubmitedOrIsDevice) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // tvSwitchToSelfRating is hidden once the device result is submitted or isDevice is
            // true, and is shown only when both are false.
            viewModelSwitchToSelfRatingVisibility = ((viewModelIsDeviceSubmitedOrIsDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x622L) != 0) {

            this.btnSelfRating.setEnabled(viewModelSelfRatingEnabled);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, viewModelSelfRatingName);
        }
        // Runs only on the initial pass. The wrappers look up mViewModel at click time, so a later
        // model still receives clicks without re-attaching them.
        if ((dirtyFlags & 0x400L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSelfRating, mCallback55, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback53, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, mCallback56, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, mCallback54, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.layoutSelfRating.setVisibility(viewModelIsDeviceCheckModeGONEVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // setHide receives the unboxed hideCheckResult flag for the llCheckResult container,
            // false when the flag is unset.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llCheckResult, viewModelHideCheckResultValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanCarNum);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCheckedResultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelResultText);
            // Text, result string and icon share bit 8, so they always change together from one
            // reading of checkedResultValue.
            this.mboundView7.setVisibility(viewModelResultPassVISIBLEGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView8.setVisibility(viewModelIsDeviceCheckMode1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x614L) != 0) {

            this.tvSwitchToSelfRating.setVisibility(viewModelSwitchToSelfRatingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper that was clicked. 1 is the cannot-connect text, 2 is
        // switch to self-rating, 3 is the self-rating button and 4 is switch to device check.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from tvSwitchToSelfRating. That view is visible only while the
                    // device result is neither submitted nor isDevice.
                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from btnSelfRating. The button is enabled only while no self-rating
                    // value exists and enableSelfRating is true.
                    viewModel.onClickSelfRating();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from tvSwitchToDeviceCheck. Like the other cases, this does nothing
                    // while mViewModel is null.
                    viewModel.onClickSwitchToDeviceCheckMode();
                }
                break;
            }
        }
    }
}
