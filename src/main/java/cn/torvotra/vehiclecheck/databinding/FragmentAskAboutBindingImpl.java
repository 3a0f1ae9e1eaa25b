/*
 * Keeps the ask-about screen in step with an AskAboutViewModel. setViewModel, or a change in any
 * observed LiveData, list or user-info property, sets a bit in mDirtyFlags. onFieldChange turns
 * observer callbacks into those bits, and executeBindings later takes and clears the bits. It then
 * rereads only the affected values and writes them to text views, visibilities, the question list
 * and the two buttons. Observers are registered again on every pass, so a replaced LiveData or
 * bean is followed. Clicks on four views come back through numbered callbacks to
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * All mutable state is mDirtyFlags, guarded by synchronizing on this, plus the inherited
 * mViewModel; every read or write of the flags takes that lock.
 */
public class FragmentAskAboutBindingImpl extends FragmentAskAboutBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings nests nothing and the pending check only looks at
     * this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13, 14 and 15 of the bindings array, after slots 0 to 12 taken by
     * views tagged for binding; the constructor casts those slots to the app bar, collapsing
     * toolbar and texture view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.textureView, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 show the user's name, the user's job number and
     * lineNo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Filled by BindingCollectionAdapters from askQuestionBeans, with the view model's item
     * binding deciding each row.
     */
    @NonNull
    private final com.zensalin.widget.ListViewForScrollView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown only while isAuditMode holds true; null counts as false, so it is GONE by default.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView5 and mboundView7 are VISIBLE only when the audit bean has a wxTime, mboundView8
     * only when it has none; mboundView6 shows the wxTime text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows one of two fixed labels chosen by isCanEdit, and its click reaches onClickReport.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 165 is 1, 166
     * is 2, 167 is 3 and 168 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    /**
     * Resolves the inflated tree into 16 slots, covering tagged views 0 to 12 plus the three
     * id-only views, then delegates.
     */
    public FragmentAskAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the count of observed local fields, matching ids 0 to 8 handled in
     * onFieldChange, and hands the five public views to the base constructor by slot index.
     */
    private FragmentAskAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            );
        // Clears the tags that marked the views for mapBindings; the root instead gets the binding
        // through setRootTag so it can be found from the view later.
        this.btnAllRight.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        mCallback168 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        mCallback165 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback166 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback167 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit 0x1000, the only bit that attaches the click listeners, and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced; every block
                // mask in executeBindings includes 0x1000, so the next pass recomputes everything.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the pass that clears the flags, including the time before the
        // first pass runs.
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
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking it dirty, so the pass that follows reads the new one.
     * Passing null is allowed: every value then reads as null or false, giving empty text, GONE
     * views and disabled buttons.
     */
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) appears in every block mask, so the next pass rereads every value from
            // this model and moves each observer to its LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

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
     * LiveData changes arrive with fieldId BR._all, so only that id marks bit 0 and any other id
     * is ignored.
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
     * The user bean is observed as an Observable, so besides a full change (bit 1) it can report
     * single properties. name sets bit 10 and jobNumber bit 11. Example: a name change sets 0x400,
     * which matches mask 0x1642 but not 0x1a42, so only mboundView1 is rewritten.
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
    /**
     * A new CheckAuditBean value sets bit 3, which reruns the wxTime reads and all three
     * visibilities plus mboundView6.
     */
    private boolean onChangeViewModelCheckAuditBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 is in both the label mask 0x1210 and the button mask 0x1230, so an isCanEdit change
     * refreshes mboundView9 and the button visibility.
     */
    private boolean onChangeViewModelIsCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 only affects the button visibility, through mask 0x1230.
     */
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
    /**
     * This list is registered with updateRegistration, not as LiveData, so content changes reach
     * this handler and set bit 7, which reruns the adapter call for mboundView10.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locals start as null, false or 0, so when the model or a value is missing, the views get
        // empty text, GONE visibility or disabled state.
        int viewModelIsAuditModeViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue = false;
        java.lang.String viewModelMUserInfoBeanGetValueName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.Boolean viewModelIsAuditModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue = false;
        cn.torvotra.vehiclecheck.bean.CheckAuditBean viewModelCheckAuditBeanValue = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
        java.lang.String viewModelCheckAuditBeanWxTime = null;
        boolean viewModelCheckAuditBeanWxTimeNotNull = false;
        boolean viewModelCheckAuditBeanWxTimeNull = false;
        int viewModelCheckAuditBeanWxTimeNotNullViewVISIBLEViewGONE = 0;
        int viewModelCheckAuditBeanWxTimeNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        java.lang.String viewModelMUserInfoBeanGetValueJobNumber = null;
        java.lang.String viewModelLineNoGetValue = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        java.lang.Boolean viewModelIsCanEditGetValue = null;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsNeedFixGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue = false;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        java.lang.Boolean viewModelEnableSubmitGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean> viewModelAskQuestionBeans = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditReportText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        boolean viewModelIsNeedFixViewModelIsCanEdit = false;
        int viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE = 0;

        // Taking and clearing the flags under the lock means a change arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1fff covers bits 0 to 12, every bit that can be stored; the reads below all happen
        // inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // 0x1201 is lineNo (bit 0), viewModel (bit 9) or full refresh (bit 12).
                if ((dirtyFlags & 0x1201L) != 0) {

                        if ((dirtyFlags & 0x1201L) != 0) {
                                if(viewModel != null) {
                                    // read viewModel.lineNo
                                    viewModelLineNo = viewModel.getLineNo();
                                }
                        }
                        // Registering on every pass follows the current LiveData; a new model
                        // moves the observer at id 0 to its lineNo.
                        updateLiveDataRegistration(0, viewModelLineNo);


                        if (viewModelLineNo != null) {
                            // read viewModel.lineNo.getValue()
                            viewModelLineNoGetValue = viewModelLineNo.getValue();
                        }
                }
                // 0x1204 is isAuditMode, viewModel or full refresh; safeUnbox turns a null Boolean
                // into false, so mboundView4 is GONE until the value is true.
                if ((dirtyFlags & 0x1204L) != 0) {

                        if ((dirtyFlags & 0x1204L) != 0) {
                                if(viewModel != null) {
                                    // read viewModel.isAuditMode
                                    viewModelIsAuditMode = viewModel.isAuditMode();
                                }
                        }
                        updateLiveDataRegistration(2, viewModelIsAuditMode);


                        if (viewModelIsAuditMode != null) {
                            // read viewModel.isAuditMode.getValue()
                            viewModelIsAuditModeGetValue = viewModelIsAuditMode.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditModeGetValue);
                    // Bits 24 and 23 only record which branch isAuditMode took in this local copy.
                    if((dirtyFlags & 0x1204L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsAuditModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // wxTime decides three visibilities. When it is non-null, mboundView5 and
                // mboundView7 are VISIBLE and mboundView8 GONE, and the reverse when it, the bean
                // or the LiveData is null.
                if ((dirtyFlags & 0x1208L) != 0) {

                        if ((dirtyFlags & 0x1208L) != 0) {
                                if(viewModel != null) {
                                    // read viewModel.checkAuditBean
                                    viewModelCheckAuditBean = viewModel.getCheckAuditBean();
                                }
                        }
                        updateLiveDataRegistration(3, viewModelCheckAuditBean);


                        if (viewModelCheckAuditBean != null) {
                            // read viewModel.checkAuditBean.getValue()
                            viewModelCheckAuditBeanValue = viewModelCheckAuditBean.getValue();
                        }


                        // A null bean leaves wxTime null, which is handled the same as a bean with
                        // no time.
                        if (viewModelCheckAuditBeanValue != null) {
                            // read viewModel.checkAuditBean.value.wxTime
                            viewModelCheckAuditBeanWxTime = viewModelCheckAuditBeanValue.getWxTime();
                        }


                        // read (viewModel.checkAuditBean.value.wxTime) != (null)
                        viewModelCheckAuditBeanWxTimeNotNull = (viewModelCheckAuditBeanWxTime) != (null);
                        // read (viewModel.checkAuditBean.value.wxTime) == (null)
                        viewModelCheckAuditBeanWxTimeNull = (viewModelCheckAuditBeanWxTime) == (null);
                    // Bits 22 and 21 record the non-null test and bits 20 and 19 the null test;
                    // the two tests always come out opposite.
                    if((dirtyFlags & 0x1208L) != 0) {
                        if(viewModelCheckAuditBeanWxTimeNotNull) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x1208L) != 0) {
                        if(viewModelCheckAuditBeanWxTimeNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read ((viewModel.checkAuditBean.value.wxTime) != (null)) ? View.VISIBLE : View.GONE
                        viewModelCheckAuditBeanWxTimeNotNullViewVISIBLEViewGONE = ((viewModelCheckAuditBeanWxTimeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ((viewModel.checkAuditBean.value.wxTime) == (null)) ? View.VISIBLE : View.GONE
                        viewModelCheckAuditBeanWxTimeNullViewVISIBLEViewGONE = ((viewModelCheckAuditBeanWxTimeNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isCanEdit picks one of two fixed labels for mboundView9: the first when true,
                // the second when false or null.
                if ((dirtyFlags & 0x1210L) != 0) {

                        if ((dirtyFlags & 0x1210L) != 0) {
                                if(viewModel != null) {
                                    // read viewModel.isCanEdit
                                    viewModelIsCanEdit = viewModel.isCanEdit();
                                }
                        }
                        updateLiveDataRegistration(4, viewModelIsCanEdit);


                        if (viewModelIsCanEdit != null) {
                            // read viewModel.isCanEdit.getValue()
                            viewModelIsCanEditGetValue = viewModelIsCanEdit.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGetValue);
                    // Bits 18 and 17 mark the true and false branches of isCanEdit.
                    if((dirtyFlags & 0x1210L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue()) ? "\u6dfb\u52a0\u62a5\u5907" : "\u67e5\u770b\u62a5\u5907"
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditReportText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue) ? ("\u6dfb\u52a0\u62a5\u5907") : ("\u67e5\u770b\u62a5\u5907"));
                }
                // 0x1230 is isCanEdit (bit 4), isNeedFix (bit 5), viewModel or full refresh;
                // isCanEdit is in the mask because the button visibility depends on both values.
                if ((dirtyFlags & 0x1230L) != 0) {

                        if ((dirtyFlags & 0x1230L) != 0) {
                                if(viewModel != null) {
                                    // read viewModel.isNeedFix
                                    viewModelIsNeedFix = viewModel.isNeedFix();
                                }
                        }
                        updateLiveDataRegistration(5, viewModelIsNeedFix);


                        if (viewModelIsNeedFix != null) {
                            // read viewModel.isNeedFix.getValue()
                            viewModelIsNeedFixGetValue = viewModelIsNeedFix.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedFix.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFixGetValue);
                    // Bit 13 (isNeedFix false) triggers the block further down that reads
                    // isCanEdit again, since the visibility then depends on it; with bit 14
                    // isCanEdit is not consulted.
                    if((dirtyFlags & 0x1230L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // 0x1e42 covers the LiveData (bit 6), the bean (bit 1), name (bit 10), jobNumber
                // (bit 11), viewModel and full refresh, so any of them rereads the bean.
                if ((dirtyFlags & 0x1e42L) != 0) {

                        if ((dirtyFlags & 0x1e42L) != 0) {
                                if(viewModel != null) {
                                    // read viewModel.mUserInfoBean
                                    viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                                }
                        }
                        updateLiveDataRegistration(6, viewModelMUserInfoBean);


                        if (viewModelMUserInfoBean != null) {
                            // read viewModel.mUserInfoBean.getValue()
                            viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                        }
                        // The bean itself is observed under id 1, so its property changes reach
                        // the handler for that id; when the LiveData holds a new bean, the
                        // observer moves to it.
                        updateRegistration(1, viewModelMUserInfoBeanGetValue);

                    // 0x1642 leaves out jobNumber's bit 11 and 0x1a42 leaves out name's bit 10, so
                    // a change to a single property reads only that property.
                    if ((dirtyFlags & 0x1642L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.value.name
                                viewModelMUserInfoBeanGetValueName = viewModelMUserInfoBeanGetValue.getName();
                            }
                    }
                    if ((dirtyFlags & 0x1a42L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.value.jobNumber
                                viewModelMUserInfoBeanGetValueJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                            }
                    }
                }
                // The item binding has no observer of its own; it is read again only when the list
                // changes (bit 7), the model is set or all is invalidated.
                if ((dirtyFlags & 0x1280L) != 0) {

                        if ((dirtyFlags & 0x1280L) != 0) {
                                if(viewModel != null) {
                                    // read viewModel.itemBinding
                                    viewModelItemBinding = viewModel.getItemBinding();
                                    // read viewModel.askQuestionBeans
                                    viewModelAskQuestionBeans = viewModel.getAskQuestionBeans();
                                }
                        }
                        updateRegistration(7, viewModelAskQuestionBeans);
                }
                // enableSubmit drives setEnabled on both buttons; null counts as false, so they
                // are disabled until the value is true.
                if ((dirtyFlags & 0x1300L) != 0) {

                        if ((dirtyFlags & 0x1300L) != 0) {
                                if(viewModel != null) {
                                    // read viewModel.enableSubmit
                                    viewModelEnableSubmit = viewModel.getEnableSubmit();
                                }
                        }
                        updateLiveDataRegistration(8, viewModelEnableSubmit);


                        if (viewModelEnableSubmit != null) {
                            // read viewModel.enableSubmit.getValue()
                            viewModelEnableSubmitGetValue = viewModelEnableSubmit.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSubmit.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitGetValue);
                }
        }
        // isCanEdit is only read for the buttons when isNeedFix is false
        if ((dirtyFlags & 0x2000L) != 0) {

                if(viewModel != null) {
                    // read viewModel.isCanEdit
                    viewModelIsCanEdit = viewModel.isCanEdit();
                }
                // Uses the same id 4 as the isCanEdit block above, so the observer is replaced
                // rather than doubled.
                updateLiveDataRegistration(4, viewModelIsCanEdit);


                if (viewModelIsCanEdit != null) {
                    // read viewModel.isCanEdit.getValue()
                    viewModelIsCanEditGetValue = viewModelIsCanEdit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGetValue);
                if((dirtyFlags & 0x1210L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // Visibility is isNeedFix or isCanEdit, with null counted as false. Example: isNeedFix
        // null and isCanEdit true give true, so both buttons are VISIBLE; both false give GONE.
        if ((dirtyFlags & 0x1230L) != 0) {

                // read isNeedFix ? true : isCanEdit
                viewModelIsNeedFixViewModelIsCanEdit = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue));
            if((dirtyFlags & 0x1230L) != 0) {
                if(viewModelIsNeedFixViewModelIsCanEdit) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (isNeedFix ? true : isCanEdit) ? View.VISIBLE : View.GONE
                viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE = ((viewModelIsNeedFixViewModelIsCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1300L) != 0) {

                // Both buttons always share one enabled state.
                this.btnAllRight.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue);
                this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue);
        }
        if ((dirtyFlags & 0x1230L) != 0) {

                // Both buttons always share one visibility.
                this.btnAllRight.setVisibility(viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE);
                this.btnNext.setVisibility(viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE);
        }
        // Only invalidateAll stores 0x1000, so the click listeners are attached on the first pass
        // and after a full invalidation, not on each change.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback167, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback168, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, mCallback165, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, mCallback166, false);
        }
        // Text is written even when the name is null, which clears what was shown before.
        if ((dirtyFlags & 0x1642L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

                // Rebinds mboundView10 to the current list and item binding; the remaining adapter
                // arguments are passed as null or 0.
                me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView10, viewModelItemBinding, (java.lang.Integer) null, viewModelAskQuestionBeans, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x1a42L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetValueJobNumber);
        }
        // lineNo text; a null model or value writes null and clears the view.
        if ((dirtyFlags & 0x1201L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoGetValue);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

                this.mboundView4.setVisibility(viewModelIsAuditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

                // mboundView5 and mboundView7 take the same visibility, and mboundView8 the
                // opposite one.
                this.mboundView5.setVisibility(viewModelCheckAuditBeanWxTimeNotNullViewVISIBLEViewGONE);

                // Writes wxTime even when null, so the old time is cleared when the bean or its
                // time goes away.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCheckAuditBeanWxTime);

                this.mboundView7.setVisibility(viewModelCheckAuditBeanWxTimeNotNullViewVISIBLEViewGONE);

                this.mboundView8.setVisibility(viewModelCheckAuditBeanWxTimeNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

                // Updated whenever isCanEdit, the model or the full-refresh bit changes.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditReportText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Ids match the callbacks built in the constructor: 3 is btnAllRight, 1 is mboundView7, 4
        // is btnNext and 2 is mboundView9. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickAllRight();
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickVideoPlay();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickNext();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickReport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lineNo
        flag 1 (0x2L): viewModel.mUserInfoBean.getValue()
        flag 2 (0x4L): viewModel.isAuditMode
        flag 3 (0x8L): viewModel.checkAuditBean
        flag 4 (0x10L): viewModel.isCanEdit
        flag 5 (0x20L): viewModel.isNeedFix
        flag 6 (0x40L): viewModel.mUserInfoBean
        flag 7 (0x80L): viewModel.askQuestionBeans
        flag 8 (0x100L): viewModel.enableSubmit
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): viewModel.mUserInfoBean.getValue().name
        flag 11 (0x800L): viewModel.mUserInfoBean.getValue().jobNumber
        flag 12 (0x1000L): null
        flag 13 (0x2000L): isNeedFix ? true : isCanEdit, isNeedFix false
        flag 14 (0x4000L): isNeedFix ? true : isCanEdit, isNeedFix true
        flag 15 (0x8000L): button visibility GONE
        flag 16 (0x10000L): button visibility VISIBLE
        flag 17 (0x20000L): isCanEdit false report text
        flag 18 (0x40000L): isCanEdit true report text
        flag 19 (0x80000L): wxTime == null false
        flag 20 (0x100000L): wxTime == null true
        flag 21 (0x200000L): wxTime != null false
        flag 22 (0x400000L): wxTime != null true
        flag 23 (0x800000L): isAuditMode false
        flag 24 (0x1000000L): isAuditMode true
    flag mapping end*/
}
