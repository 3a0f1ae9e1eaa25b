/*
 * Binds one screen's views to a view model's LiveData values and sends four view clicks back to
 * that model. setViewModel and LiveData change events set bits in mDirtyFlags and schedule a
 * rebind. executeBindings takes a snapshot of those bits, reads only the affected LiveData,
 * re-registers observers for them and then pushes text, enabled state and visibility into the
 * views. Clicks go through four generated OnClickListener wrappers, each with its own numeric id,
 * into _internalCallbackOnClick, which calls the model held at click time.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Implementing the Listener interface lets each generated click wrapper built in the constructor
 * call _internalCallbackOnClick with the id it was given.
 */
public class KtFragmentHealthAlcoholCheckBindingImpl extends KtFragmentHealthAlcoholCheckBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-bindings; the value is passed unchanged to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the views that have an id but no binding expression, each mapped to a fixed slot
        // (12 to 17) in the bindings array, after the expression-bound slots 0 to 11.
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
     * Views that have binding expressions but no id are held only here: mboundView3 shows
     * checkedResultValue, mboundView4 shows the pass or no-pass text, mboundView5 is shown only on
     * a pass, and mboundView6 is shown only in device check mode.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Each wrapper routes to _internalCallbackOnClick: 173 is id 1 (tvCanntConnectDevice), 174 is
     * id 2 (tvSwitchToSelfRating), 175 is id 3 (btnSelfRating) and 176 is id 4
     * (tvSwitchToDeviceCheck).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into an 18-slot array, placing bound views by their binding
     * tags and id-only views by sViewsWithIds, so the casts in the private constructor rely on
     * those slot numbers.
     */
    public KtFragmentHealthAlcoholCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KtFragmentHealthAlcoholCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots this binding uses, matching the local field ids 0
        // to 7 handled in onFieldChange; the view arguments must stay in the base class's
        // parameter order.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[2]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the placeholders that mapBindings read, so these views carry
        // no leftover binding tag.
        this.btnSelfRating.setTag(null);
        this.layoutDeviceCheck.setTag(null);
        this.layoutSelfRating.setTag(null);
        this.llCheckResult.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback176 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        // The ids given here are the sourceId cases handled in _internalCallbackOnClick.
        mCallback173 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback174 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback175 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck.KTAlcoholCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck.KTAlcoholCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSelfRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHadSelfRatingValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDeviceCheckMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDeviceCheckMode1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHadCheckResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when the whole value changed (BR._all, as LiveData reports);
     * returning true makes the base class schedule a rebind, and any other field id is ignored.
     */
    private boolean onChangeViewModelEnableSelfRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSelfRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedResult, int fieldId) {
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
    private boolean onChangeViewModelHadSelfRatingValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadSelfRatingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceCheckMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A second handler for the same isDeviceCheckMode LiveData, because executeBindings registers
     * it under two slots; this one drives only mboundView6.
     */
    private boolean onChangeViewModelIsDeviceCheckMode1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedResultValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCheckedResultValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHadCheckResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadCheckResult, int fieldId) {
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
        // Taking the flags and zeroing them under the lock means a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
        int viewModelResultPassViewVISIBLEViewGONE = 0;
        java.lang.String viewModelResultPassCheckPassCheckNoPass = null;
        boolean viewModelHadSelfRatingValueInv = false;
        java.lang.String viewModelHadSelfRatingValueSelfRatedSelfRating = null;
        int viewModelIsDeviceCheckModeViewGONEViewVISIBLE = 0;
        int viewModelIsDeviceCheckModeViewVISIBLEViewGONE = 0;
        int viewModelIsDeviceCheckMode1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCheckedResultValueGetValue = null;
        boolean viewModelHadCheckResultGetValue = false;
        boolean viewModelHadCheckResultGetValueInv = false;
        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        boolean viewModelIsDeviceGetValue = false;
        boolean viewModelHadCheckResultOrIsDevice = false;
        int viewModelHadCheckResultOrIsDeviceViewGONEViewVISIBLE = 0;
        boolean viewModelHadSelfRatingValueInvEnableSelfRating = false;

        // 0x3ff covers every source bit; if none is set, only the later masks, which need those
        // bits, could apply.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x302 is the full-rebind, viewModel and checkedResult bits.
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.checkedResult
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedResult = null;
                if (viewModel != null) {
                    viewModelCheckedResult = viewModel.getCheckedResult();
                }
                // Moves observer slot 1 onto the current LiveData, so a new model's LiveData is
                // observed and the old one no longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelCheckedResult);

                // safeUnbox turns a null LiveData or null value into 0, so resultPass is then
                // called with 0.
                int viewModelCheckedResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCheckedResult != null) ? (viewModelCheckedResult.getValue()) : (null));

                // read viewModel.resultPass(checkedResult)
                boolean viewModelResultPass = false;
                if (viewModel != null) {
                    viewModelResultPass = viewModel.resultPass(viewModelCheckedResultGetValue);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelResultPass) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // For example, resultPass returning true gives mboundView5 VISIBLE and mboundView4
                // the check_pass string; false gives GONE and check_no_pass.
                viewModelResultPassViewVISIBLEViewGONE = viewModelResultPass ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelResultPassCheckPassCheckNoPass = viewModelResultPass ? (mboundView4.getResources().getString(R.string.check_pass)) : (mboundView4.getResources().getString(R.string.check_no_pass));
            }
            // 0x309 adds enableSelfRating's bit 0x1 because the button's enabled state depends on
            // both values, while 0x308 below is used for the label, which depends on
            // hadSelfRatingValue alone.
            if ((dirtyFlags & 0x309L) != 0) {
                // read viewModel.hadSelfRatingValue
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
                if (viewModel != null) {
                    viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                }
                updateLiveDataRegistration(3, viewModelHadSelfRatingValue);

                boolean viewModelHadSelfRatingValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHadSelfRatingValue != null) ? (viewModelHadSelfRatingValue.getValue()) : (null));
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelHadSelfRatingValueGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                viewModelHadSelfRatingValueInv = !viewModelHadSelfRatingValueGetValue;
                if ((dirtyFlags & 0x309L) != 0) {
                    // enableSelfRating is only read while no self rating has been given
                    if (viewModelHadSelfRatingValueInv) {
                            // This bit is tested after the block to decide whether
                            // enableSelfRating is read and registered.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // The button reads self_rated once a self rating exists and self_rating
                    // otherwise.
                    viewModelHadSelfRatingValueSelfRatedSelfRating = viewModelHadSelfRatingValueGetValue ? (btnSelfRating.getResources().getString(R.string.self_rated)) : (btnSelfRating.getResources().getString(R.string.self_rating));
                }
            }
            // 0x310 is the full-rebind, viewModel and slot-4 isDeviceCheckMode bits.
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.isDeviceCheckMode
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
                if (viewModel != null) {
                    viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                }
                updateLiveDataRegistration(4, viewModelIsDeviceCheckMode);

                boolean viewModelIsDeviceCheckModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsDeviceCheckMode != null) ? (viewModelIsDeviceCheckMode.getValue()) : (null));
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelIsDeviceCheckModeGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // The two layouts get opposite values: with device check mode true,
                // layoutDeviceCheck is VISIBLE and layoutSelfRating is GONE, and a null value
                // unboxes to false and reverses that.
                viewModelIsDeviceCheckModeViewGONEViewVISIBLE = viewModelIsDeviceCheckModeGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelIsDeviceCheckModeViewVISIBLEViewGONE = viewModelIsDeviceCheckModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The same LiveData is read again under slot 5 and bit 0x20, so a change seen in this
            // slot recomputes only mboundView6.
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.isDeviceCheckMode
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode1 = null;
                if (viewModel != null) {
                    viewModelIsDeviceCheckMode1 = viewModel.isDeviceCheckMode();
                }
                updateLiveDataRegistration(5, viewModelIsDeviceCheckMode1);

                boolean viewModelIsDeviceCheckMode1GetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsDeviceCheckMode1 != null) ? (viewModelIsDeviceCheckMode1.getValue()) : (null));
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelIsDeviceCheckMode1GetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                viewModelIsDeviceCheckMode1ViewVISIBLEViewGONE = viewModelIsDeviceCheckMode1GetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.checkedResultValue
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckedResultValue = null;
                if (viewModel != null) {
                    viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                }
                updateLiveDataRegistration(6, viewModelCheckedResultValue);

                // The string goes to the view as is; a null LiveData or value leaves the text
                // null.
                if (viewModelCheckedResultValue != null) {
                    viewModelCheckedResultValueGetValue = viewModelCheckedResultValue.getValue();
                }
            }
            // 0x384 adds isDevice's bit 0x4 because tvSwitchToSelfRating depends on both values,
            // while llCheckResult uses 0x380 and depends on hadCheckResult alone.
            if ((dirtyFlags & 0x384L) != 0) {
                // read viewModel.hadCheckResult
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadCheckResult = null;
                if (viewModel != null) {
                    viewModelHadCheckResult = viewModel.getHadCheckResult();
                }
                updateLiveDataRegistration(7, viewModelHadCheckResult);

                // A null value unboxes to false, which both hides the result state and lets
                // isDevice be consulted below.
                viewModelHadCheckResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHadCheckResult != null) ? (viewModelHadCheckResult.getValue()) : (null));
                if ((dirtyFlags & 0x384L) != 0) {
                    // isDevice is only read while there is no check result
                    if (viewModelHadCheckResultGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    viewModelHadCheckResultGetValueInv = !viewModelHadCheckResultGetValue;
                }
            }
        }

        // Runs only when no self rating has been given; otherwise slot 0 is not updated in this
        // pass and viewModelEnableSelfRatingGetValue stays null, which is harmless because the
        // expression below ignores it in that case.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read viewModel.enableSelfRating
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
            if (viewModel != null) {
                viewModelEnableSelfRating = viewModel.getEnableSelfRating();
            }
            updateLiveDataRegistration(0, viewModelEnableSelfRating);

            if (viewModelEnableSelfRating != null) {
                viewModelEnableSelfRatingGetValue = viewModelEnableSelfRating.getValue();
            }
        }
        // Runs only when there is no check result; otherwise viewModelIsDeviceGetValue stays false
        // and is skipped by the short-circuit below.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read viewModel.isDevice
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevice = null;
            if (viewModel != null) {
                viewModelIsDevice = viewModel.isDevice();
            }
            updateLiveDataRegistration(2, viewModelIsDevice);

            viewModelIsDeviceGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsDevice != null) ? (viewModelIsDevice.getValue()) : (null));
        }
        if ((dirtyFlags & 0x384L) != 0) {
            // hadCheckResult ? true : isDevice
            viewModelHadCheckResultOrIsDevice = viewModelHadCheckResultGetValue ? true : viewModelIsDeviceGetValue;
            if ((dirtyFlags & 0x384L) != 0) {
                if (viewModelHadCheckResultOrIsDevice) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            viewModelHadCheckResultOrIsDeviceViewGONEViewVISIBLE = viewModelHadCheckResultOrIsDevice ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x309L) != 0) {
            // !hadSelfRatingValue ? enableSelfRating : false
            viewModelHadSelfRatingValueInvEnableSelfRating = viewModelHadSelfRatingValueInv ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSelfRatingGetValue) : false;
        }

        if ((dirtyFlags & 0x309L) != 0) {
            // All view writes come after every value is computed, and each is guarded by the mask
            // of the values it depends on.
            this.btnSelfRating.setEnabled(viewModelHadSelfRatingValueInvEnableSelfRating);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The androidx adapter leaves the text alone when it already equals the new value,
            // which avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, viewModelHadSelfRatingValueSelfRatedSelfRating);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Click commands are attached only on a full rebind (0x200), since the wrappers never
            // change and look up the model themselves.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSelfRating, mCallback175, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback173, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, mCallback176, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, mCallback174, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.layoutDeviceCheck.setVisibility(viewModelIsDeviceCheckModeViewVISIBLEViewGONE);
            this.layoutSelfRating.setVisibility(viewModelIsDeviceCheckModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Receives true exactly when there is no check result, including when hadCheckResult
            // is null.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llCheckResult, viewModelHadCheckResultGetValueInv);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCheckedResultValueGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelResultPassCheckPassCheckNoPass);
            // Text and icon both follow the same resultPass outcome, so they always agree.
            this.mboundView5.setVisibility(viewModelResultPassViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView6.setVisibility(viewModelIsDeviceCheckMode1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x384L) != 0) {
            // Shown only when there is neither a check result nor a device.
            this.tvSwitchToSelfRating.setVisibility(viewModelHadCheckResultOrIsDeviceViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click before setViewModel, or after setting null,
        // does nothing; a sourceId outside 1 to 4 is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickNoConnectDevice()
                if (viewModelJavaLangObjectNull) {
                    // Id 1 comes from tvCanntConnectDevice.
                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickSwitchToSelfRatingMode()
                if (viewModelJavaLangObjectNull) {
                    // Id 2 comes from tvSwitchToSelfRating, which is visible only while there is
                    // neither a check result nor a device.
                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickSelfRating()
                if (viewModelJavaLangObjectNull) {
                    // Id 3 comes from btnSelfRating, whose enabled state was set from
                    // hadSelfRatingValue and enableSelfRating.
                    viewModel.onClickSelfRating();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClickSwitchToDeviceCheckMode()
                if (viewModelJavaLangObjectNull) {
                    // Id 4 comes from tvSwitchToDeviceCheck.
                    viewModel.onClickSwitchToDeviceCheckMode();
                }
                break;
            }
        }
    }
}
