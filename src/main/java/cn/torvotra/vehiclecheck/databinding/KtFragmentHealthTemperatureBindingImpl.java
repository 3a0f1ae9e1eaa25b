/*
 * Binds the temperature check screen's views to a KTTemperatureViewModel and routes four clickable
 * views back to it. Seven LiveData fields of the view model are observed, each in its own
 * registration slot (0–6), and every change sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, recomputes only the expressions whose bits are set, and then
 * pushes the results into the matching views. The constructor must finish by calling invalidateAll
 * so the first pass reads everything. After that, setViewModel or any LiveData change triggers
 * another rebind.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Also acts as the click target for the four listener objects, which call back into
 * _internalCallbackOnClick with their source id.
 */
public class KtFragmentHealthTemperatureBindingImpl extends KtFragmentHealthTemperatureBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag. These
     * are slots 12–17, used only to hand views to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–11 hold tagged views and 12–17 these id views, which is why mapBindings is asked
        // for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
        sViewsWithIds.put(R.id.ll_button, 14);
        sViewsWithIds.put(R.id.btn_start, 15);
        sViewsWithIds.put(R.id.btn_stop, 16);
        sViewsWithIds.put(R.id.tv_self_rating_content, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The root and the unnamed views in slots 1, 3, 4, 5 and 6 are kept here because the
     * superclass exposes no field for them, yet executeBindings updates each one.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener wraps this binding with a fixed source id (1–4). The id is what selects the
     * view model method in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated root once and fills an 18-slot array. The private constructor
     * then casts each slot to its view type.
     */
    public KtFragmentHealthTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the number of LiveData registration slots, and it matches localFieldId 0–6 in
     * onFieldChange. A new observed field would need this count raised along with a new case
     * there.
     */
    private KtFragmentHealthTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[2]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Each tagged view has its tag cleared once it has been captured from the bindings array,
        // leaving the tag free for other uses.
        this.btnSelfRating.setTag(null);
        this.layoutSelfRating.setTag(null);
        this.llCheckResult.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        this.tvSwitchToDeviceCheck.setTag(null);
        this.tvSwitchToSelfRating.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback47 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        // The source ids are 1 for tvCanntConnectDevice, 2 for tvSwitchToSelfRating, 3 for
        // btnSelfRating and 4 for tvSwitchToDeviceCheck, as wired in executeBindings' 0x100 block.
        mCallback44 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback45 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback46 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before this call, because the first executeBindings pass
        // attaches them to their views.
        invalidateAll();
    }

    /**
     * Only flag 8 (0x100) is set, yet every mask in executeBindings includes 0x100. So this one
     * bit forces every expression to be recomputed and every view to be updated, including
     * attaching the click listeners. The field's all-ones initial value is overwritten here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a bit set on another thread is not
     * missed.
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
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80), which appears in every read mask (0x181, 0x18c, 0x192, 0x1a0, 0x1c0). A
     * new view model therefore causes all seven LiveData fields to be re-read and their
     * registrations moved to the new instance on the next pass. A null view model leaves every
     * value at its default: false, 0.0 or null.
     */
    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
     * Each case casts back to the LiveData type stored in that slot and sets that slot's dirty
     * bit. Unknown ids return false, and no rebind follows.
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
                return onChangeViewModelIsDeviceSubmited((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHadSelfRatingValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDeviceCheckMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * A change is only recorded when fieldId is BR._all, the id used for whole-value LiveData
     * updates. Returning true tells the caller a rebind is needed. Bit 0x1 feeds mask 0x181, which
     * governs llCheckResult.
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
     * Bit 0x2 is only tested through mask 0x192, which governs whether btnSelfRating is enabled.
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
     * Bit 0x4 belongs to mask 0x18c, because the visibility of tvSwitchToSelfRating depends on
     * both isDevice and isDeviceSubmited.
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
    /**
     * Bit 0x8 shares mask 0x18c with isDevice. Either change re-runs the combined visibility
     * expression.
     */
    private boolean onChangeViewModelIsDeviceSubmited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceSubmited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in both 0x192 (enabled state) and 0x190 (button text), so this one field drives
     * two different view updates.
     */
    private boolean onChangeViewModelHadSelfRatingValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadSelfRatingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x1a0, which toggles the device check and self rating areas in opposite
     * directions.
     */
    private boolean onChangeViewModelIsDeviceCheckMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x1c0, which covers the reading text, the pass/fail text and the pass
     * icon.
     */
    private boolean onChangeViewModelCheckedResultValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCheckedResultValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. Any change that arrives while this method
     * runs sets fresh bits and schedules another pass instead of being lost. Bits above 0x100 are
     * only ever set on the local copy, as branch markers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local read of mViewModel keeps the whole pass on one instance, even if
        // setViewModel runs at the same time.
        cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideCheckResult = null;
        boolean viewModelHideCheckResultValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceSubmited = null;
        boolean viewModelIsDeviceSubmitedValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
        boolean viewModelHadSelfRatingValueValue = false;
        boolean notViewModelHadSelfRatingValueValue = false;
        java.lang.String selfRatingButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
        boolean viewModelIsDeviceCheckModeValue = false;
        int deviceCheckVisibility = 0;
        int selfRatingLayoutVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
        double viewModelCheckedResultValueValue = 0.0;
        java.lang.String checkedResultValueText = null;
        boolean viewModelResultPass = false;
        java.lang.String checkResultText = null;
        int resultPassVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
        java.lang.Boolean viewModelEnableSelfRatingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevice = null;
        boolean viewModelIsDeviceValue = false;
        boolean selfRatingEnabled = false;
        int switchToSelfRatingVisibility = 0;

        // 0x1ff covers flags 0–8, the only bits that can be set on the field. If none are set,
        // nothing inside this block needs re-reading.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is reset (0x100), view model (0x80) or hideCheckResult (0x1).
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.hideCheckResult : null
                    viewModelHideCheckResult = ((viewModel) != null) ? viewModel.getHideCheckResult() : null;
                    // Moves slot 0's observer to the current LiveData, or drops it when the view
                    // model is null. safeUnbox then turns a null value into false.
                    updateLiveDataRegistration(0, viewModelHideCheckResult);


                    // read viewModel.hideCheckResult.getValue()
                    viewModelHideCheckResultValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHideCheckResult) != null) ? viewModelHideCheckResult.getValue() : null);
            }
            // 0x18c is reset, view model, isDeviceSubmited (0x8) or isDevice (0x4). isDevice is
            // only read later, and only if this value turns out false.
            if ((dirtyFlags & 0x18cL) != 0) {

                    // read viewModel != null ? viewModel.isDeviceSubmited : null
                    viewModelIsDeviceSubmited = ((viewModel) != null) ? viewModel.isDeviceSubmited() : null;
                    updateLiveDataRegistration(3, viewModelIsDeviceSubmited);


                    // read viewModel.isDeviceSubmited.getValue()
                    viewModelIsDeviceSubmitedValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsDeviceSubmited) != null) ? viewModelIsDeviceSubmited.getValue() : null);
                // 0x400000 records "submitted" and 0x200000 records "not submitted". Only 0x200000
                // is tested later, to decide whether isDevice must be read at all.
                if((dirtyFlags & 0x18cL) != 0) {
                    if(viewModelIsDeviceSubmitedValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // 0x192 is reset, view model, hadSelfRatingValue (0x10) or enableSelfRating (0x2).
            if ((dirtyFlags & 0x192L) != 0) {

                    // read viewModel != null ? viewModel.hadSelfRatingValue : null
                    viewModelHadSelfRatingValue = ((viewModel) != null) ? viewModel.getHadSelfRatingValue() : null;
                    updateLiveDataRegistration(4, viewModelHadSelfRatingValue);


                    // read viewModel.hadSelfRatingValue.getValue()
                    viewModelHadSelfRatingValueValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHadSelfRatingValue) != null) ? viewModelHadSelfRatingValue.getValue() : null);
                // The button text depends only on hadSelfRatingValue, so it uses the narrower mask
                // 0x190, which leaves out enableSelfRating's bit.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelHadSelfRatingValueValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read !viewModel.hadSelfRatingValue.getValue()
                notViewModelHadSelfRatingValueValue = !viewModelHadSelfRatingValueValue;
                // 0x40000 marks "not yet rated", and only then is enableSelfRating read at the
                // block below. Once rated, the button is disabled whatever enableSelfRating holds.
                if ((dirtyFlags & 0x192L) != 0) {
                    if(notViewModelHadSelfRatingValueValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // For example, if hadSelfRatingValue is true the button shows R.string.self_rated.
                // If it is false or null, the button shows R.string.self_rating.
                if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.hadSelfRatingValue.getValue() ? @string/self_rated : @string/self_rating
                    selfRatingButtonText = (viewModelHadSelfRatingValueValue) ? (this.btnSelfRating.getResources().getString(R.string.self_rated)) : (this.btnSelfRating.getResources().getString(R.string.self_rating));
                }
            }
            // The two visibilities are always opposites. If isDeviceCheckMode is true, mboundView1
            // and mboundView6 are VISIBLE and layoutSelfRating is GONE. A false or null value
            // gives the reverse.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel != null ? viewModel.isDeviceCheckMode : null
                    viewModelIsDeviceCheckMode = ((viewModel) != null) ? viewModel.isDeviceCheckMode() : null;
                    updateLiveDataRegistration(5, viewModelIsDeviceCheckMode);


                    // read viewModel.isDeviceCheckMode.getValue()
                    viewModelIsDeviceCheckModeValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsDeviceCheckMode) != null) ? viewModelIsDeviceCheckMode.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsDeviceCheckModeValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.isDeviceCheckMode.getValue() ? View.VISIBLE : View.GONE
                deviceCheckVisibility = (viewModelIsDeviceCheckModeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.isDeviceCheckMode.getValue() ? View.GONE : View.VISIBLE
                selfRatingLayoutVisibility = (viewModelIsDeviceCheckModeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x1c0 is reset, view model or checkedResultValue (0x40). A null reading is unboxed
            // to 0.0 before it is formatted with DoubleUtil.doubleFormat and argument 1.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel != null ? viewModel.getCheckedResultValue() : null
                    viewModelCheckedResultValue = ((viewModel) != null) ? viewModel.getCheckedResultValue() : null;
                    updateLiveDataRegistration(6, viewModelCheckedResultValue);


                    // read viewModel.checkedResultValue.getValue()
                    viewModelCheckedResultValueValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelCheckedResultValue) != null) ? viewModelCheckedResultValue.getValue() : null);


                    // read DoubleUtil.doubleFormat(viewModel.checkedResultValue.getValue(),1)
                    checkedResultValueText = com.zensalin.libcore.utils.DoubleUtil.doubleFormat(viewModelCheckedResultValueValue, 1);
                // Without a view model, resultPass is never called and the result counts as a
                // failure. mboundView4 then shows check_no_pass and mboundView5 is hidden.
                if (viewModel != null) {
                    // read viewModel.resultPass(viewModel.checkedResultValue.getValue())
                    viewModelResultPass = viewModel.resultPass(viewModelCheckedResultValueValue);
                }
                // These branch bits (0x400/0x1000000 for pass, 0x200/0x800000 for fail) go only
                // into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelResultPass) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // append the degree Celsius sign
                checkedResultValueText = checkedResultValueText + "\u2103";
                // read viewModel.resultPass(viewModel.checkedResultValue.getValue()) ? @string/check_pass : @string/check_no_pass
                checkResultText = (viewModelResultPass) ? (this.mboundView4.getResources().getString(R.string.check_pass)) : (this.mboundView4.getResources().getString(R.string.check_no_pass));
                // read viewModel.resultPass(viewModel.checkedResultValue.getValue()) ? View.VISIBLE : View.GONE
                resultPassVisibility = (viewModelResultPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Reached only when the 0x40000 "not yet rated" bit was set above. The value stays a boxed
        // Boolean because it is only unboxed when it is chosen.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read viewModel != null ? viewModel.enableSelfRating : null
                viewModelEnableSelfRating = ((viewModel) != null) ? viewModel.getEnableSelfRating() : null;
                updateLiveDataRegistration(1, viewModelEnableSelfRating);


                // read viewModel.enableSelfRating.getValue()
                viewModelEnableSelfRatingValue = ((viewModelEnableSelfRating) != null) ? viewModelEnableSelfRating.getValue() : null;
        }
        // Reached only when isDeviceSubmited was false. When it was true, the outcome is already
        // decided, so slot 2 is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read viewModel != null ? viewModel.isDevice : null
                viewModelIsDevice = ((viewModel) != null) ? viewModel.isDevice() : null;
                updateLiveDataRegistration(2, viewModelIsDevice);


                // read viewModel.isDevice.getValue()
                viewModelIsDeviceValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsDevice) != null) ? viewModelIsDevice.getValue() : null);
        }
        // If hadSelfRatingValue is true, this is false. Otherwise it is enableSelfRating unboxed,
        // so a null value becomes false.
        if ((dirtyFlags & 0x192L) != 0) {

                // read !viewModel.hadSelfRatingValue.getValue() ? viewModel.enableSelfRating.getValue() : false
                selfRatingEnabled = (notViewModelHadSelfRatingValueValue) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSelfRatingValue)) : (false);
        }
        // Implements isDeviceSubmited || isDevice by reusing viewModelIsDeviceValue. For example,
        // submitted=true forces true and hides tvSwitchToSelfRating, while submitted=false and
        // isDevice=false shows it.
        if ((dirtyFlags & 0x18cL) != 0) {

                // read viewModel.isDeviceSubmited.getValue() ? true : viewModel.isDevice.getValue()
                if(viewModelIsDeviceSubmitedValue) {
                    viewModelIsDeviceValue = true;
                }
                // Marks the combined result on the local copy as 0x100000 (true) or 0x80000
                // (false).
                if((dirtyFlags & 0x18cL) != 0) {
                    if(viewModelIsDeviceValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read (viewModel.isDeviceSubmited.getValue() || viewModel.isDevice.getValue()) ? View.GONE : View.VISIBLE
                switchToSelfRatingVisibility = (viewModelIsDeviceValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Each view update uses the same mask as the step that computed its value, so a view is
        // only touched when its input may have changed.
        if ((dirtyFlags & 0x192L) != 0) {

            this.btnSelfRating.setEnabled(selfRatingEnabled);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, selfRatingButtonText);
        }
        // Only the reset bit 0x100 reaches here, so the four click listeners are attached once by
        // invalidateAll and are not re-attached when data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSelfRating, this.mCallback46, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, this.mCallback44, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, this.mCallback47, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, this.mCallback45, false);
        }
        // The same deviceCheckVisibility value drives both mboundView1 and mboundView6, and
        // layoutSelfRating gets the opposite value.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.layoutSelfRating.setVisibility(selfRatingLayoutVisibility);
            this.mboundView1.setVisibility(deviceCheckVisibility);
            this.mboundView6.setVisibility(deviceCheckVisibility);
        }
        // Passes the unboxed hideCheckResult value to ViewAdapter.setHide on llCheckResult. A null
        // value counts as false.
        if ((dirtyFlags & 0x181L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llCheckResult, viewModelHideCheckResultValue);
        }
        // The three result views always change together because all of them derive from
        // checkedResultValue and resultPass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, checkedResultValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, checkResultText);
            this.mboundView5.setVisibility(resultPassVisibility);
        }
        // Updated whenever isDevice or isDeviceSubmited changes, or when the view model is
        // replaced.
        if ((dirtyFlags & 0x18cL) != 0) {

            this.tvSwitchToSelfRating.setVisibility(switchToSelfRatingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given to each listener in the constructor. The view model is
        // re-read for each click, and the click is dropped when it is null.
        switch(sourceId) {
            // Source 1 comes from tvCanntConnectDevice.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            // Source 2 comes from tvSwitchToSelfRating.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            // Source 3 comes from btnSelfRating. That button is disabled when already rated or
            // when enableSelfRating is not true.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSelfRating();
                }
                break;
            }
            // Source 4 comes from tvSwitchToDeviceCheck.
            case 4: {
                // viewModel
                viewModel = mViewModel;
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
        flag 3 (0x8L): viewModel.isDeviceSubmited
        flag 4 (0x10L): viewModel.hadSelfRatingValue
        flag 5 (0x20L): viewModel.isDeviceCheckMode
        flag 6 (0x40L): viewModel.checkedResultValue
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.resultPass(viewModel.checkedResultValue.getValue())?false:true
        flag 10 (0x400L): viewModel.resultPass(viewModel.checkedResultValue.getValue())?true:false
        flag 11 (0x800L): viewModel.isDeviceCheckMode.getValue()?false:true
        flag 12 (0x1000L): viewModel.isDeviceCheckMode.getValue()?true:false
        flag 13 (0x2000L): viewModel.isDeviceCheckMode.getValue()?false:true
        flag 14 (0x4000L): viewModel.isDeviceCheckMode.getValue()?true:false
        flag 15 (0x8000L): viewModel.hadSelfRatingValue.getValue()?false:true
        flag 16 (0x10000L): viewModel.hadSelfRatingValue.getValue()?true:false
        flag 17 (0x20000L): !viewModel.hadSelfRatingValue.getValue()?false:true
        flag 18 (0x40000L): !viewModel.hadSelfRatingValue.getValue()?true:false
        flag 19 (0x80000L): (viewModel.isDeviceSubmited.getValue() || viewModel.isDevice.getValue())?false:true
        flag 20 (0x100000L): (viewModel.isDeviceSubmited.getValue() || viewModel.isDevice.getValue())?true:false
        flag 21 (0x200000L): viewModel.isDeviceSubmited.getValue()?false:true
        flag 22 (0x400000L): viewModel.isDeviceSubmited.getValue()?true:false
        flag 23 (0x800000L): viewModel.resultPass(viewModel.checkedResultValue.getValue())?false:true
        flag 24 (0x1000000L): viewModel.resultPass(viewModel.checkedResultValue.getValue())?true:false
    flag mapping end*/
}
