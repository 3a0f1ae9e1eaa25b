/*
 * Binds the alcohol-check screen's views to a KTAlcoholCheckViewModel. Each MutableLiveData read
 * from the view model is watched under its own local field id (0 to 8). A change to one of them
 * sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes all the
 * pending bits at once and recomputes only the texts, visibilities and enabled states that depend
 * on those bits. Four click listeners, created once in the constructor, send taps back through
 * _internalCallbackOnClick to view-model methods, chosen by a small integer source id.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Implements the click Listener interface so the four OnClickListener objects built with this
 * instance report taps back here with their source id.
 */
public class KtFragmentAlcoholCheckBindingImpl extends KtFragmentAlcoholCheckBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These views are located by id and fill slots
     * 15 to 20, above the slots used by the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public KtFragmentAlcoholCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 to 20, which must cover the highest slot
        // (20) registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private KtFragmentAlcoholCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of local observable fields. It matches the localFieldId
        // cases 0 to 8 handled in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[5]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each bound view's tag removes the layout's binding marker once the view has
        // been captured, so the view is not treated as unbound later.
        this.btnSelfRating.setTag(null);
        this.layoutDeviceCheck.setTag(null);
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
        // Tags the root view with this binding so the binding can be recovered from the root.
        setRootTag(root);
        // listeners
        mCallback156 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        // Source ids tie each listener to a view model action: 1 is tvCanntConnectDevice, 2 is
        // tvSwitchToSelfRating, 3 is btnSelfRating and 4 is tvSwitchToDeviceCheck, as wired in
        // executeBindings and dispatched in _internalCallbackOnClick.
        mCallback153 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback154 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback155 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Forces a first full bind, so the click handlers and every view get set even if no
        // LiveData ever changes.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, not every bit. Every mask tested in executeBindings includes 0x400, so
     * this one bit makes every block run, including the click-handler wiring that no other bit
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit covers all other pending bits, so
                // dropping them loses nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unconsumed. The bits are cleared only when
     * executeBindings takes its snapshot.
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
     * Accepts only BR.viewModel. Any other id returns false so the caller can tell the variable
     * was not applied, and no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets bit 0x200. Every LiveData mask includes 0x200, so all LiveData are
     * read again from the new instance and their observer registrations are moved over. A null
     * view model leaves every view at the defaults computed in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from the LiveData registered under localFieldId to its handler. Returning
     * true tells the base class a rebind is needed; an unknown id returns false.
     */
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
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam>) object, fieldId);
            case 4 :
                return onChangeViewModelHadSelfRatingValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDeviceCheckMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDeviceCheckMode1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHadCheckResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit layout of mDirtyFlags: 0x1 enableSelfRating, 0x2 checkedResult, 0x4 isDevice, 0x8
     * mUserInfoBean, 0x10 hadSelfRatingValue, 0x20 and 0x40 the two isDeviceCheckMode
     * registrations, 0x80 checkedResultValue, 0x100 hadCheckResult, 0x200 viewModel, 0x400 full
     * refresh. Each handler sets its bit only for BR._all.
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
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> ViewModelMUserInfoBean, int fieldId) {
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
    private boolean onChangeViewModelIsDeviceCheckMode1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedResultValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCheckedResultValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHadCheckResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadCheckResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes view state from a snapshot of the dirty bits. Bits above 0x400 are set only on
     * the local copy, to record which branch a value took; they decide whether later lazy reads
     * happen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives while
        // binding is running sets a new bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
        java.lang.String viewModelMUserInfoBeanPerson = null;
        java.lang.String viewModelMUserInfoBeanWorkNum = null;
        java.lang.String viewModelMUserInfoBeanCarNum = null;
        java.lang.String selfRatingText = null;
        boolean notHadSelfRatingValue = false;
        int layoutSelfRatingVisibility = 0;
        int layoutDeviceCheckVisibility = 0;
        boolean hadCheckResultValue = false;
        boolean hideCheckResult = false;
        int mboundView9Visibility = 0;
        java.lang.String checkedResultValueText = null;
        java.lang.String checkResultText = null;
        int checkPassIconVisibility = 0;

        // 0x7ff covers all eleven real dirty bits. The later blocks that test only local branch
        // bits stay outside this check.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x602L) != 0) {
                    // read viewModel.getCheckedResult()
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedResult = (viewModel != null) ? (viewModel.getCheckedResult()) : (null);
                    updateLiveDataRegistration(1, viewModelCheckedResult);
                    // safeUnbox turns a null LiveData or a null value into 0, so resultPass then
                    // receives 0 rather than failing on unboxing.
                    int checkedResultValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCheckedResult != null) ? (viewModelCheckedResult.getValue()) : (null));
                    boolean resultPass = (viewModel != null) ? (viewModel.resultPass(checkedResultValue)) : (false);
                // The view model exposes resultPass, which decides both the pass icon visibility
                // and the pass or no-pass string for mboundView7.
                if((dirtyFlags & 0x602L) != 0) {
                    if(resultPass) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    checkPassIconVisibility = (resultPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    checkResultText = (resultPass) ? (mboundView7.getResources().getString(R.string.check_pass)) : (mboundView7.getResources().getString(R.string.check_no_pass));
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.getMUserInfoBean()
                    androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = (viewModel != null) ? (viewModel.getMUserInfoBean()) : (null);
                    updateLiveDataRegistration(3, viewModelMUserInfoBean);
                    cn.torvotra.vehiclecheck.bean.KTCheckParam viewModelMUserInfoBeanGetValue = (viewModelMUserInfoBean != null) ? (viewModelMUserInfoBean.getValue()) : (null);

                // With no user info value, person, work number and car number stay null, and the
                // three text views are cleared.
                if (viewModelMUserInfoBeanGetValue != null) {
                    viewModelMUserInfoBeanPerson = viewModelMUserInfoBeanGetValue.getPerson();
                    viewModelMUserInfoBeanWorkNum = viewModelMUserInfoBeanGetValue.getWorkNum();
                    viewModelMUserInfoBeanCarNum = viewModelMUserInfoBeanGetValue.getCarNum();
                }
            }
            if ((dirtyFlags & 0x611L) != 0) {
                    // read viewModel.getHadSelfRatingValue()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = (viewModel != null) ? (viewModel.getHadSelfRatingValue()) : (null);
                    updateLiveDataRegistration(4, viewModelHadSelfRatingValue);
                    boolean hadSelfRatingValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHadSelfRatingValue != null) ? (viewModelHadSelfRatingValue.getValue()) : (null));
                // The self-rating button text depends only on hadSelfRatingValue (0x10), but its
                // enabled state also depends on enableSelfRating (0x1). This is why the outer mask
                // is 0x611 while the text mask is 0x610.
                if((dirtyFlags & 0x610L) != 0) {
                    if(hadSelfRatingValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Setting bit 0x10000000 when no self rating exists yet is what causes
                // enableSelfRating to be read further down. If a self rating exists, that LiveData
                // is not read at all.
                notHadSelfRatingValue = !hadSelfRatingValue;
                if((dirtyFlags & 0x611L) != 0) {
                    if(notHadSelfRatingValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    selfRatingText = (hadSelfRatingValue) ? (btnSelfRating.getResources().getString(R.string.self_rated)) : (btnSelfRating.getResources().getString(R.string.self_rating));
                }
            }
            // isDeviceCheckMode() is read twice, under ids 5 and 6. Each registration drives its
            // own views, so a change reported under either id refreshes only the views tied to its
            // bit. Example: false makes layoutSelfRating VISIBLE and layoutDeviceCheck GONE.
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.isDeviceCheckMode()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = (viewModel != null) ? (viewModel.isDeviceCheckMode()) : (null);
                    updateLiveDataRegistration(5, viewModelIsDeviceCheckMode);
                    boolean isDeviceCheckMode = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsDeviceCheckMode != null) ? (viewModelIsDeviceCheckMode.getValue()) : (null));
                if((dirtyFlags & 0x620L) != 0) {
                    if(isDeviceCheckMode) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    layoutSelfRatingVisibility = (isDeviceCheckMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    layoutDeviceCheckVisibility = (!isDeviceCheckMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Under field id 6, the same mode value shows mboundView9 only in device-check mode;
            // it is GONE when the mode is false or null.
            if ((dirtyFlags & 0x640L) != 0) {
                    // read viewModel.isDeviceCheckMode()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode1 = (viewModel != null) ? (viewModel.isDeviceCheckMode()) : (null);
                    updateLiveDataRegistration(6, viewModelIsDeviceCheckMode1);
                    boolean isDeviceCheckMode1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsDeviceCheckMode1 != null) ? (viewModelIsDeviceCheckMode1.getValue()) : (null));
                if((dirtyFlags & 0x640L) != 0) {
                    if(isDeviceCheckMode1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    mboundView9Visibility = (!isDeviceCheckMode1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.getCheckedResultValue()
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckedResultValue = (viewModel != null) ? (viewModel.getCheckedResultValue()) : (null);
                    updateLiveDataRegistration(7, viewModelCheckedResultValue);
                    checkedResultValueText = (viewModelCheckedResultValue != null) ? (viewModelCheckedResultValue.getValue()) : (null);
            }
            // hadCheckResult drives two outputs. hideCheckResult is true when no result exists
            // yet. The 0x800000 branch bit, set when no result exists, is what triggers the lazy
            // isDevice read below.
            if ((dirtyFlags & 0x704L) != 0) {
                    // read viewModel.getHadCheckResult()
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadCheckResult = (viewModel != null) ? (viewModel.getHadCheckResult()) : (null);
                    updateLiveDataRegistration(8, viewModelHadCheckResult);
                    hadCheckResultValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHadCheckResult != null) ? (viewModelHadCheckResult.getValue()) : (null));
                if((dirtyFlags & 0x704L) != 0) {
                    if(hadCheckResultValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    hideCheckResult = !hadCheckResultValue;
                }
            }
        }

        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        // Read only when no self rating exists yet (bit 0x10000000). Otherwise the value stays
        // null and is never used.
        if ((dirtyFlags & 0x10000000L) != 0) {
                // read viewModel.getEnableSelfRating()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = (viewModel != null) ? (viewModel.getEnableSelfRating()) : (null);
                updateLiveDataRegistration(0, viewModelEnableSelfRating);
                viewModelEnableSelfRatingGetValue = (viewModelEnableSelfRating != null) ? (viewModelEnableSelfRating.getValue()) : (null);
        }
        boolean isDeviceValue = false;
        // isDevice is read only when hadCheckResult is false, because a true check result already
        // decides that the self-rating switch is hidden.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read viewModel.isDevice()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevice = (viewModel != null) ? (viewModel.isDevice()) : (null);
                updateLiveDataRegistration(2, viewModelIsDevice);
                isDeviceValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsDevice != null) ? (viewModelIsDevice.getValue()) : (null));
        }
        // the switch to self rating is hidden once a check result exists or a device is connected
        int switchToSelfRatingVisibility = 0;
        if ((dirtyFlags & 0x704L) != 0) {
            // Example: hadCheckResultValue false and isDeviceValue true give true, so
            // tvSwitchToSelfRating becomes GONE. Both false give VISIBLE.
            boolean hadCheckResultOrDevice = (hadCheckResultValue) ? (true) : (isDeviceValue);
            if((dirtyFlags & 0x704L) != 0) {
                if(hadCheckResultOrDevice) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                switchToSelfRatingVisibility = (hadCheckResultOrDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The button is enabled only when no self rating exists and enableSelfRating unboxes to
        // true. Example: hadSelfRating false with enableSelfRating null gives false. hadSelfRating
        // true gives false whatever enableSelfRating holds.
        boolean selfRatingEnabled = ((dirtyFlags & 0x611L) != 0) ? ((notHadSelfRatingValue) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSelfRatingGetValue)) : (false)) : (false);

        if ((dirtyFlags & 0x611L) != 0) {
            this.btnSelfRating.setEnabled(selfRatingEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, selfRatingText);
        }

        // The listeners are final and do not depend on any data, so they are attached only on a
        // full refresh (0x400), never on ordinary LiveData changes.
        if ((dirtyFlags & 0x400L) != 0) {
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSelfRating, mCallback155, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback153, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, mCallback156, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, mCallback154, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.layoutDeviceCheck.setVisibility(layoutDeviceCheckVisibility);
            this.layoutSelfRating.setVisibility(layoutSelfRatingVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Passes true when no check result exists, so llCheckResult is handed to setHide
            // whenever hadCheckResult is false or null.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llCheckResult, hideCheckResult);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanCarNum);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, checkedResultValueText);
        }
        // mboundView7 text and mboundView8 visibility both come from the single resultPass outcome
        // computed under mask 0x602, so they always change together.
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, checkResultText);
            this.mboundView8.setVisibility(checkPassIconVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x704L) != 0) {
            this.tvSwitchToSelfRating.setVisibility(switchToSelfRatingVisibility);
        }
    }

    /**
     * Taps are handled here on the click thread. mViewModel is read into a local once, and a null
     * view model makes every tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback153, attached to tvCanntConnectDevice.
            case 1: {
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            // Source id 3 comes from mCallback155, attached to btnSelfRating. That button is
            // disabled whenever selfRatingEnabled is false.
            case 3: {
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClickSelfRating();
                }
                break;
            }
            // Source id 2 comes from mCallback154, attached to tvSwitchToSelfRating. That view is
            // hidden once a check result exists or isDevice is true.
            case 2: {
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            // Source id 4 comes from mCallback156, attached to tvSwitchToDeviceCheck.
            case 4: {
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClickSwitchToDeviceCheckMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
