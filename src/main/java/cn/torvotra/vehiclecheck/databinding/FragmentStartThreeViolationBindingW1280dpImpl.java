/*
 * Binds a fragment layout to a StartThreeViolationViewModel and keeps the views in step with that
 * model's LiveData and observable values. Each observed value has its own bit in mDirtyFlags.
 * Change callbacks set bits, requestRebind schedules a pass, and executeBindings snapshots and
 * clears the bits, then re-reads and rewrites only the values those bits cover. Bit 0x200 (view
 * model replaced) and bit 0x1000 (invalidateAll) are part of every mask, so either one refreshes
 * everything. Clicks on three views are sent through numbered callbacks to the view model's click
 * methods.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Implements the generated Listener so that the three numbered OnClickListener objects built in
 * the constructor call back into _internalCallbackOnClick with their source id.
 */
public class FragmentStartThreeViolationBindingW1280dpImpl extends FragmentStartThreeViolationBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id and mapped to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10, 11 and 12 must match the casts in the private constructor: AppBarLayout,
        // CollapsingToolbarLayout and AutoFitTextureView. Slots 0 to 9 are the views tagged for
        // binding.
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.textureView, 12);
    }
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
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The list whose adapter is set from the view model's item binding and question list in
     * executeBindings.
     */
    @NonNull
    private final com.zensalin.widget.ListViewForScrollView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bound to mboundView6; its click goes to onClickReport (source id 1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bound to btnNext; its click goes to onClickNext (source id 3). mCallback2 is bound to
     * btnAllRight and goes to onClickAllRight.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array with indexes 0 to 12, covering
     * both the tagged views and the id-only views.
     */
    public FragmentStartThreeViolationBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStartThreeViolationBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, which must equal the cases 0 to 8
        // handled in onFieldChange. bindings[8] and bindings[9] are the two buttons held by the
        // base class.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            );
        // Clears the layout tag that mapBindings used to find each view, now that the view is held
        // in a field.
        this.btnAllRight.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zensalin.widget.ListViewForScrollView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Requests the first full bind, which also wires the click callbacks, because only bit
        // 0x1000 does that.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in. Every mask in executeBindings includes that bit, so
     * any bits pending before would be recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. This includes the moment just after construction, because
     * invalidateAll has set 0x1000.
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
     * Accepts only BR.viewModel. For any other id it returns false and changes nothing; a value of
     * the wrong type would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which every read block checks. The next pass therefore reads every LiveData
     * from the new model and moves each observer registration from the old model's objects to the
     * new ones.
     */
    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration or updateRegistration
     * in executeBindings, so the two must stay in step. A true result tells the base class that a
     * bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelIsAuditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckAuditBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCanEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNeedFix((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
            case 7 :
                return onChangeViewModelAskQuestionBeans((com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean>) object, fieldId);
            case 8 :
                return onChangeViewModelEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit: lineNo 0x1, user bean contents 0x2, isAuditMode 0x4,
     * checkAuditBean 0x8, isCanEdit 0x10, isNeedFix 0x20, user bean LiveData 0x40, question list
     * 0x80, enableSubmit 0x100. A fieldId other than BR._all is ignored.
     */
    private boolean onChangeViewModelLineNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observes the bean object itself, not its LiveData. A change to name sets only 0x400 and a
     * change to jobNumber sets only 0x800, so only the matching text view is refreshed. A
     * whole-object change sets 0x2, which is part of both text masks.
     */
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean MUserInfoBeanGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckAuditBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedFix(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedFix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new bean value in this LiveData sets 0x40. executeBindings then reads the new bean and
     * moves the slot-1 registration onto it.
     */
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The question list is a plain observable list, not LiveData, so it is registered with
     * updateRegistration. Any whole-list notification sets 0x80.
     */
    private boolean onChangeViewModelAskQuestionBeans(com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean> ViewModelAskQuestionBeans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock before doing any work. A change that arrives
     * during the pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or a LiveData is null: null
        // text, false flags and 0 visibility.
        java.lang.String viewModelLineNoGetValue = null;
        int viewModelIsAuditModeSafeUnboxViewVISIBLEViewGONE = 0;
        int viewModelCheckAuditBeanGetValueGetWxTimeViewVISIBLEViewGONE = 0;
        boolean viewModelIsCanEditSafeUnbox = false;
        cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        java.lang.String mViewModelMUserInfoBeanGetValueJobNumber = null;
        com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean> viewModelAskQuestionBeans = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        boolean viewModelIsNeedFixSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.Boolean viewModelIsAuditModeGetValue = null;
        boolean viewModelIsAuditModeSafeUnbox = false;
        cn.torvotra.vehiclecheck.bean.CheckAuditBean checkAuditBeanGetValue = null;
        boolean viewModelCheckAuditBeanGetValueGetWxTimeJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        java.lang.Boolean viewModelIsNeedFixGetValue = null;
        java.lang.String viewModelIsCanEditReportText = null;
        java.lang.Boolean viewModelIsCanEditGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        java.lang.Boolean viewModelEnableSubmitGetValue = null;
        boolean viewModelEnableSubmitSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String mViewModelMUserInfoBeanGetValueName = null;
        boolean viewModelIsNeedFixOrIsCanEdit = false;
        int viewModelIsNeedFixOrIsCanEditViewVISIBLEViewGONE = 0;

        // 0x1fff covers bits 0x1 to 0x1000. The branch bits above 0x1000 are only ever added to
        // the local copy during this pass and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1201 is lineNo, view model replaced and full invalidation.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // The registration runs even when the LiveData is null, so that a previous
                    // observer in slot 0 is replaced.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read ViewModel.lineNo.getValue()
                        viewModelLineNoGetValue = viewModelLineNo.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. An audit mode with no value therefore
            // hides mboundView4.
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAuditMode
                        viewModelIsAuditMode = viewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(2, viewModelIsAuditMode);


                    if (viewModelIsAuditMode != null) {
                        // read ViewModel.isAuditMode.getValue()
                        viewModelIsAuditModeGetValue = viewModelIsAuditMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAuditMode.getValue())
                    viewModelIsAuditModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditModeGetValue);
                // Records which branch was taken, in the local copy only.
                if((dirtyFlags & 0x1204L) != 0) {
                    if(viewModelIsAuditModeSafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAuditMode.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsAuditModeSafeUnboxViewVISIBLEViewGONE = ((viewModelIsAuditModeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mboundView5 is shown only when there is no wxTime. Example: a checkAuditBean
            // LiveData with a null value gives a null wxTime, so the test is true and the view is
            // VISIBLE.
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.checkAuditBean
                        viewModelCheckAuditBean = viewModel.getCheckAuditBean();
                    }
                    updateLiveDataRegistration(3, viewModelCheckAuditBean);


                    if (viewModelCheckAuditBean != null) {
                        // read ViewModel.checkAuditBean.getValue()
                        checkAuditBeanGetValue = viewModelCheckAuditBean.getValue();
                    }


                    // read ViewModel.checkAuditBean.getValue().getWxTime() == null
                    viewModelCheckAuditBeanGetValueGetWxTimeJavaLangObjectNull = ((checkAuditBeanGetValue != null) ? checkAuditBeanGetValue.getWxTime() : null) == null;
                if((dirtyFlags & 0x1208L) != 0) {
                    if(viewModelCheckAuditBeanGetValueGetWxTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (ViewModel.checkAuditBean.getValue().getWxTime() == null) ? View.VISIBLE : View.GONE
                    viewModelCheckAuditBeanGetValueGetWxTimeViewVISIBLEViewGONE = ((viewModelCheckAuditBeanGetValueGetWxTimeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0x1210 does not include isNeedFix (0x20). When only isNeedFix changes, this
            // block is skipped and isCanEdit is read later in the 0x2000 block.
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isCanEdit
                        viewModelIsCanEdit = viewModel.isCanEdit();
                    }
                    updateLiveDataRegistration(4, viewModelIsCanEdit);


                    if (viewModelIsCanEdit != null) {
                        // read ViewModel.isCanEdit.getValue()
                        viewModelIsCanEditGetValue = viewModelIsCanEdit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isCanEdit.getValue())
                    viewModelIsCanEditSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGetValue);
                if((dirtyFlags & 0x1210L) != 0) {
                    if(viewModelIsCanEditSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // report button text: "add report" when editable, otherwise "view report"
                    viewModelIsCanEditReportText = ((viewModelIsCanEditSafeUnbox) ? ("\u6dfb\u52a0\u62a5\u5907") : ("\u67e5\u770b\u62a5\u5907"));
            }
            // The mask 0x1230 includes both isNeedFix and isCanEdit, because the button visibility
            // depends on both. Bit 0x2000 marks that isNeedFix is false, which means isCanEdit
            // must also be known.
            if ((dirtyFlags & 0x1230L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isNeedFix
                        viewModelIsNeedFix = viewModel.isNeedFix();
                    }
                    updateLiveDataRegistration(5, viewModelIsNeedFix);


                    if (viewModelIsNeedFix != null) {
                        // read ViewModel.isNeedFix.getValue()
                        viewModelIsNeedFixGetValue = viewModelIsNeedFix.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isNeedFix.getValue())
                    viewModelIsNeedFixSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFixGetValue);
                if((dirtyFlags & 0x1230L) != 0) {
                    if(viewModelIsNeedFixSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x1e42 joins the masks of both text fields, so the bean is read if either name or
            // jobNumber has to be refreshed.
            if ((dirtyFlags & 0x1e42L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(6, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }
                    // Registers the bean itself in slot 1. Replacing the bean moves the observer,
                    // and a null bean leaves both texts null.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);


                // 0x1642 covers name (0x400), whole bean (0x2), LiveData (0x40), view model and
                // full invalidation, but not jobNumber.
                if ((dirtyFlags & 0x1642L) != 0) {
                    if(viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().name
                        mViewModelMUserInfoBeanGetValueName = viewModelMUserInfoBeanGetValue.getName();
                    }
                }
                if ((dirtyFlags & 0x1a42L) != 0) {
                    if(viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().jobNumber
                        mViewModelMUserInfoBeanGetValueJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                    }
                }
            }
            // The item binding and the list are read together because setAdapter needs both. A
            // null view model passes null for both.
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read ViewModel.askQuestionBeans
                        viewModelAskQuestionBeans = viewModel.getAskQuestionBeans();
                    }
                    updateRegistration(7, viewModelAskQuestionBeans);
            }
            // The same unboxed value later enables both buttons.
            if ((dirtyFlags & 0x1300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(8, viewModelEnableSubmit);


                    if (viewModelEnableSubmit != null) {
                        // read ViewModel.enableSubmit.getValue()
                        viewModelEnableSubmitGetValue = viewModelEnableSubmit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enableSubmit.getValue())
                    viewModelEnableSubmitSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitGetValue);
            }
        }
        // isNeedFix is false: visibility of the submit buttons depends on isCanEdit
        if ((dirtyFlags & 0x2000L) != 0) {

                // This runs after the first block so that isCanEdit is present when isNeedFix is
                // false. Example: only isNeedFix changed (dirtyFlags 0x20) and its value is now
                // false. The 0x1210 block was skipped, 0x2000 was set, and isCanEdit is read here
                // so the OR below uses its real value.
                if (viewModel != null) {
                    // read ViewModel.isCanEdit
                    viewModelIsCanEdit = viewModel.isCanEdit();
                }
                updateLiveDataRegistration(4, viewModelIsCanEdit);


                if (viewModelIsCanEdit != null) {
                    // read ViewModel.isCanEdit.getValue()
                    viewModelIsCanEditGetValue = viewModelIsCanEdit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isCanEdit.getValue())
                viewModelIsCanEditSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGetValue);
            // The local copy is re-marked only if the isCanEdit mask was dirty. With only 0x20 set
            // the mask misses, and the value read above is simply used.
            if((dirtyFlags & 0x1210L) != 0) {
                if(viewModelIsCanEditSafeUnbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // The buttons show when a fix is needed or the item can be edited. Example: isNeedFix true
        // gives true without using isCanEdit. isNeedFix false and isCanEdit false gives false, so
        // the buttons become GONE.
        if ((dirtyFlags & 0x1230L) != 0) {

                // read ViewModel.isNeedFix.getValue() ? true : ViewModel.isCanEdit.getValue()
                viewModelIsNeedFixOrIsCanEdit = ((viewModelIsNeedFixSafeUnbox) ? (true) : (viewModelIsCanEditSafeUnbox));
            if((dirtyFlags & 0x1230L) != 0) {
                if(viewModelIsNeedFixOrIsCanEdit) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (ViewModel.isNeedFix.getValue() ? true : ViewModel.isCanEdit.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsNeedFixOrIsCanEditViewVISIBLEViewGONE = ((viewModelIsNeedFixOrIsCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both buttons share one enabled state, taken from enableSubmit, with false when it has no
        // value.
        if ((dirtyFlags & 0x1300L) != 0) {

            this.btnAllRight.setEnabled(viewModelEnableSubmitSafeUnbox);
            this.btnNext.setEnabled(viewModelEnableSubmitSafeUnbox);
        }
        // Both buttons share one visibility, set from the isNeedFix-or-isCanEdit result.
        if ((dirtyFlags & 0x1230L) != 0) {

            this.btnAllRight.setVisibility(viewModelIsNeedFixOrIsCanEditViewVISIBLEViewGONE);
            this.btnNext.setVisibility(viewModelIsNeedFixOrIsCanEditViewVISIBLEViewGONE);
        }
        // Click handlers are wired only on a full invalidation. Each callback reads mViewModel
        // when clicked, so replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback2, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback3, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, mCallback1, false);
        }
        // mboundView1 shows the user's name, refreshed on name, bean, LiveData or view model
        // changes.
        if ((dirtyFlags & 0x1642L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mViewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0x1a42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mViewModelMUserInfoBeanGetValueJobNumber);
        }
        // mboundView3 shows lineNo's current value, or null text when it is missing.
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoGetValue);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            this.mboundView4.setVisibility(viewModelIsAuditModeSafeUnboxViewVISIBLEViewGONE);
        }
        // wxTime null gives VISIBLE, otherwise GONE.
        if ((dirtyFlags & 0x1208L) != 0) {

            this.mboundView5.setVisibility(viewModelCheckAuditBeanGetValueGetWxTimeViewVISIBLEViewGONE);
        }
        // The text depends only on isCanEdit.
        if ((dirtyFlags & 0x1210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIsCanEditReportText);
        }
        // Passes only the item binding and the list, with nulls and 0 for the other options, so
        // the adapter's own defaults apply.
        if ((dirtyFlags & 0x1280L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView7, viewModelItemBinding, (java.lang.Integer) null, viewModelAskQuestionBeans, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local at the start. A click with no view model does
        // nothing, and an unknown sourceId falls through with no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickReport();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAllRight();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
