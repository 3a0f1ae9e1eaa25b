/*
 * Binds an ask-about fragment layout to an AskAboutViewModel. It mirrors the model's LiveData
 * values, its user-info bean and its question list into texts, visibilities, enabled states and a
 * list adapter. A change from any observed source, or a setViewModel call, only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the values whose masks match, and pushes them into the views. Four click
 * listeners, attached on the full pass that the constructor's invalidateAll starts, route taps
 * through _internalCallbackOnClick to the model's click methods.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Implements the click Listener interface so the four listener objects built in the constructor
 * can call back into _internalCallbackOnClick with their numeric source ids.
 */
public class FragmentAskAboutBindingW1280dpImpl extends FragmentAskAboutBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; slots
     * 13 to 15 are the app bar, the collapsing toolbar and the texture view passed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.textureView, 15);
    }

    /**
     * One bit per change source: 0x1 lineNo, 0x2 the user-info bean as a whole, 0x4 isAuditMode,
     * 0x8 checkAuditBean, 0x10 isCanEdit, 0x20 isNeedFix, 0x40 the mUserInfoBean LiveData, 0x80
     * askQuestionBeans, 0x100 enableSubmit, 0x200 the view model, 0x400 the bean's name, 0x800 its
     * jobNumber, 0x1000 full invalidation. It starts as -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root of the layout, slot 0 of the bindings array; each mboundViewN field below holds slot N.
     */
    @NonNull

    private final android.widget.LinearLayout mboundView0;

    /**
     * Shows the user-info bean's name.
     */
    @NonNull

    private final android.widget.TextView mboundView1;

    /**
     * List of ask-question items, filled through setAdapter in executeBindings.
     */
    @NonNull

    private final com.zensalin.widget.ListViewForScrollView mboundView10;

    /**
     * Shows the user-info bean's jobNumber.
     */
    @NonNull

    private final android.widget.TextView mboundView2;

    /**
     * Shows the lineNo LiveData value.
     */
    @NonNull

    private final android.widget.TextView mboundView3;

    /**
     * Visible only while isAuditMode unboxes to true.
     */
    @NonNull

    private final android.widget.LinearLayout mboundView4;

    /**
     * Visible only when the audit bean's wxTime is non-null.
     */
    @NonNull

    private final android.widget.LinearLayout mboundView5;

    /**
     * Shows wxTime itself, or null when the bean or model is missing.
     */
    @NonNull

    private final android.widget.TextView mboundView6;

    /**
     * Shown together with mboundView5; a tap reaches onClickVideoPlay.
     */
    @NonNull

    private final android.widget.TextView mboundView7;

    /**
     * Visible exactly when mboundView5 and mboundView7 are hidden, that is when wxTime is null.
     */
    @NonNull

    private final android.widget.TextView mboundView8;

    /**
     * Its label is one of two fixed strings chosen by isCanEdit; a tap reaches onClickReport.
     */
    @NonNull

    private final android.widget.TextView mboundView9;

    /**
     * Source id 3, attached to btnAllRight, leads to onClickAllRight.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Source id 2, attached to mboundView9, leads to onClickReport.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Source id 1, attached to mboundView7, leads to onClickVideoPlay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Source id 4, attached to btnNext, leads to onClickNext.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root view and fills a 16-slot array (indices 0 to 15) from binding
     * tags and the sViewsWithIds table, then hands it to the private constructor.
     */
    public FragmentAskAboutBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAskAboutBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching ids 0 to 8 used by onFieldChange
        // and the update*Registration calls; slots 11 and 12 are the two round buttons.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            );
        // Each view's tag is reset to null once the view has been taken from the bindings array.
        this.btnAllRight.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.zensalin.widget.ListViewForScrollView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on; each id
        // must stay unique and match a case there.
        mCallback5 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback4 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        // The constructor ends by scheduling the first full bind; only a pass carrying bit 0x1000
        // wires up the click listeners, so without this call taps would do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 alone is enough because every mask tested in
                // executeBindings includes it, so every view is refreshed and every source
                // re-registered.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel ViewModel) {
        // A null model is accepted, because every read in executeBindings is null-guarded: texts
        // become null, booleans false and the guarded views GONE. Bit 0x200 is in every data mask
        // but not the click mask, so listeners are not re-attached; they read mViewModel at tap
        // time instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Informs observers of this binding's viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Each handler turns a change into its dirty bit and returns true so a
        // rebind follows; unknown ids return false.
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
     * The LiveData sources are handled only for BR._all, so only that id marks them dirty.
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
     * The bean itself is observed, so property-level ids arrive here. Example: a name change sets
     * 0x400, which meets mask 0x1e42 so the bean is re-read and meets 0x1642 so mboundView1 is
     * updated. 0x1a42 & 0x400 is 0, so mboundView2 is left alone. Any other property id is
     * ignored.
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
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change arriving while views
        // are being set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineNo = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelCheckAuditBeanWxTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean = null;
        cn.torvotra.vehiclecheck.bean.CheckAuditBean ViewModelCheckAuditBeanGetValue = null;
        boolean viewModelCheckAuditBeanIsNotNull = false;
        boolean viewModelCheckAuditBeanWxTimeIsNull = false;
        int ViewModelCheckAuditBeanVISIBLEViewModelCheckAuditBeanGONE = 0;
        int viewModelCheckAuditBeanWxTimeIsNullVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEdit = null;
        java.lang.Boolean viewModelIsCanEdit = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditValue = false;
        java.lang.String viewModelIsCanEditTrueMsgReport = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedFix = null;
        java.lang.Boolean viewModelIsNeedFix = null;
        boolean viewModelIsNeedFixValue = false;
        boolean viewModelIsNeedFixOrIsCanEdit = false;
        int viewModelIsNeedFixOrIsCanEditVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean = null;
        int ViewModelIsAuditModeGetValueVISIBLEViewModelIsAuditModeGetValueGONE = 0;
        com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean> ViewModelAskQuestionBeans = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSubmit = null;
        java.lang.Boolean viewModelEnableSubmit = null;
        cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel ViewModel = mViewModel;
        java.lang.String viewModelLineNoValue = null;
        java.lang.String viewModelMUserInfoBeanGetValueName = null;
        java.lang.Boolean viewModelIsAuditMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitValue = false;
        java.lang.String viewModelJobNumber = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<? super cn.torvotra.vehiclecheck.bean.AskQuestionBean> viewModelItemBinding = null;

        // 0x1fff covers all 13 source bits. Bits 0x2000 and above are ORed only into the local
        // copy, and they steer the second-stage checks after this block.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1201 is the lineNo bit plus the view-model and full-invalidate bits; the same mask
            // later decides whether mboundView3 is updated.
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.lineNo
                        ViewModelLineNo = ViewModel.getLineNo();
                    }
                    // Re-registers local field 0 on whatever LiveData the current model returns,
                    // so swapping models moves the observation to the new instance.
                    updateLiveDataRegistration(0, ViewModelLineNo);


                    if (ViewModelLineNo != null) {
                        // read ViewModel.lineNo.getValue()
                        viewModelLineNoValue = ViewModelLineNo.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so an unset isAuditMode hides
            // mboundView4.
            if ((dirtyFlags & 0x1204L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isAuditMode
                        ViewModelIsAuditMode = ViewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(2, ViewModelIsAuditMode);


                    if (ViewModelIsAuditMode != null) {
                        // read ViewModel.isAuditMode.getValue()
                        viewModelIsAuditMode = ViewModelIsAuditMode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAuditMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditMode);
                if((dirtyFlags & 0x1204L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAuditMode.getValue()) ? View.VISIBLE : View.GONE
                ViewModelIsAuditModeGetValueVISIBLEViewModelIsAuditModeGetValueGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // wxTime drives two opposite visibilities. When it is non-null, mboundView5 and
            // mboundView7 are VISIBLE and mboundView8 is GONE. When it is null, including a
            // missing bean or model, the reverse holds, so exactly one group shows.
            if ((dirtyFlags & 0x1208L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.checkAuditBean
                        ViewModelCheckAuditBean = ViewModel.getCheckAuditBean();
                    }
                    updateLiveDataRegistration(3, ViewModelCheckAuditBean);


                    if (ViewModelCheckAuditBean != null) {
                        // read ViewModel.checkAuditBean.getValue()
                        ViewModelCheckAuditBeanGetValue = ViewModelCheckAuditBean.getValue();
                    }


                    if (ViewModelCheckAuditBeanGetValue != null) {
                        // read ViewModel.checkAuditBean.getValue().getWxTime()
                        viewModelCheckAuditBeanWxTime = ViewModelCheckAuditBeanGetValue.getWxTime();
                    }

                    // read ViewModel.checkAuditBean.getValue().wxTime != null
                    viewModelCheckAuditBeanIsNotNull = viewModelCheckAuditBeanWxTime != null;
                    // read ViewModel.checkAuditBean.getValue().wxTime == null
                    viewModelCheckAuditBeanWxTimeIsNull = viewModelCheckAuditBeanWxTime == null;
                if((dirtyFlags & 0x1208L) != 0) {
                    if(viewModelCheckAuditBeanIsNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1208L) != 0) {
                    if(viewModelCheckAuditBeanWxTimeIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read ViewModel.checkAuditBean.getValue().wxTime != null ? View.VISIBLE : View.GONE
                ViewModelCheckAuditBeanVISIBLEViewModelCheckAuditBeanGONE = ((viewModelCheckAuditBeanIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.checkAuditBean.getValue().wxTime == null ? View.VISIBLE : View.GONE
                viewModelCheckAuditBeanWxTimeIsNullVISIBLEGONE = ((viewModelCheckAuditBeanWxTimeIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isCanEdit chooses between two fixed labels for mboundView9; null unboxes to false
            // and picks the second.
            if ((dirtyFlags & 0x1210L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isCanEdit
                        ViewModelIsCanEdit = ViewModel.isCanEdit();
                    }
                    updateLiveDataRegistration(4, ViewModelIsCanEdit);


                    if (ViewModelIsCanEdit != null) {
                        // read ViewModel.isCanEdit.getValue()
                        viewModelIsCanEdit = ViewModelIsCanEdit.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isCanEdit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEdit);
                if((dirtyFlags & 0x1210L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isCanEdit.getValue()) ? add-report text : view-report text
                viewModelIsCanEditTrueMsgReport = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditValue) ? ("\u6dfb\u52a0\u62a5\u5907") : ("\u67e5\u770b\u62a5\u5907"));
            }
            // 0x1230 holds both the isNeedFix and isCanEdit bits, because button visibility
            // depends on both. A false isNeedFix sets 0x2000, which later makes isCanEdit be read
            // on passes that did not already read it.
            if ((dirtyFlags & 0x1230L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isNeedFix
                        ViewModelIsNeedFix = ViewModel.isNeedFix();
                    }
                    updateLiveDataRegistration(5, ViewModelIsNeedFix);


                    if (ViewModelIsNeedFix != null) {
                        // read ViewModel.isNeedFix.getValue()
                        viewModelIsNeedFix = ViewModelIsNeedFix.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isNeedFix.getValue())
                    viewModelIsNeedFixValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFix);
                if((dirtyFlags & 0x1230L) != 0) {
                    if(viewModelIsNeedFixValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x1e42 is the union of the name mask 0x1642 and the jobNumber mask 0x1a42, so the
            // bean is fetched whenever either text may need it.
            if ((dirtyFlags & 0x1e42L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.mUserInfoBean
                        ViewModelMUserInfoBean = ViewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(6, ViewModelMUserInfoBean);


                    if (ViewModelMUserInfoBean != null) {
                        // read ViewModel.mUserInfoBean.getValue()
                        ViewModelMUserInfoBeanGetValue = ViewModelMUserInfoBean.getValue();
                    }
                    // Registers the bean object as local field 1 so its name and jobNumber
                    // notifications reach onChangeViewModelMUserInfoBeanGetValue. When the
                    // LiveData holds a new bean, bit 0x40 re-runs this step and moves the
                    // registration.
                    updateRegistration(1, ViewModelMUserInfoBeanGetValue);


                    if ((dirtyFlags & 0x1642L) != 0) {



                            if (ViewModelMUserInfoBeanGetValue != null) {
                                // read ViewModel.mUserInfoBean.getValue().getName()
                                viewModelMUserInfoBeanGetValueName = ViewModelMUserInfoBeanGetValue.getName();
                            }
                    }
                    if ((dirtyFlags & 0x1a42L) != 0) {



                            if (ViewModelMUserInfoBeanGetValue != null) {
                                // read ViewModel.mUserInfoBean.getValue().getJobNumber()
                                viewModelJobNumber = ViewModelMUserInfoBeanGetValue.getJobNumber();
                            }
                    }
            }
            // itemBinding is read alongside the list but only the list is observed; list changes
            // set 0x80 and lead to a new setAdapter call below.
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = ViewModel.getItemBinding();
                        // read ViewModel.askQuestionBeans
                        ViewModelAskQuestionBeans = ViewModel.getAskQuestionBeans();
                    }
                    updateRegistration(7, ViewModelAskQuestionBeans);
            }
            // A null enableSubmit unboxes to false, disabling both buttons.
            if ((dirtyFlags & 0x1300L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.enableSubmit
                        ViewModelEnableSubmit = ViewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(8, ViewModelEnableSubmit);


                    if (ViewModelEnableSubmit != null) {
                        // read ViewModel.enableSubmit.getValue()
                        viewModelEnableSubmit = ViewModelEnableSubmit.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enableSubmit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmit);
            }
        }
        // isCanEdit is only needed for the buttons when isNeedFix is false
        if ((dirtyFlags & 0x2000L) != 0) {

                // This second read feeds the visibility choice below. Example: only isNeedFix
                // changed (0x20) and is false, so the isCanEdit block above was skipped, and its
                // value comes from here instead of staying false.
                if (ViewModel != null) {
                    // read ViewModel.isCanEdit
                    ViewModelIsCanEdit = ViewModel.isCanEdit();
                }
                updateLiveDataRegistration(4, ViewModelIsCanEdit);

                if (ViewModelIsCanEdit != null) {
                    // read ViewModel.isCanEdit.getValue()
                    viewModelIsCanEdit = ViewModelIsCanEdit.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isCanEdit.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEdit);
            if((dirtyFlags & 0x1210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Example: isNeedFix false and isCanEdit true gives VISIBLE; both false gives GONE;
        // isNeedFix true shows the buttons whatever isCanEdit holds.
        if ((dirtyFlags & 0x1230L) != 0) {
            // read isNeedFix ? true : isCanEdit
            viewModelIsNeedFixOrIsCanEdit = ((viewModelIsNeedFixValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditValue));
            if((dirtyFlags & 0x1230L) != 0) {
                if(viewModelIsNeedFixOrIsCanEdit) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read (isNeedFix ? true : isCanEdit) ? View.VISIBLE : View.GONE
            viewModelIsNeedFixOrIsCanEditVISIBLEGONE = ((viewModelIsNeedFixOrIsCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            // Both buttons share one enabled state.
            this.btnAllRight.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitValue);
            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitValue);
        }
        if ((dirtyFlags & 0x1230L) != 0) {

            // Both buttons share one visibility.
            this.btnAllRight.setVisibility(viewModelIsNeedFixOrIsCanEditVISIBLEGONE);
            this.btnNext.setVisibility(viewModelIsNeedFixOrIsCanEditVISIBLEGONE);
        }
        // Listeners are attached only on full-invalidate passes: the first bind after construction
        // or any later invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback6, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback7, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, mCallback4, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, mCallback5, false);
        }
        if ((dirtyFlags & 0x1642L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            // Passes the item binding and the current list, with no custom adapter, item ids or
            // enabled callback; a null model leaves both the binding and the list null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView10, viewModelItemBinding, (java.lang.Integer)null, ViewModelAskQuestionBeans, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter)null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
        }
        if ((dirtyFlags & 0x1a42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelJobNumber);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoValue);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            this.mboundView4.setVisibility(ViewModelIsAuditModeGetValueVISIBLEViewModelIsAuditModeGetValueGONE);
        }
        // All four wxTime-dependent views share one mask, so they are always updated together.
        if ((dirtyFlags & 0x1208L) != 0) {

            this.mboundView5.setVisibility(ViewModelCheckAuditBeanVISIBLEViewModelCheckAuditBeanGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCheckAuditBeanWxTime);
            this.mboundView7.setVisibility(ViewModelCheckAuditBeanVISIBLEViewModelCheckAuditBeanGONE);
            this.mboundView8.setVisibility(viewModelCheckAuditBeanWxTimeIsNullVISIBLEGONE);
        }
        // Updates the report label only when isCanEdit, the model or full invalidation is dirty.
        if ((dirtyFlags & 0x1210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelIsCanEditTrueMsgReport);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel ViewModel = mViewModel;

        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. Taps made while no model is set are ignored; source ids 1 to 4 match those
        // given to the listeners in the constructor.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onClickVideoPlay();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onClickReport();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onClickAllRight();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onClickNext();
                }
                break;
            }
        }
    }
}
