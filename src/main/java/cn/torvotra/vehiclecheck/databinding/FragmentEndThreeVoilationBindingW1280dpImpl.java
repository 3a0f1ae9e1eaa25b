/*
 * Keeps one screen's views in step with an EndThreeViolationViewModel: three TextViews show the
 * user's name, job number and line number, a list shows question items, and two buttons take their
 * enabled state and visibility from the view model and send their clicks back to it. Change
 * notices from the view model's LiveData and observable objects arrive in onFieldChange, which
 * only sets bits in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears
 * those bits and refreshes only the views whose masks they hit. mDirtyFlags is shared across
 * threads and is only read or written under the instance lock.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class FragmentEndThreeVoilationBindingW1280dpImpl extends FragmentEndThreeVoilationBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included binding layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to their slot in the bindings array.
     * Slots 7, 8 and 9 follow the tagged views 0 to 6, which gives the 10 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.textureView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 3 of the bindings array show the name, the job number and the line number, in
     * that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4 shows the question list through the adapter set at the end of executeBindings.
     */
    @NonNull
    private final com.zensalin.widget.ListViewForScrollView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each listener carries a source id for _internalCallbackOnClick: mCallback127 is id 1 and
     * calls onClickAllRight, and mCallback128 is id 2 and calls onClickNext.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    /**
     * mapBindings walks the root's view tree and fills a 10-slot array, indexed by layout tag or
     * by sViewsWithIds. The private constructor then casts each slot to its concrete view type.
     */
    public FragmentEndThreeVoilationBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEndThreeVoilationBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, used by onFieldChange and by the
        // registration calls in executeBindings. Slots 5 and 6 are the two buttons, and slots 7 to
        // 9 are the id-only views.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            );
        // Each bound view has its tag cleared once it has been found, so the marker used by
        // mapBindings does not stay on the view.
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
        this.mboundView4 = (com.zensalin.widget.ListViewForScrollView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback128 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback127 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. This pass also attaches the click listeners, and no other
        // pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is part of every mask in executeBindings,
                // so it forces a full refresh, and it also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone view-model bit 0x80, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel ViewModel) {
        // The field is written before the flag, so any pass started by the flag reads the new view
        // model. Bit 0x80 is in every mask, so a new view model, or null, refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's viewModel property first, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under in executeBindings: 0 lineNo, 1
        // user bean, 2 question list, 3 isCanEdit, 4 enableSubmit, 5 isNeedFix, 6 user-bean
        // LiveData. Each handler turns its slot into one dirty bit. An unknown slot returns false,
        // so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelAskQuestionBeans((com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCanEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNeedFix((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineNo, int fieldId) {
        // Only a whole-value notice (BR._all) marks lineNo dirty. Any other field id is ignored
        // and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * The user bean reports single properties as well as whole changes. name sets 0x100, which
     * only the name mask 0x5c2 holds, and jobNumber sets 0x200, which only the job-number mask
     * 0x6c2 holds. So a name change rewrites the name text and leaves the job number alone.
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
                mDirtyFlags |= 0x100L;
                }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAskQuestionBeans(com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean> ViewModelAskQuestionBeans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSubmit, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that lands during this pass then
        // sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. With a null view model, the full pass therefore
        // writes null texts, disabled buttons, GONE visibility and a null list.
        java.lang.String viewModelLineNoGetValue = null;
        cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsCanEditGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue = false;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        java.lang.Boolean viewModelEnableSubmitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        java.lang.String viewModelMUserInfoBeanGetValueJobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        java.lang.Boolean viewModelIsNeedFixGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue = false;
        boolean viewModelIsNeedFixViewModelIsCanEdit = false;
        com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean> viewModelAskQuestionBeans = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.torvotra.vehiclecheck.bean.AskQuestionBean> viewModelItemBinding = null;
        int viewModelButtonsVisibility = 0;
        java.lang.String viewModelMUserInfoBeanGetValueName = null;

        // 0x7ff covers bits 0 to 10, the only ones set from outside this method. Bits from 0x800
        // up are set only on the local copy, further down.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x481 is the lineNo LiveData (0x1), the view model (0x80) or the full pass (0x400).
            if ((dirtyFlags & 0x481L) != 0) {
                    // read viewModel.lineNo
                    viewModelLineNo = null;
                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Points slot 0 at whatever LiveData the view model now returns. Its later
                    // value changes then come back through onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoGetValue = viewModelLineNo.getValue();
                    }
            }
            // 0x484 is the question list (0x4), the view model or the full pass. itemBinding has
            // no bit of its own, so it is re-read only together with the list or the view model.
            if ((dirtyFlags & 0x484L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.askQuestionBeans
                        viewModelAskQuestionBeans = viewModel.getAskQuestionBeans();
                    }
                    // The list is an observable collection rather than a LiveData, so it uses
                    // updateRegistration, and its changes return as slot 2.
                    updateRegistration(2, viewModelAskQuestionBeans);
            }
            // 0x490 is enableSubmit (0x10), the view model or the full pass.
            if ((dirtyFlags & 0x490L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(4, viewModelEnableSubmit);


                    // safeUnbox turns a null Boolean into false, so an unset enableSubmit leaves
                    // both buttons disabled.
                    if (viewModelEnableSubmit != null) {
                        // read viewModel.enableSubmit.getValue()
                        viewModelEnableSubmitGetValue = viewModelEnableSubmit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSubmit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitGetValue);
            }
            // 0x4a8 is isNeedFix (0x20), isCanEdit (0x8), the view model or the full pass, since
            // both values feed the buttons' visibility.
            if ((dirtyFlags & 0x4a8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNeedFix
                    viewModelIsNeedFix = viewModel.isNeedFix();
                }
                updateLiveDataRegistration(5, viewModelIsNeedFix);


                if (viewModelIsNeedFix != null) {
                    // read viewModel.isNeedFix.getValue()
                    viewModelIsNeedFixGetValue = viewModelIsNeedFix.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedFix.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFixGetValue);
                // Records the isNeedFix result as a bit on the local copy. 0x800, set when it is
                // false, is the only way into the isCanEdit block below, so isCanEdit is read and
                // observed only when isNeedFix is false, like a short-circuit or.
                if((dirtyFlags & 0x4a8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x7c2 is the user LiveData (0x40), the bean (0x2), name (0x100), jobNumber (0x200),
            // the view model or the full pass. The bean is read once here and shared by the two
            // sub-checks below.
            if ((dirtyFlags & 0x7c2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(6, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }
                    // Registers the bean itself as slot 1, so its name and jobNumber notices reach
                    // onChangeViewModelMUserInfoBeanGetValue. Each pass re-points the slot at the
                    // bean the LiveData now holds.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);


                    // 0x5c2 is the name mask. It lacks 0x200, so a jobNumber-only change skips
                    // this read.
                    if ((dirtyFlags & 0x5c2L) != 0) {



                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.getValue().name
                                viewModelMUserInfoBeanGetValueName = viewModelMUserInfoBeanGetValue.getName();
                            }
                    }
                    // 0x6c2 is the job-number mask. It lacks 0x100, so a name-only change skips
                    // this read.
                    if ((dirtyFlags & 0x6c2L) != 0) {



                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.getValue().jobNumber
                                viewModelMUserInfoBeanGetValueJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                            }
                    }
            }
        }
        // Sits outside the 0x7ff check because 0x800 is set only by the isNeedFix branch above in
        // this same pass. When isNeedFix is true, isCanEdit stays false.
        if ((dirtyFlags & 0x800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCanEdit
                    viewModelIsCanEdit = viewModel.isCanEdit();
                }
                updateLiveDataRegistration(3, viewModelIsCanEdit);


                if (viewModelIsCanEdit != null) {
                    // read viewModel.isCanEdit.getValue()
                    viewModelIsCanEditGetValue = viewModelIsCanEdit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGetValue);
        }

        // Example: isNeedFix false with isCanEdit true gives VISIBLE, and both false gives GONE.
        // isNeedFix true gives VISIBLE whatever isCanEdit holds.
        if ((dirtyFlags & 0x4a8L) != 0) {

                // read viewModel.isNeedFix.getValue() ? true : viewModel.isCanEdit.getValue()
                viewModelIsNeedFixViewModelIsCanEdit = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue));
            if((dirtyFlags & 0x4a8L) != 0) {
                    if(viewModelIsNeedFixViewModelIsCanEdit) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }


                // read (viewModel.isNeedFix.getValue() ? true : viewModel.isCanEdit.getValue()) ? View.VISIBLE : View.GONE
                viewModelButtonsVisibility = ((viewModelIsNeedFixViewModelIsCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x490L) != 0) {

            // Both buttons share one enabled state taken from enableSubmit.
            this.btnAllRight.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue);
            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue);
        }
        if ((dirtyFlags & 0x4a8L) != 0) {

            // Both buttons always share one visibility as well, so they appear and disappear
            // together.
            this.btnAllRight.setVisibility(viewModelButtonsVisibility);
            this.btnNext.setVisibility(viewModelButtonsVisibility);
        }
        // Only the full pass from invalidateAll attaches the click listeners. A later setViewModel
        // doesn't need to, because the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback127, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback128, false);
        }
        // Both text masks hold the bean and LiveData bits, so swapping the user rewrites both
        // texts.
        if ((dirtyFlags & 0x5c2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0x6c2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetValueJobNumber);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // A null lineNo value is passed straight through as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoGetValue);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // Binds the list view to the question list with the view model's item binding. The
            // remaining arguments are passed as null or 0.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView4, viewModelItemBinding, (java.lang.Integer)null, viewModelAskQuestionBeans, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, (int)0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. The view model is read once
        // into a local so the null check and the call use the same object, and a click with no
        // view model does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNext();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAllRight();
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
        flag 2 (0x4L): viewModel.askQuestionBeans
        flag 3 (0x8L): viewModel.isCanEdit
        flag 4 (0x10L): viewModel.enableSubmit
        flag 5 (0x20L): viewModel.isNeedFix
        flag 6 (0x40L): viewModel.mUserInfoBean
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.mUserInfoBean.getValue().name
        flag 9 (0x200L): viewModel.mUserInfoBean.getValue().jobNumber
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isNeedFix.getValue() is false
        flag 12 (0x1000L): viewModel.isNeedFix.getValue() is true
        flag 13 (0x2000L): viewModel.isNeedFix.getValue() ? true : viewModel.isCanEdit.getValue() is false
        flag 14 (0x4000L): viewModel.isNeedFix.getValue() ? true : viewModel.isCanEdit.getValue() is true
    flag mapping end*/
}
