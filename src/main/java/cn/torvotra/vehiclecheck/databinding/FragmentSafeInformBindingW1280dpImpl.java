/*
 * Keeps a SafeInformViewModel's LiveData values in step with a layout of linear layouts and text
 * views, and passes three button clicks back to the view model. A change in an observed LiveData
 * or bean reaches onFieldChange, which sets a bit in mDirtyFlags; the base class then schedules
 * executeBindings. That pass takes and clears the flags, re-reads only the values whose bits are
 * set, and re-points each observer at the current LiveData. It then writes text, visibility and
 * the enabled state onto the views. Bit 0x2000 is part of every section's mask, so the first pass
 * after construction updates every view and attaches the click handlers.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class FragmentSafeInformBindingW1280dpImpl extends FragmentSafeInformBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields are views that have expressions but no id, taken from the bindings
     * array by the index in their name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The three listeners are built once in the constructor with source ids 1, 2 and 3, and every
     * click lands in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Bit set of pending work, with the bits listed in the flag mapping at the end of the class;
     * every read and write holds the lock on this. The constructor's invalidateAll replaces the
     * starting -1 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 and 15 hold textureView and seekBar, which get no binding expressions here.
        sViewsWithIds.put(R.id.textureView, 14);
        sViewsWithIds.put(R.id.seekBar, 15);
    }

    /**
     * mapBindings walks the root's view tree and fills a 16-slot array, indexes 0 to 15; the
     * private constructor then takes each view from its index.
     */
    public FragmentSafeInformBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSafeInformBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed slots, 0 to 9, that onFieldChange switches on; indexes 13,
        // 12, 15 and 14 become the base fields btnNextStep, icPlay, seekBar and textureView.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.SeekBar) bindings[15]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[14]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.btnNextStep.setTag(null);
        this.icPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback129 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback130 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback131 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Called last so that every view field and callback is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the -1 set at construction is dropped; 0x2000
                // alone is enough, because every section mask in executeBindings includes it.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set only inside executeBindings stay in its local copy, so only real pending
            // changes make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // BR.viewModel is the only variable this layout takes; any other id returns false and
          // leaves the binding unchanged.
          if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel ViewModel) {
        // The field is assigned before bit 0x400 is raised. Every section that reads the view
        // model has 0x400 in its mask, so a new view model refreshes all of them on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration or
        // updateRegistration, and each case sets that slot's bit. True asks the base class to
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelTellInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.TellInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAuditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckAuditBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCanEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNeedFix((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPlayCompletion((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelTellInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.TellInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineNo, int fieldId) {
        // A LiveData change comes in as BR._all, so no other field id marks the lineNo slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The UserInfoBean value is observed as a bean at slot 1, so property-level changes arrive
     * here. A name change sets only 0x800, which is in the name mask 0x2c82 but not in the
     * job-number mask 0x3482, so only mboundView2 is rewritten; jobNumber works the other way
     * round with 0x1000.
     */
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTellInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.TellInfoBean> ViewModelTellInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckAuditBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedFix(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedFix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayCompletion(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlayCompletion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The TellInfoBean value is registered at slot 9; only a whole-object change sets its bit.
     */
    private boolean onChangeViewModelTellInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.TellInfoBean ViewModelTellInfoBeanGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and leads to another pass, instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: null text, visibility 0,
        // which is View.VISIBLE, and false booleans.
        java.lang.String viewModelLineNoGetValue = null;
        java.lang.String viewModelTellInfoBeanGetValueGetText = null;
        int viewModelIsAuditModeViewGoneViewVisible = 0;
        int viewModelIsAuditModeViewVisibleViewGone = 0;
        java.lang.String viewModelCheckAuditBeanGetValueGetWarnDoTime = null;
        int viewModelWarnDoTimeNotNullViewVisibleViewGone = 0;
        int viewModelWarnDoTimeNullViewVisibleViewGone = 0;
        java.lang.String viewModelMUserInfoBeanGetValueGetName = null;
        java.lang.String viewModelMUserInfoBeanGetValueGetJobNumber = null;
        boolean safeUnboxViewModelIsPlayCompletionGetValue = false;
        boolean safeUnboxViewModelIsCanEditGetValue = false;
        boolean safeUnboxViewModelIsNeedFixGetValue = false;
        boolean safeUnboxViewModelIsCanEditGetValueViewModelIsNeedFixGetValue = false;
        boolean btnNextStepEnabled = false;
        cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel mViewModel = this.mViewModel;

        // 0x3fff covers bits 0 to 13, all the bits that can be set outside this method; bits 14
        // and above are set only during the pass.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2401 means full invalidation, a new view model, or a lineNo change.
            if ((dirtyFlags & 0x2401L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;

                    if (mViewModel != null) {
                        // read ViewModel.lineNo
                        viewModelLineNo = mViewModel.getLineNo();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when the view
                    // model or LiveData is null.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read ViewModel.lineNo.getValue()
                        viewModelLineNoGetValue = viewModelLineNo.getValue();
                    }
            }
            // 0x2604 adds bit 0x4 for the TellInfoBean LiveData and bit 0x200 for the bean inside
            // it to the full-invalidation and view-model bits.
            if ((dirtyFlags & 0x2604L) != 0) {
                    androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.TellInfoBean> viewModelTellInfoBean = null;
                    cn.torvotra.vehiclecheck.bean.TellInfoBean viewModelTellInfoBeanGetValue = null;

                    if (mViewModel != null) {
                        // read ViewModel.TellInfoBean
                        viewModelTellInfoBean = mViewModel.getTellInfoBean();
                    }
                    updateLiveDataRegistration(2, viewModelTellInfoBean);


                    if (viewModelTellInfoBean != null) {
                        // read ViewModel.TellInfoBean.getValue()
                        viewModelTellInfoBeanGetValue = viewModelTellInfoBean.getValue();
                    }
                    // Registers the bean itself at slot 9, so a change reported by the bean, not
                    // only a new LiveData value, marks this section dirty.
                    updateRegistration(9, viewModelTellInfoBeanGetValue);


                    if (viewModelTellInfoBeanGetValue != null) {
                        // read ViewModel.TellInfoBean.getValue().getText()
                        viewModelTellInfoBeanGetValueGetText = viewModelTellInfoBeanGetValue.getText();
                    }
            }
            // safeUnbox turns a null value or a missing LiveData into false. In that case
            // mboundView1 and mboundView11 are shown and mboundView5 is hidden; true reverses all
            // three.
            if ((dirtyFlags & 0x2408L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;

                    if (mViewModel != null) {
                        // read ViewModel.IsAuditMode
                        viewModelIsAuditMode = mViewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(3, viewModelIsAuditMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsAuditMode.getValue())
                    boolean safeUnboxViewModelIsAuditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditMode != null ? viewModelIsAuditMode.getValue() : null);
                if((dirtyFlags & 0x2408L) != 0) {
                    if(safeUnboxViewModelIsAuditModeGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsAuditMode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsAuditModeViewGoneViewVisible = ((safeUnboxViewModelIsAuditModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsAuditMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsAuditModeViewVisibleViewGone = ((safeUnboxViewModelIsAuditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the LiveData is observed here, at slot 4, and the CheckAuditBean value gets no
            // registration; the views change only when a new value is set on the LiveData.
            if ((dirtyFlags & 0x2410L) != 0) {
                    androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
                    cn.torvotra.vehiclecheck.bean.CheckAuditBean viewModelCheckAuditBeanGetValue = null;

                    if (mViewModel != null) {
                        // read ViewModel.CheckAuditBean
                        viewModelCheckAuditBean = mViewModel.getCheckAuditBean();
                    }
                    updateLiveDataRegistration(4, viewModelCheckAuditBean);


                    if (viewModelCheckAuditBean != null) {
                        // read ViewModel.CheckAuditBean.getValue()
                        viewModelCheckAuditBeanGetValue = viewModelCheckAuditBean.getValue();
                    }


                    if (viewModelCheckAuditBeanGetValue != null) {
                        // read ViewModel.CheckAuditBean.getValue().getWarnDoTime()
                        viewModelCheckAuditBeanGetValueGetWarnDoTime = viewModelCheckAuditBeanGetValue.getWarnDoTime();
                    }


                    // read ViewModel.CheckAuditBean.getValue().getWarnDoTime() != null
                    boolean viewModelWarnDoTimeNotNull = (viewModelCheckAuditBeanGetValueGetWarnDoTime) != (null);
                    // read ViewModel.CheckAuditBean.getValue().getWarnDoTime() == null
                    boolean viewModelWarnDoTimeNull = (viewModelCheckAuditBeanGetValueGetWarnDoTime) == (null);
                if((dirtyFlags & 0x2410L) != 0) {
                    if(viewModelWarnDoTimeNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x2410L) != 0) {
                    if(viewModelWarnDoTimeNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewModel.CheckAuditBean.getValue().getWarnDoTime() == null ? View.VISIBLE : View.GONE
                    viewModelWarnDoTimeNullViewVisibleViewGone = ((viewModelWarnDoTimeNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.CheckAuditBean.getValue().getWarnDoTime() != null ? View.VISIBLE : View.GONE
                    viewModelWarnDoTimeNotNullViewVisibleViewGone = ((viewModelWarnDoTimeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3c82 joins the bean's name and jobNumber bits with the LiveData, bean, view-model
            // and full bits, so the bean is re-fetched when either property changes.
            if ((dirtyFlags & 0x3c82L) != 0) {
                    androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
                    cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;

                    if (mViewModel != null) {
                        // read ViewModel.mUserInfoBean
                        viewModelMUserInfoBean = mViewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(7, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read ViewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }
                    // Slot 1 registration is what sends name and jobNumber changes to
                    // onChangeViewModelMUserInfoBeanGetValue.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);

                if ((dirtyFlags & 0x2c82L) != 0) {

                        if (viewModelMUserInfoBeanGetValue != null) {
                            // read ViewModel.mUserInfoBean.getValue().getName()
                            viewModelMUserInfoBeanGetValueGetName = viewModelMUserInfoBeanGetValue.getName();
                        }
                }
                if ((dirtyFlags & 0x3482L) != 0) {

                        if (viewModelMUserInfoBeanGetValue != null) {
                            // read ViewModel.mUserInfoBean.getValue().getJobNumber()
                            viewModelMUserInfoBeanGetValueGetJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                        }
                }
            }
            // The mask 0x2560 includes the IsCanEdit (0x20) and IsNeedFix (0x40) bits. Both feed
            // the button's enabled state, so a change to either one brings the pass back through
            // here.
            if ((dirtyFlags & 0x2560L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlayCompletion = null;

                    if (mViewModel != null) {
                        // read ViewModel.IsPlayCompletion
                        viewModelIsPlayCompletion = mViewModel.isPlayCompletion();
                    }
                    updateLiveDataRegistration(8, viewModelIsPlayCompletion);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsPlayCompletion.getValue())
                    safeUnboxViewModelIsPlayCompletionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayCompletion != null ? viewModelIsPlayCompletion.getValue() : null);
                // 0x8000 or 0x4000 records whether playback is complete, and the checks below use
                // 0x8000 as a gate.
                if((dirtyFlags & 0x2560L) != 0) {
                    if(safeUnboxViewModelIsPlayCompletionGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // IsCanEdit is read and observed only when playback is complete; while it is incomplete,
        // slot 5 is left as it was in this pass and the value stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;

                if (mViewModel != null) {
                    // read ViewModel.IsCanEdit
                    viewModelIsCanEdit = mViewModel.isCanEdit();
                }
                updateLiveDataRegistration(5, viewModelIsCanEdit);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsCanEdit.getValue())
                safeUnboxViewModelIsCanEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEdit != null ? viewModelIsCanEdit.getValue() : null);
            if((dirtyFlags & 0x8000L) != 0) {
                if(safeUnboxViewModelIsCanEditGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // IsNeedFix is read only when IsCanEdit came out false (0x40000), which matches the
        // short-circuit of the OR below; when IsCanEdit is true, its value is not needed.
        if ((dirtyFlags & 0x40000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;

                if (mViewModel != null) {
                    // read ViewModel.IsNeedFix
                    viewModelIsNeedFix = mViewModel.isNeedFix();
                }
                updateLiveDataRegistration(6, viewModelIsNeedFix);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsNeedFix.getValue())
                safeUnboxViewModelIsNeedFixGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFix != null ? viewModelIsNeedFix.getValue() : null);
        }

        if ((dirtyFlags & 0x8000L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsCanEdit.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsNeedFix.getValue()))
                safeUnboxViewModelIsCanEditGetValueViewModelIsNeedFixGetValue = ((safeUnboxViewModelIsCanEditGetValue) || (safeUnboxViewModelIsNeedFixGetValue));
        }
        // Enabled means playback is complete and either IsCanEdit or IsNeedFix is true. For
        // example, completion true, IsCanEdit false and IsNeedFix true set 0x8000 and then
        // 0x40000, giving true. Completion false gives false without reading the other two.
        if ((dirtyFlags & 0x2560L) != 0) {

                // read ViewModel.IsPlayCompletion.getValue() ? (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsCanEdit.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.IsNeedFix.getValue())) : false
                btnNextStepEnabled = ((safeUnboxViewModelIsPlayCompletionGetValue) ? (safeUnboxViewModelIsCanEditGetValueViewModelIsNeedFixGetValue) : (false));
            if((dirtyFlags & 0x2560L) != 0) {
                if(btnNextStepEnabled) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // batch finished

                if ((dirtyFlags & 0x2560L) != 0) {

                    // Written only when one of the four enabled-state inputs, the view model or
                    // full invalidation is dirty.
                    this.btnNextStep.setEnabled(btnNextStepEnabled);
                }
        // The callbacks are final and never replaced, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {

            // btnNextStep uses id 3 (onClickNext), icPlay uses id 2 (onClickReplay), and
            // mboundView8 uses id 1 (onClickVideoPlay).
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNextStep, mCallback131, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.icPlay, mCallback130, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, mCallback129, false);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            // mboundView1 and mboundView11 get the inverse of mboundView5, so audit mode swaps
            // which group is visible.
            this.mboundView1.setVisibility(viewModelIsAuditModeViewGoneViewVisible);
            this.mboundView11.setVisibility(viewModelIsAuditModeViewGoneViewVisible);
            this.mboundView5.setVisibility(viewModelIsAuditModeViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x2604L) != 0) {

            // A null bean or null text passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTellInfoBeanGetValueGetText);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            this.mboundView6.setVisibility(viewModelWarnDoTimeNotNullViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCheckAuditBeanGetValueGetWarnDoTime);
            // mboundView8 shares mboundView6's visibility, so its click target for video play
            // exists only when warnDoTime is non-null.
            this.mboundView8.setVisibility(viewModelWarnDoTimeNotNullViewVisibleViewGone);
            this.mboundView9.setVisibility(viewModelWarnDoTimeNullViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x2c82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetValueGetName);
        }
        if ((dirtyFlags & 0x3482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanGetValueGetJobNumber);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // Shows the lineNo string, or null when the view model or LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLineNoGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id a listener was built with. mViewModel is read fresh on each click, so
        // a click with no view model set does nothing, and an unknown id falls through without
        // action.
        switch(sourceId) {
            case 3: {
                // ViewModel
                viewModel = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNext();
                }
                break;
            }
            case 2: {
                // ViewModel
                viewModel = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickReplay();
                }
                break;
            }
            case 1: {
                // ViewModel
                viewModel = mViewModel;
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVideoPlay();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.lineNo
        flag 1 (0x2L): ViewModel.mUserInfoBean.getValue()
        flag 2 (0x4L): ViewModel.TellInfoBean
        flag 3 (0x8L): ViewModel.IsAuditMode
        flag 4 (0x10L): ViewModel.CheckAuditBean
        flag 5 (0x20L): ViewModel.IsCanEdit
        flag 6 (0x40L): ViewModel.IsNeedFix
        flag 7 (0x80L): ViewModel.mUserInfoBean
        flag 8 (0x100L): ViewModel.IsPlayCompletion
        flag 9 (0x200L): ViewModel.TellInfoBean.getValue()
        flag 10 (0x400L): ViewModel
        flag 11 (0x800L): ViewModel.mUserInfoBean.getValue().name
        flag 12 (0x1000L): ViewModel.mUserInfoBean.getValue().jobNumber
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): safeUnbox(ViewModel.IsPlayCompletion.getValue()) is false
        flag 15 (0x8000L): safeUnbox(ViewModel.IsPlayCompletion.getValue()) is true
        flag 18 (0x40000L): safeUnbox(ViewModel.IsCanEdit.getValue()) is false
        flag 19 (0x80000L): safeUnbox(ViewModel.IsCanEdit.getValue()) is true
    flag mapping end*/
}
