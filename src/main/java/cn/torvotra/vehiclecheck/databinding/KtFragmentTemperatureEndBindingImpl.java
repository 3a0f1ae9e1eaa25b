/*
 * Binds a temperature check result screen's views to a KTTemperatureViewModel_end. Nine LiveData
 * values of the view model are observed under local ids 0 to 8, and each change sets one bit in
 * mDirtyFlags. A rebind request later runs executeBindings, which reads only the values whose bits
 * are set and writes text, visibility and enabled state into the views. Four click callbacks are
 * built once in the constructor with source ids 1 to 4 and route clicks back to the view model
 * through _internalCallbackOnClick. mDirtyFlags is the shared state: setters and change handlers
 * OR bits into it under synchronized(this), and executeBindings takes and clears it under the same
 * lock.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Implements the callback Listener so that each mCallback object, constructed with this binding
 * and a source id, forwards its clicks to _internalCallbackOnClick with that id.
 */
public class KtFragmentTemperatureEndBindingImpl extends KtFragmentTemperatureEndBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expression to slots 15 to 20 of the
        // bindings array, so mapBindings can place them. Slots 0 to 14 hold the views that carry
        // expressions.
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
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public KtFragmentTemperatureEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 passed here is the length of the bindings array, covering slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private KtFragmentTemperatureEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observed LiveData slots, matching local ids 0 to 8 in
        // onFieldChange. The array slots are cast and passed in the order the superclass
        // constructor expects, so a slot number must stay in step with its view type.
        super(bindingComponent, root, 9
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
        // Clears the tags that mapBindings used to locate each bound view, so the views hold no
        // leftover tag values once this binding owns them.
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
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback172 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        mCallback169 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback170 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback171 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Runs last so that the first executeBindings pass reads every value and wires the click
        // handlers. All the views and callbacks it relies on are assigned by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh. Every section mask in executeBindings
                // includes 0x400, and the click-handler block tests 0x400 alone, so a single pass
                // re-reads all values and rewires the clicks.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass merge into one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any invalidation or change until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id leaves everything
        // unchanged and returns false, so the caller knows the variable was not set.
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
        // Setting 0x200 makes every section in executeBindings re-read its LiveData from the new
        // model and re-register the observers. Observers on the old model's LiveData are then
        // dropped. A null model also works: every read in executeBindings checks for it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets any binding that observes this binding's viewModel property update as well.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to the
        // dirty bit 1 << id (slot 0 is 0x1, slot 8 is 0x100). Slots 6 and 7 both hold the LiveData
        // returned by isDeviceCheckMode(), observed twice with bits 0x40 and 0x80. An unknown id
        // returns false, so no rebind happens.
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
        // LiveData changes arrive with fieldId BR._all. Returning true tells the base class to
        // schedule a rebind. Any other fieldId is ignored and returns false.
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
    /**
     * Only a new value posted to this LiveData sets 0x8. Editing person, work number or car number
     * inside the same bean without setting a value again is not seen here.
     */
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
    /**
     * This handler and the one for slot 7 watch the same isDeviceCheckMode() LiveData. One change
     * therefore sets both 0x40 and 0x80, refreshing layoutSelfRating and mboundView4 and
     * mboundView9 together.
     */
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
        // Copies and clears the flags in one locked step. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Uses one local snapshot of the view model for the whole pass. A null model leaves each
        // value at its default: false, null or 0.
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideCheckResult = null;
        boolean viewModelHideCheckResultGet = false;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.bean.KTCheckParam viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelPerson = null;
        java.lang.String viewModelWorkNum = null;
        java.lang.String viewModelCarNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceSubmited = null;
        boolean viewModelIsDeviceSubmitedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
        boolean viewModelHadSelfRatingValueGet = false;
        boolean notViewModelHadSelfRatingValueGet = false;
        java.lang.String btnSelfRatingText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
        boolean viewModelIsDeviceCheckModeGet = false;
        int viewModelIsDeviceCheckModeViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode1 = null;
        boolean viewModelIsDeviceCheckMode1Get = false;
        int viewModelIsDeviceCheckMode1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
        java.lang.Double viewModelCheckedResultValueGetValue = null;
        double viewModelCheckedResultValueGet = 0.0;
        java.lang.String checkedResultValueText = null;
        boolean viewModelResultPass = false;
        java.lang.String resultPassText = null;
        int viewModelResultPassViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevice = null;
        boolean viewModelIsDeviceGet = false;
        boolean btnSelfRatingEnabled = false;
        boolean hideSwitchToSelfRating = false;
        int tvSwitchToSelfRatingVisibility = 0;

        // 0x7ff covers bits 0 to 10: the nine LiveData bits, the view-model bit 0x200 and the
        // full-refresh bit 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each section mask is its own LiveData bit plus 0x200 and 0x400. For example, 0x601
            // is 0x1 | 0x200 | 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hideCheckResult
                    viewModelHideCheckResult = viewModel.getHideCheckResult();
                }
                // Registering a new LiveData, or null, in slot 0 stops observing whatever was
                // there before. Changes from a replaced view model's LiveData then no longer set
                // bits.
                updateLiveDataRegistration(0, viewModelHideCheckResult);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideCheckResult.getValue())
                viewModelHideCheckResultGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideCheckResult != null ? viewModelHideCheckResult.getValue() : null);
            }
            // If the LiveData or its value is null, person, work number and car number stay null.
            // setText then receives null for mboundView1 to mboundView3.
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
                    viewModelPerson = viewModelMUserInfoBeanGetValue.getPerson();
                    viewModelWorkNum = viewModelMUserInfoBeanGetValue.getWorkNum();
                    viewModelCarNum = viewModelMUserInfoBeanGetValue.getCarNum();
                }
            }
            // The mask 0x614 also includes 0x4, the isDevice bit, because hideSwitchToSelfRating
            // below depends on both values. This section still reads only isDeviceSubmited.
            if ((dirtyFlags & 0x614L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDeviceSubmited
                    viewModelIsDeviceSubmited = viewModel.isDeviceSubmited();
                }
                updateLiveDataRegistration(4, viewModelIsDeviceSubmited);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceSubmited.getValue())
                viewModelIsDeviceSubmitedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceSubmited != null ? viewModelIsDeviceSubmited.getValue() : null);
            // Bits above 0x400 are local markers that record which branch a conditional took.
            // 0x800000 is set only when isDeviceSubmited is false, so isDevice is read at 471 only
            // when it can change the result of the || at 489.
            if((dirtyFlags & 0x614L) != 0) {
                if(viewModelIsDeviceSubmitedGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            }
            // The mask 0x622 includes 0x2, the enableSelfRating bit, because btnSelfRatingEnabled
            // depends on it as well as on hadSelfRatingValue.
            if ((dirtyFlags & 0x622L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hadSelfRatingValue
                    viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                }
                updateLiveDataRegistration(5, viewModelHadSelfRatingValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadSelfRatingValue.getValue())
                viewModelHadSelfRatingValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHadSelfRatingValue != null ? viewModelHadSelfRatingValue.getValue() : null);
            if((dirtyFlags & 0x620L) != 0) {
                if(viewModelHadSelfRatingValueGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read !(viewModel.hadSelfRatingValue.getValue())
                notViewModelHadSelfRatingValueGet = !viewModelHadSelfRatingValueGet;
            // 0x100000 is set only while no self rating has been given. enableSelfRating is then
            // read at 458, matching the ?: at 484 that uses it only in that case.
            if((dirtyFlags & 0x622L) != 0) {
                if(notViewModelHadSelfRatingValueGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // The mask 0x620 leaves out 0x2, because the button text depends only on
            // hadSelfRatingValue and not on enableSelfRating.
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.hadSelfRatingValue.getValue() ? @string/self_rated : @string/self_rating
                btnSelfRatingText = ((viewModelHadSelfRatingValueGet) ? (btnSelfRating.getResources().getString(R.string.self_rated)) : (btnSelfRating.getResources().getString(R.string.self_rating)));
            }
            }
            // When isDeviceCheckMode is true, layoutSelfRating becomes GONE. A null value unboxes
            // to false, which leaves it VISIBLE.
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDeviceCheckMode()
                    viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                }
                updateLiveDataRegistration(6, viewModelIsDeviceCheckMode);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode().getValue())
                viewModelIsDeviceCheckModeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCheckMode != null ? viewModelIsDeviceCheckMode.getValue() : null);
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelIsDeviceCheckModeGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read viewModel.isDeviceCheckMode().getValue() ? View.GONE : View.VISIBLE
                viewModelIsDeviceCheckModeViewGONEViewVISIBLE = ((viewModelIsDeviceCheckModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 7 reads the same LiveData for the opposite visibility. For example, with device
            // check mode true, mboundView4 and mboundView9 become VISIBLE while layoutSelfRating
            // is GONE, so exactly one of the two groups is shown.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDeviceCheckMode()
                    viewModelIsDeviceCheckMode1 = viewModel.isDeviceCheckMode();
                }
                updateLiveDataRegistration(7, viewModelIsDeviceCheckMode1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode().getValue())
                viewModelIsDeviceCheckMode1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCheckMode1 != null ? viewModelIsDeviceCheckMode1.getValue() : null);
            if((dirtyFlags & 0x680L) != 0) {
                if(viewModelIsDeviceCheckMode1Get) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewModel.isDeviceCheckMode().getValue() ? View.VISIBLE : View.GONE
                viewModelIsDeviceCheckMode1ViewVISIBLEViewGONE = ((viewModelIsDeviceCheckMode1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null checked result unboxes to 0.0. Formatting and resultPass still run on 0.0
            // rather than being skipped, so the text is never left stale.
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

                viewModelCheckedResultValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedResultValueGetValue);
                // read com.zensalin.libcore.utils.DoubleUtil.doubleFormat(viewModel.checkedResultValue.getValue(), 1)
                checkedResultValueText = com.zensalin.libcore.utils.DoubleUtil.doubleFormat(viewModelCheckedResultValueGet, 1);
                // With no view model, viewModelResultPass stays false. The screen then shows
                // check_no_pass and mboundView8 is GONE.
                if (viewModel != null) {
                    // read viewModel.resultPass(viewModel.checkedResultValue.getValue())
                    viewModelResultPass = viewModel.resultPass(viewModelCheckedResultValueGet);
                }
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelResultPass) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
            }
                // The degree sign is appended after formatting, so doubleFormat only sees the
                // number.
                checkedResultValueText += "℃";
                // read viewModel.resultPass(...) ? @string/check_pass : @string/check_no_pass
                resultPassText = (viewModelResultPass) ? (mboundView7.getResources().getString(R.string.check_pass)) : (mboundView7.getResources().getString(R.string.check_no_pass));
                // read viewModel.resultPass(...) ? View.VISIBLE : View.GONE
                viewModelResultPassViewVISIBLEViewGONE = ((viewModelResultPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when the marker from 368 is set, meaning no self rating has been given. Slot
        // 1's observer is refreshed only here, so while a rating exists the enableSelfRating
        // registration is left as it was.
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
        // Runs only when isDeviceSubmited is false. Slot 2's registration for isDevice is updated
        // only on this path.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDevice
                    viewModelIsDevice = viewModel.isDevice();
                }
                updateLiveDataRegistration(2, viewModelIsDevice);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDevice.getValue())
                viewModelIsDeviceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDevice != null ? viewModelIsDevice.getValue() : null);
        }
        // With no rating yet and enableSelfRating true, the button is enabled. If enableSelfRating
        // is null, safeUnbox gives false and the button is disabled. Once a rating exists, the
        // button is disabled whatever enableSelfRating holds.
        if ((dirtyFlags & 0x622L) != 0) {
                // self rating is enabled only while no rating has been given yet
                btnSelfRatingEnabled = notViewModelHadSelfRatingValueGet ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSelfRatingGetValue) : false;
        }
        // If isDeviceSubmited is true, tvSwitchToSelfRating is GONE without reading isDevice. If
        // it is false and isDevice is true, the view is also GONE. Only when both are false does
        // it stay VISIBLE.
        if ((dirtyFlags & 0x614L) != 0) {

                // read viewModel.isDeviceSubmited.getValue() || viewModel.isDevice.getValue()
                hideSwitchToSelfRating = (viewModelIsDeviceSubmitedGet) || (viewModelIsDeviceGet);
            if((dirtyFlags & 0x614L) != 0) {
                if(hideSwitchToSelfRating) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                tvSwitchToSelfRatingVisibility = ((hideSwitchToSelfRating) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes happen after all reads, and each is guarded by the same mask as the value it
        // uses. A change in one LiveData therefore only touches the views that depend on it.
        if ((dirtyFlags & 0x622L) != 0) {

            this.btnSelfRating.setEnabled(btnSelfRatingEnabled);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, btnSelfRatingText);
        }
        // Wired only under the full-refresh bit, which is set in the constructor and by
        // invalidateAll. The callbacks are final and read mViewModel when clicked, so a new view
        // model needs no rewiring.
        if ((dirtyFlags & 0x400L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSelfRating, mCallback171, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback169, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, mCallback172, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, mCallback170, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.layoutSelfRating.setVisibility(viewModelIsDeviceCheckModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Passes the unboxed hideCheckResult flag to setHide for llCheckResult.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llCheckResult, viewModelHideCheckResultGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // All three texts come from one bean snapshot, so they always refresh together when
            // 0x8, 0x200 or 0x400 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCarNum);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView4.setVisibility(viewModelIsDeviceCheckMode1ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsDeviceCheckMode1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The result text, the pass or no-pass label and the mboundView8 visibility all come
            // from the same unboxed value, so they cannot disagree within one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, checkedResultValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, resultPassText);
            this.mboundView8.setVisibility(viewModelResultPassViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x614L) != 0) {

            this.tvSwitchToSelfRating.setVisibility(tvSwitchToSelfRatingVisibility);
        }
    }
    /**
     * sourceId selects which view-model method handles the click. Each case reads mViewModel at
     * click time, so a click with no view model does nothing, and an unknown id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            boolean viewModelNonNull = false;

        switch(sourceId) {
            // Source id 1 comes from tvCanntConnectDevice.
            case 1: {
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;

        viewModelNonNull = (viewModel) != (null);
        if(viewModelNonNull) {


            viewModel.onClickNoConnectDevice();
        }
                break;
            }
            // Source id 4 comes from tvSwitchToDeviceCheck.
            case 4: {
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;

        viewModelNonNull = (viewModel) != (null);
        if(viewModelNonNull) {


            viewModel.onClickSwitchToDeviceCheckMode();
        }
                break;
            }
            // Source id 3 comes from btnSelfRating, which executeBindings disables once a self
            // rating has been given.
            case 3: {
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;

        viewModelNonNull = (viewModel) != (null);
        if(viewModelNonNull) {


            viewModel.onClickSelfRating();
        }
                break;
            }
            // Source id 2 comes from tvSwitchToSelfRating, which executeBindings hides after a
            // device submission or when isDevice is true.
            case 2: {
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end viewModel = mViewModel;

        viewModelNonNull = (viewModel) != (null);
        if(viewModelNonNull) {


            viewModel.onClickSwitchToSelfRatingMode();
        }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
