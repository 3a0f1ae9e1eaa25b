/*
 * Binds a KTAlcoholCheckViewModel to the wide-screen alcohol check layout, keeping the texts,
 * visibility and enabled state of its views in step with eight LiveData values on the view model.
 * Each LiveData is watched in a numbered slot, and a change sets that slot's bit in mDirtyFlags.
 * Setting the view model or calling invalidateAll sets a wider bit and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and recomputes only the view
 * properties whose inputs changed. Four clickable views share one callback path: numbered
 * OnClickListener instances call _internalCallbackOnClick, which forwards to a view model method.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

/**
 * Implements the callback Listener so that each of the four click listeners built in the
 * constructor can report back with its own source id, 1 to 4.
 */
@SuppressWarnings("unchecked")
public class KtFragmentHealthAlcoholCheckBindingW1280dpImpl extends KtFragmentHealthAlcoholCheckBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts with their own bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slots, 12 to
        // 17, in the bindings array that mapBindings fills.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    // bits 0-7: observed LiveData fields, bit 8: viewModel, bit 9: full rebind; higher bits mark evaluated branches
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an 18-entry array, indices 0 to 17, which the
     * private constructor then unpacks.
     */
    public KtFragmentHealthAlcoholCheckBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KtFragmentHealthAlcoholCheckBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, 0 to 7, used by
        // updateLiveDataRegistration and onFieldChange; the views follow in the order the base
        // constructor expects.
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
        // Clears the tags that mapBindings used to locate each bound view, so the tags hold no
        // leftover layout markers.
        this.btnSelfRating.setTag(null);
        this.layoutDeviceCheck.setTag(null);
        this.layoutSelfRating.setTag(null);
        this.llCheckResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Tags the root with this binding so a later bind on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback116 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        mCallback117 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        mCallback114 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback115 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass sets every view and attaches
        // the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: 0x200 is the full-rebind bit and is part of every group
                // mask in executeBindings (for example 0x302, 0x309, 0x384), so it alone forces
                // every branch to run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change is still waiting for executeBindings to use and clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // this layout does not declare it.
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
        // The field is written before the flag so the rebind reads the new instance; bit 0x100 is
        // in every group mask, so all LiveData slots are re-read and re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes can be merged
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateLiveDataRegistration in executeBindings,
        // so these cases must match those calls: for example slot 0 is enableSelfRating, and slots
        // 4 and 5 both watch isDeviceCheckMode.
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
        // An unknown slot sets no bit and triggers no rebind.
        return false;
    }
    /**
     * Each slot handler sets its own bit, here 0x1, only when fieldId is BR._all, which is how a
     * LiveData value change is reported; returning true lets the base class request a rebind.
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
     * Slot 5 watches the same isDeviceCheckMode LiveData as slot 4, but its bit 0x20 drives only
     * mboundView6's visibility, while 0x10 drives the two mode layouts.
     */
    private boolean onChangeViewModelIsDeviceCheckMode1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode1, int fieldId) {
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
        // Takes a copy of the flags and clears them under the lock; a change that arrives while
        // binding runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedResultGetValue = 0;
        java.lang.Integer viewModelCheckedResultGetValue = null;
        boolean viewModelIsDeviceCheckModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevice = null;
        java.lang.Boolean viewModelIsDeviceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDevice = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHadCheckResultGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHadCheckResultGetValue = false;
        int viewModelResultPassViewVISIBLEViewGONE = 0;
        // mViewModel is read once so every expression in this pass uses the same instance, even if
        // setViewModel runs meanwhile.
        cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
        boolean littleMath = false;
        java.lang.String viewModelCheckedResultValueGetValue = null;
        java.lang.Boolean viewModelIsDeviceCheckModeGetValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadCheckResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
        int viewModelIsDeviceCheckModeViewVISIBLEViewGONE = 0;
        int viewModelIsDeviceCheckModeViewGONEViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValueButtonGetResourcesGetStringRStringSelfRatedButtonGetResourcesGetStringRStringSelfRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode1 = null;
        java.lang.Boolean viewModelHadCheckResultGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckedResultValue = null;
        java.lang.Boolean viewModelIsDeviceCheckModeGetValue1 = null;
        java.lang.Boolean viewModelHadSelfRatingValueGetValue = null;
        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValue1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelHadCheckResultOrIsDevice = false;
        int viewModelHadCheckResultOrIsDeviceViewGONEViewVISIBLE = 0;
        java.lang.String viewModelResultPassCheckPassCheckNoPass = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue1 = false;
        boolean btnSelfRatingEnabled = false;

        // 0x3ff covers bits 0 to 9: any of the eight slots, the viewModel bit or the full-rebind
        // bit.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x302 is slot 1 (checkedResult), the viewModel bit and the full-rebind bit.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedResult
                        viewModelCheckedResult = viewModel.getCheckedResult();
                    }
                    // Points slot 1 at the current LiveData, or at null when there is no view
                    // model, so later changes arrive through onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelCheckedResult);


                    if (viewModelCheckedResult != null) {
                        // read viewModel.checkedResult.getValue()
                        viewModelCheckedResultGetValue = viewModelCheckedResult.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResult.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedResultGetValue);
                    // read viewModel.resultPass(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedResult.getValue()))
                    if (viewModel != null) {
                        // safeUnbox has already turned a null checkedResult into 0; with no view
                        // model littleMath stays false, so the fail text shows and mboundView5 is
                        // hidden.
                        littleMath = viewModel.resultPass(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedResultGetValue);
                    }
                // These bits record which side of the resultPass conditional was taken, in the
                // local copy only.
                if((dirtyFlags & 0x302L) != 0) {
                    if(littleMath) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.resultPass(...) ? View.VISIBLE : View.GONE
                    viewModelResultPassViewVISIBLEViewGONE = ((littleMath) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.resultPass(...) ? @string/check_pass : @string/check_no_pass
                    viewModelResultPassCheckPassCheckNoPass = ((littleMath) ? (mboundView4.getResources().getString(R.string.check_pass)) : (mboundView4.getResources().getString(R.string.check_no_pass)));
            }

            // 0x309 adds slot 0 (enableSelfRating) to slot 3, so hadSelfRatingValue is re-read
            // even when only enableSelfRating changed, because the button's enabled state depends
            // on both.
            if ((dirtyFlags & 0x309L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hadSelfRatingValue
                        viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                    }
                    updateLiveDataRegistration(3, viewModelHadSelfRatingValue);


                    if (viewModelHadSelfRatingValue != null) {
                        // read viewModel.hadSelfRatingValue.getValue()
                        viewModelHadSelfRatingValueGetValue = viewModelHadSelfRatingValue.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadSelfRatingValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHadSelfRatingValueGetValue);
                // 0x308 leaves out slot 0, because the button text depends only on
                // hadSelfRatingValue.
                if((dirtyFlags & 0x308L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadSelfRatingValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue;
                // When hadSelfRatingValue is false or null, bit 0x2000000 is set, and that bit is
                // what makes enableSelfRating get read and registered further down; when it is
                // true, enableSelfRating is not read on this pass.
                if((dirtyFlags & 0x309L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                        // read hadSelfRatingValue ? @string/self_rated : @string/self_rating
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValueButtonGetResourcesGetStringRStringSelfRatedButtonGetResourcesGetStringRStringSelfRating = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue) ? (btnSelfRating.getResources().getString(R.string.self_rated)) : (btnSelfRating.getResources().getString(R.string.self_rating)));
                }
            }

            // 0x310 is slot 4. The two visibilities are opposite: true shows layoutDeviceCheck and
            // hides layoutSelfRating, and a null value unboxes to false, which gives the reverse.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceCheckMode
                        viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                    }
                    updateLiveDataRegistration(4, viewModelIsDeviceCheckMode);


                    if (viewModelIsDeviceCheckMode != null) {
                        // read viewModel.isDeviceCheckMode.getValue()
                        viewModelIsDeviceCheckModeGetValue1 = viewModelIsDeviceCheckMode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode.getValue())
                    viewModelIsDeviceCheckModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCheckModeGetValue1);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsDeviceCheckModeGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.isDeviceCheckMode.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsDeviceCheckModeViewGONEViewVISIBLE = ((viewModelIsDeviceCheckModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isDeviceCheckMode.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsDeviceCheckModeViewVISIBLEViewGONE = ((viewModelIsDeviceCheckModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Second read of isDeviceCheckMode through slot 5, used only for mboundView6.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceCheckMode
                        viewModelIsDeviceCheckMode1 = viewModel.isDeviceCheckMode();
                    }
                    updateLiveDataRegistration(5, viewModelIsDeviceCheckMode1);


                    if (viewModelIsDeviceCheckMode1 != null) {
                        // read viewModel.isDeviceCheckMode.getValue()
                        viewModelIsDeviceCheckModeGetValue2 = viewModelIsDeviceCheckMode1.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCheckModeGetValue2);
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x340 is slot 6; the string, which may be null, goes straight to mboundView3.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedResultValue
                        viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                    }
                    updateLiveDataRegistration(6, viewModelCheckedResultValue);


                    if (viewModelCheckedResultValue != null) {
                        // read viewModel.checkedResultValue.getValue()
                        viewModelCheckedResultValueGetValue = viewModelCheckedResultValue.getValue();
                    }
            }

            // 0x384 is slot 2 (isDevice) plus slot 7 (hadCheckResult); hadCheckResult is read
            // first because isDevice matters only when it is false.
            if ((dirtyFlags & 0x384L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hadCheckResult
                        viewModelHadCheckResult = viewModel.getHadCheckResult();
                    }
                    updateLiveDataRegistration(7, viewModelHadCheckResult);


                    if (viewModelHadCheckResult != null) {
                        // read viewModel.hadCheckResult.getValue()
                        viewModelHadCheckResultGetValue = viewModelHadCheckResult.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadCheckResult.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHadCheckResultGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHadCheckResultGetValue);
                // False or null sets 0x100000, which gates the isDevice read further down.
                if((dirtyFlags & 0x384L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHadCheckResultGetValue1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x380 leaves out isDevice, since the llCheckResult flag depends only on
                // hadCheckResult; the value is its negation, so setHide gets true when there is no
                // check result yet.
                if((dirtyFlags & 0x380L) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hadCheckResult.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHadCheckResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelHadCheckResultGetValue1);
                }
            }
        }

        // Runs only when this pass found hadSelfRatingValue false; otherwise
        // viewModelEnableSelfRatingGetValue stays null and is not used.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableSelfRating
                    viewModelEnableSelfRating = viewModel.getEnableSelfRating();
                }
                updateLiveDataRegistration(0, viewModelEnableSelfRating);


                if (viewModelEnableSelfRating != null) {
                    // read viewModel.enableSelfRating.getValue()
                    viewModelEnableSelfRatingGetValue = viewModelEnableSelfRating.getValue();
                }
        }

        // Runs only when hadCheckResult was false or null; otherwise isDevice stays false, which
        // is harmless because the OR below is already true.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDevice
                    viewModelIsDevice = viewModel.isDevice();
                }
                updateLiveDataRegistration(2, viewModelIsDevice);


                if (viewModelIsDevice != null) {
                    // read viewModel.isDevice.getValue()
                    viewModelIsDeviceGetValue = viewModelIsDevice.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDevice.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDevice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceGetValue);
        }

        // Example: hadCheckResult false and isDevice true gives true, so tvSwitchToSelfRating is
        // GONE; with both false it is VISIBLE.
        if ((dirtyFlags & 0x384L) != 0) {

                // read hadCheckResult ? true : isDevice
                viewModelHadCheckResultOrIsDevice = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHadCheckResultGetValue1) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsDevice));
            if((dirtyFlags & 0x384L) != 0) {
                if(viewModelHadCheckResultOrIsDevice) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (hadCheckResult ? true : isDevice) ? View.GONE : View.VISIBLE
                viewModelHadCheckResultOrIsDeviceViewGONEViewVISIBLE = ((viewModelHadCheckResultOrIsDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Enabled only when there is no self-rating value yet and enableSelfRating is true;
        // safeUnbox turns a null enableSelfRating into false. Example: hadSelfRatingValue null
        // gives a negation of true, so the result is enableSelfRating itself.
        if ((dirtyFlags & 0x309L) != 0) {

                // read !hadSelfRatingValue ? enableSelfRating : false
                btnSelfRatingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(((androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValue1) ? (viewModelEnableSelfRatingGetValue) : (java.lang.Boolean.FALSE)));
        }

        // Each setter uses the same mask as the value it applies, so a view is touched only when
        // one of its inputs or the view model changed.
        if ((dirtyFlags & 0x309L) != 0) {

            this.btnSelfRating.setEnabled(btnSelfRatingEnabled);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, androidxDatabindingViewDataBindingSafeUnboxViewModelHadSelfRatingValueGetValueButtonGetResourcesGetStringRStringSelfRatedButtonGetResourcesGetStringRStringSelfRating);
        }
        // Click handlers are attached only on a full rebind, because the callbacks are final
        // fields built in the constructor and do not depend on the view model.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewAdapter.onClickCommand(this.btnSelfRating, mCallback116, false);
            ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback114, false);
            ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, mCallback117, false);
            ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, mCallback115, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.layoutDeviceCheck.setVisibility(viewModelIsDeviceCheckModeViewVISIBLEViewGONE);
            this.layoutSelfRating.setVisibility(viewModelIsDeviceCheckModeViewGONEViewVISIBLE);
        }
        // Gets true when hadCheckResult is false or null.
        if ((dirtyFlags & 0x380L) != 0) {

            ViewAdapter.setHide(this.llCheckResult, androidxDatabindingViewDataBindingSafeUnboxViewModelHadCheckResultGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCheckedResultValueGetValue);
        }
        // Both properties come from the same resultPass call, so the text and the image's
        // visibility always agree.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelResultPassCheckPassCheckNoPass);
            this.mboundView5.setVisibility(viewModelResultPassViewVISIBLEViewGONE);
        }
        // Driven by slot 5 with the same rule as layoutDeviceCheck: VISIBLE only when
        // isDeviceCheckMode is true.
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceCheckModeGetValueViewVISIBLEViewGONE);
        }
        // Hidden once a check result exists or the device flag is set.
        if ((dirtyFlags & 0x384L) != 0) {

            this.tvSwitchToSelfRating.setVisibility(viewModelHadCheckResultOrIsDeviceViewGONEViewVISIBLE);
        }
    }

    /**
     * sourceId is the id given to each listener in the constructor. mViewModel is read when the
     * click happens, and if it is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSelfRating();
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
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
        }
    }
}
