/*
 * Binds a KTTemperatureViewModel's LiveData to a temperature-check layout: the formatted reading,
 * the pass/fail text and icon, the self-rating button's label and enabled state, which panel shows
 * for each check mode, and four click handlers. Setting the view model, or a change in any
 * observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, re-reads only the values whose masks they hit and updates only the
 * affected views. isDevice is read only while isDeviceSubmited is false, and enableSelfRating only
 * while hadSelfRatingValue is false, because extra bits are set on the local flag copy. Clicks
 * reach _internalCallbackOnClick with a source id from 1 to 4, which reads mViewModel at the
 * moment of the click.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;
import com.zensalin.libcore.utils.DoubleUtil;

/**
 * Also acts as the click listener target: each of the four OnClickListener objects built in the
 * constructor calls back here with its own source id.
 */
public class KtFragmentHealthTemperatureBindingW1280dpImpl extends KtFragmentHealthTemperatureBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings only has to locate plain views in this layout.
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the bindings array,
        // for example textureView to slot 11; slots 0 to 10 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
        sViewsWithIds.put(R.id.ll_button, 13);
        sViewsWithIds.put(R.id.btn_start, 14);
        sViewsWithIds.put(R.id.btn_stop, 15);
        sViewsWithIds.put(R.id.tv_self_rating_content, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // bindings
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    /**
     * mapBindings fills a 17-slot array (indices 0 to 16) from the inflated view tree, and the
     * private constructor casts each slot to its view type.
     */
    public KtFragmentHealthTemperatureBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private KtFragmentHealthTemperatureBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, 0 to 6, matching the indices used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[1]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Bound views have their tags cleared here, after mapBindings has located them, and
        // setRootTag below ties the root view to this binding.
        this.btnSelfRating.setTag(null);
        this.layoutSelfRating.setTag(null);
        this.llCheckResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        this.tvSwitchToDeviceCheck.setTag(null);
        this.tvSwitchToSelfRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        mCallback157 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback158 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback159 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Sets the 0x100 bit so the first executeBindings runs every section and attaches the
        // click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x100 is part of every section
                // mask in executeBindings, so it forces a full rebind on its own.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means executeBindings still has work; this layout has no child bindings
        // to ask.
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
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every section mask, so a new view model causes all seven LiveData to
            // be re-read and their observer registrations to move to the new object's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 hideCheckResult, 1
        // enableSelfRating, 2 isDevice, 3 isDeviceSubmited, 4 hadSelfRatingValue, 5
        // isDeviceCheckMode, 6 checkedResultValue. Unknown slots return false and cause no rebind.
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
     * A LiveData change is reported with BR._all; marking the slot's bit (0x1 through 0x40, one
     * per slot) and returning true makes the framework schedule executeBindings. Any other fieldId
     * is ignored.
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
    private boolean onChangeViewModelIsDeviceSubmited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceSubmited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHadSelfRatingValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadSelfRatingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
     * Same pattern as the Boolean slots; bit 0x40 triggers the section that reformats the
     * temperature and recomputes pass or fail.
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

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel, so a concurrent setViewModel cannot switch objects partway
        // through this pass.
        cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureViewModel viewModel = mViewModel;
        boolean viewModelHideCheckResultGetValue = false;
        boolean viewModelIsDeviceSubmitedGetValue = false;
        boolean viewModelHadSelfRatingValueInverse = false;
        java.lang.String stringSelfRatingSelfRating = null;
        int viewModelIsDeviceCheckModeViewVISIBLEViewGONE = 0;
        int viewModelIsDeviceCheckModeViewGONEViewVISIBLE = 0;
        java.lang.String valueResultString = null;
        java.lang.String stringResultFlag = null;
        int resultPassViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        boolean viewModelIsDeviceGetValue = false;
        boolean viewModelHadSelfRatingValueInverseEnableSelfRating = false;
        int viewModelIsDeviceViewVISIBLEViewGONE = 0;

        // 0x1ff covers the nine bits 0x1 through 0x100; if none is set, only the conditional bits
        // from an earlier pass could matter, and those are zero here.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 means hideCheckResult changed, the view model changed, or everything was
            // invalidated. A null view model or null value unboxes to false, so the result panel
            // is not hidden.
            if ((dirtyFlags & 0x181L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelHideCheckResult = null;
                    if (viewModel != null) {
                        // read viewModel.hideCheckResult
                        viewModelHideCheckResult = viewModel.getHideCheckResult();
                    }
                    updateLiveDataRegistration(0, viewModelHideCheckResult);

                    // read viewModel.hideCheckResult.getValue()
                    viewModelHideCheckResultGetValue = ViewDataBinding.safeUnbox(viewModelHideCheckResult != null ? viewModelHideCheckResult.getValue() : null);
            }
            // 0x18c also includes the isDevice bit 0x4, because the switch-to-self-rating
            // visibility depends on both isDeviceSubmited and isDevice.
            if ((dirtyFlags & 0x18cL) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelIsDeviceSubmited = null;
                    if (viewModel != null) {
                        // read viewModel.isDeviceSubmited
                        viewModelIsDeviceSubmited = viewModel.isDeviceSubmited();
                    }
                    updateLiveDataRegistration(3, viewModelIsDeviceSubmited);

                    // read viewModel.isDeviceSubmited.getValue()
                    viewModelIsDeviceSubmitedGetValue = ViewDataBinding.safeUnbox(viewModelIsDeviceSubmited != null ? viewModelIsDeviceSubmited.getValue() : null);
                // When the value is true, 0x100000 is set; when false, 0x80000 is set, which tells
                // the block further down to read isDevice. A submitted check therefore never reads
                // or observes isDevice.
                if((dirtyFlags & 0x18cL) != 0) {
                    if(viewModelIsDeviceSubmitedGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // 0x192 includes the enableSelfRating bit 0x2 as well, since the button's enabled
            // state combines both values.
            if ((dirtyFlags & 0x192L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
                    if (viewModel != null) {
                        // read viewModel.hadSelfRatingValue
                        viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                    }
                    updateLiveDataRegistration(4, viewModelHadSelfRatingValue);

                    // read viewModel.hadSelfRatingValue.getValue()
                    boolean viewModelHadSelfRatingValueGetValue = ViewDataBinding.safeUnbox(viewModelHadSelfRatingValue != null ? viewModelHadSelfRatingValue.getValue() : null);
                // Only text-related bits (0x190) are tested here, so an enableSelfRating change
                // alone does not set these branch bits.
                if((dirtyFlags & 0x190L) != 0) {
                        dirtyFlags |= viewModelHadSelfRatingValueGetValue
                                            ? 0x4000L
                                            : 0x2000L;
                }

                    // read !viewModel.hadSelfRatingValue.getValue()
                    viewModelHadSelfRatingValueInverse = !viewModelHadSelfRatingValueGetValue;
                // Setting 0x10000 when no self rating exists makes the later block read and
                // observe enableSelfRating; with 0x8000 instead, enableSelfRating is skipped and
                // the button ends up disabled.
                if((dirtyFlags & 0x192L) != 0) {
                    if(viewModelHadSelfRatingValueInverse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The label depends only on hadSelfRatingValue: true gives self_rated and false
                // gives self_rating, both resolved through the button's own Resources.
                if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.hadSelfRatingValue.getValue() ? @string/self_rated : @string/self_rating
                    stringSelfRatingSelfRating = (viewModelHadSelfRatingValueGetValue) ? (btnSelfRating.getResources().getString(R.string.self_rated)) : (btnSelfRating.getResources().getString(R.string.self_rating));
                }
            }
            // The two visibilities are complements: in device-check mode the mboundView5 panel
            // shows and layoutSelfRating is gone, and the reverse otherwise. A null value counts
            // as false.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
                    if (viewModel != null) {
                        // read viewModel.isDeviceCheckMode
                        viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                    }
                    updateLiveDataRegistration(5, viewModelIsDeviceCheckMode);

                    // read viewModel.isDeviceCheckMode.getValue()
                    boolean viewModelIsDeviceCheckModeGetValue = ViewDataBinding.safeUnbox(viewModelIsDeviceCheckMode != null ? viewModelIsDeviceCheckMode.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsDeviceCheckModeGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.isDeviceCheckMode.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsDeviceCheckModeViewVISIBLEViewGONE = ((viewModelIsDeviceCheckModeGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isDeviceCheckMode.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsDeviceCheckModeViewGONEViewVISIBLE = ((viewModelIsDeviceCheckModeGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // A null view model or null LiveData value unboxes to 0.0, which is still formatted
            // and passed to resultPass when the view model exists.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
                    if (viewModel != null) {
                        // read viewModel.checkedResultValue
                        viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                    }
                    updateLiveDataRegistration(6, viewModelCheckedResultValue);

                    // read viewModel.checkedResultValue.getValue()
                    double viewModelCheckedResultValueGetValue = ViewDataBinding.safeUnbox(viewModelCheckedResultValue != null ? viewModelCheckedResultValue.getValue() : null);

                    // read DoubleUtil.doubleFormat(viewModel.checkedResultValue.getValue(),1)
                    java.lang.String stringCheckTemperaturedoublegetViewMo = DoubleUtil.doubleFormat(viewModelCheckedResultValueGetValue,1);
                // Without a view model, resultPass stays false, so the label reads check_no_pass
                // and the pass icon is gone.
                boolean resultPass = false;
                if (viewModel != null) {
                    resultPass = viewModel.resultPass(viewModelCheckedResultValueGetValue);
                }

                if ((dirtyFlags & 0x1c0L) != 0) {
                    if(resultPass) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read doubleFormat(viewModel.checkedResultValue.getValue(),1) + "℃"
                    valueResultString = ((stringCheckTemperaturedoublegetViewMo) + ("\u2103"));

                    // read viewModel.resultPass(...) ? @string/check_pass : @string/check_no_pass
                    stringResultFlag = ((resultPass) ? (mboundView3.getResources().getString(R.string.check_pass)) : (mboundView3.getResources().getString(R.string.check_no_pass)));

                    // read viewModel.resultPass(...) ? View.VISIBLE : View.GONE
                    resultPassViewVISIBLEViewGONE = ((resultPass) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reached only when hadSelfRatingValue was false in this pass. The value is kept boxed and
        // may remain null, which safeUnbox later turns into false.
        if ((dirtyFlags & 0x10000L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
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
        // Reached only when isDeviceSubmited was false. A null value or null view model makes
        // isDevice false, so the switch link stays visible.
        if ((dirtyFlags & 0x80000L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsDevice = null;
                if (viewModel != null) {
                    // read viewModel.isDevice
                    viewModelIsDevice = viewModel.isDevice();
                }
                updateLiveDataRegistration(2, viewModelIsDevice);

                // read viewModel.isDevice.getValue()
                viewModelIsDeviceGetValue = ViewDataBinding.safeUnbox(viewModelIsDevice != null ? viewModelIsDevice.getValue() : null);
        }

        // Worked case: no self rating yet and enableSelfRating true gives true (button enabled);
        // an existing self rating gives false regardless of enableSelfRating.
        if ((dirtyFlags & 0x192L) != 0) {
                // read !viewModel.hadSelfRatingValue.getValue() ? viewModel.enableSelfRating.getValue() : false
                viewModelHadSelfRatingValueInverseEnableSelfRating = ((viewModelHadSelfRatingValueInverse) ? (ViewDataBinding.safeUnbox(viewModelEnableSelfRatingGetValue)) : (false));
        }
        if ((dirtyFlags & 0x18cL) != 0) {
                // a submitted device check counts as a device, which hides the self rating switch
                if (viewModelIsDeviceSubmitedGetValue) {
                    viewModelIsDeviceGetValue = true;
                }
            if((dirtyFlags & 0x18cL) != 0) {
                    dirtyFlags |= viewModelIsDeviceGetValue
                                        ? 0x40000L
                                        : 0x20000L;
            }

                // read (viewModel.isDeviceSubmited.getValue() ? true : viewModel.isDevice.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsDeviceViewVISIBLEViewGONE = ((viewModelIsDeviceGetValue) ? (View.GONE) : (View.VISIBLE));
        }

        // View writes mirror the read masks above, so each view is touched only when one of its
        // inputs, the view model, or a full invalidation is flagged.
        if ((dirtyFlags & 0x192L) != 0) {
            this.btnSelfRating.setEnabled(viewModelHadSelfRatingValueInverseEnableSelfRating);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.btnSelfRating, stringSelfRatingSelfRating);
        }
        // Listeners are attached only on full invalidation, because they never change; each one
        // reads mViewModel when clicked rather than when bound. The false argument is passed as-is
        // to ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewAdapter.onClickCommand(this.btnSelfRating, mCallback159, false);
            ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback157, false);
            ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, mCallback160, false);
            ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, mCallback158, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.layoutSelfRating.setVisibility(viewModelIsDeviceCheckModeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsDeviceCheckModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The hide decision is delegated to ViewAdapter.setHide with the unboxed
            // hideCheckResult value.
            ViewAdapter.setHide(this.llCheckResult, viewModelHideCheckResultGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, valueResultString);
            TextViewBindingAdapter.setText(this.mboundView3, stringResultFlag);
            this.mboundView4.setVisibility(resultPassViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            this.tvSwitchToSelfRating.setVisibility(viewModelIsDeviceViewVISIBLEViewGONE);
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

        // Source ids match the constructor: 1 no-connect link, 2 switch to self rating, 3
        // self-rating button, 4 switch to device check. If there is no view model, the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSelfRating();
                }
                break;
            }
            case 4: {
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
}
