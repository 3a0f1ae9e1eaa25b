/*
 * Pushes values from a StartThreeViolationViewModel into a layout of a coordinator root, three
 * text views, a list and two round buttons, and sends the buttons' clicks back to the view model.
 * Each observed LiveData or observable object, when it changes, sets a bit in a shared long of
 * dirty flags. The next binding pass takes and clears those flags and updates only the views whose
 * bits are set. Setting the view model sets its own bit, and invalidateAll sets bit 0x400, and
 * each of those refreshes every view. The two click callbacks carry source ids 1 and 2, which
 * _internalCallbackOnClick routes to onClickAllRight or onClickNext, and it does nothing while no
 * view model is set.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Also acts as the listener for both button callbacks, so one method here handles every click,
 * chosen by the source id given to the callback.
 */
public class FragmentStartThreeViolationBindingImpl extends FragmentStartThreeViolationBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their fixed slots 7 to 9 in
        // the bindings array, after the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.textureView, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.zensalin.widget.ListViewForScrollView mboundView4;
    /**
     * Built once in the constructor with source id 1 for the all-right button, and id 2 for the
     * next button below.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    /**
     * The bindings array needs 10 slots, one for each index from 0 to 9 used below, or the casts
     * in the private constructor would fail.
     */
    public FragmentStartThreeViolationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStartThreeViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids that can be observed, 0 to 6, which is the range
        // onFieldChange switches over.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            );
        // Clearing each bound view's tag after mapping keeps the layout's binding tags off the
        // views, and setRootTag then ties this binding to the root.
        this.btnAllRight.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zensalin.widget.ListViewForScrollView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Both listeners must exist before invalidateAll, because the first binding pass attaches
        // them to the buttons under bit 0x400.
        mCallback123 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, and 0x400 alone is enough, because every update
                // mask in executeBindings includes 0x400, so the next pass rereads and rewrites
                // everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because the layout holds no child bindings
        // that could have pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id leaves the binding unchanged and returns
        // false so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every branch mask, so a new view model causes every LiveData to be
            // read again and observed again. Registration for the old model's LiveData is replaced
            // during that pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first arguments of the updateRegistration and
        // updateLiveDataRegistration calls in executeBindings. For example, id 5 is isNeedFix and
        // sets bit 0x20.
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
        // LiveData reports only BR._all, so any change marks the whole value as dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The user info bean is itself observable, so a change to a single property only sets a
     * narrower bit. BR.name sets 0x100, which refreshes only the name text, and BR.jobNumber sets
     * 0x200, which refreshes only the job number text. Any other property is ignored.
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
    /**
     * This is the LiveData holding the bean. When it swaps to a new bean, it sets 0x40, and that
     * bit is in both the name mask and the job number mask.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLineNoValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        java.lang.Boolean viewModelIsNeedFixGetValue = null;
        java.lang.Boolean viewModelEnableSubmitGetValue = null;
        boolean viewModelEnableSubmitGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.Boolean viewModelIsCanEditGetValue = null;
        boolean viewModelIsCanEditGetValue1 = false;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        boolean viewModelIsNeedFixGetValue1 = false;
        java.lang.String viewModelMUserInfoBeanJobNumber = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelMUserInfoBeanName = null;
        com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean> viewModelAskQuestionBeans = null;
        cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0 to 10, which are every source bit. Bits 11 and up are set only
        // inside this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x481 is invalidate, view model or lineNo. Re-registering on every such pass means
            // the binding observes whichever LiveData the current view model returns, and it
            // observes nothing when the view model or the LiveData is null.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoValue = viewModelLineNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.askQuestionBeans
                        viewModelAskQuestionBeans = viewModel.getAskQuestionBeans();
                    }
                    // askQuestionBeans is registered as an observable list, so changes to its
                    // contents set bit 0x4 and rerun the adapter step for the list view.
                    updateRegistration(2, viewModelAskQuestionBeans);
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(4, viewModelEnableSubmit);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                    // gives false, so both buttons end up disabled.
                    if (viewModelEnableSubmit != null) {
                        // read viewModel.enableSubmit.getValue()
                        viewModelEnableSubmitGetValue = viewModelEnableSubmit.getValue();
                    }


                    // read safeUnbox(viewModel.enableSubmit.getValue())
                    viewModelEnableSubmitGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitGetValue);
            }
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


                    // read safeUnbox(viewModel.isNeedFix.getValue())
                    viewModelIsNeedFixGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFixGetValue);
                // Records which side of the isNeedFix conditional applies. Bit 0x800 (false) is
                // what lets the block below read isCanEdit in this same pass.
                if((dirtyFlags & 0x4a8L) != 0) {
                    if(viewModelIsNeedFixGetValue1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x7c2 covers invalidate, view model, the user info LiveData, the bean, and its name
            // and job number bits. The bean is looked up again even when only one of its
            // properties changed.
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
                    // Observing the bean value itself lets the name and jobNumber property changes
                    // reach onChangeViewModelMUserInfoBeanGetValue.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);


                    // 0x6c2 leaves out the name bit 0x100. A name-only change sets 0x100, which
                    // passes 0x7c2 and 0x5c2 but fails this mask, so only the name text is
                    // refreshed.
                    if ((dirtyFlags & 0x6c2L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.value.jobNumber
                                viewModelMUserInfoBeanJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                            }
                    }
                    if ((dirtyFlags & 0x5c2L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.value.name
                                viewModelMUserInfoBeanName = viewModelMUserInfoBeanGetValue.getName();
                            }
                    }
            }
        }
        // isCanEdit is only read when isNeedFix is false
        if ((dirtyFlags & 0x800L) != 0) {

                // When isNeedFix is true, this block is skipped, isCanEdit stays false, and the
                // ternary below does not depend on it.
                if (viewModel != null) {
                    // read viewModel.isCanEdit
                    viewModelIsCanEdit = viewModel.isCanEdit();
                }
                updateLiveDataRegistration(3, viewModelIsCanEdit);


                if (viewModelIsCanEdit != null) {
                    // read viewModel.isCanEdit.getValue()
                    viewModelIsCanEditGetValue = viewModelIsCanEdit.getValue();
                }


                // read safeUnbox(viewModel.isCanEdit.getValue())
                viewModelIsCanEditGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGetValue);
        }

        boolean viewModelIsNeedFixViewModelIsCanEdit = false;
        int viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE = 0;
        // Example: isNeedFix false and isCanEdit true gives true, so the buttons are VISIBLE.
        // isNeedFix true shows them whatever isCanEdit is. Both false gives GONE.
        if ((dirtyFlags & 0x4a8L) != 0) {

                // read isNeedFix ? true : isCanEdit
                viewModelIsNeedFixViewModelIsCanEdit = ((viewModelIsNeedFixGetValue1) ? (true) : (viewModelIsCanEditGetValue1));
            if((dirtyFlags & 0x4a8L) != 0) {
                if(viewModelIsNeedFixViewModelIsCanEdit) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isNeedFix ? true : isCanEdit ? View.VISIBLE : View.GONE
                viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE = ((viewModelIsNeedFixViewModelIsCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both buttons share the single enableSubmit value.
        if ((dirtyFlags & 0x490L) != 0) {

            this.btnAllRight.setEnabled(viewModelEnableSubmitGetValue1);
            this.btnNext.setEnabled(viewModelEnableSubmitGetValue1);
        }
        if ((dirtyFlags & 0x4a8L) != 0) {

            this.btnAllRight.setVisibility(viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE);
            this.btnNext.setVisibility(viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE);
        }
        // Click handlers are attached only on a full invalidate, because the callbacks are final
        // and never change after construction.
        if ((dirtyFlags & 0x400L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback122, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback123, false);
        }
        if ((dirtyFlags & 0x5c2L) != 0) {

            // A null view model, LiveData or bean leaves the name null, and that null is what the
            // text view receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanName);
        }
        if ((dirtyFlags & 0x6c2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanJobNumber);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoValue);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // The list view gets the view model's item binding and question list. The other
            // arguments are null or 0, so the adapter uses its defaults for layout, adapter
            // instance, item ids and enabled state.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView4, viewModelItemBinding, (java.lang.Integer) null, viewModelAskQuestionBeans, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel viewModel = mViewModel;



        // The source id is the number passed when the matching listener was built in the
        // constructor. Any id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // The view model is read once into a local, so a concurrent setViewModel
                    // cannot make it null between the check and the call.
                    viewModel.onClickAllRight();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Reached from the next button through mCallback123, under the same null guard
                    // as the all-right case.
                    viewModel.onClickNext();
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
        flag 8 (0x100L): viewModel.mUserInfoBean.value.name
        flag 9 (0x200L): viewModel.mUserInfoBean.value.jobNumber
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): isNeedFix is false
        flag 12 (0x1000L): isNeedFix is true
        flag 13 (0x2000L): isNeedFix ? true : isCanEdit is false
        flag 14 (0x4000L): isNeedFix ? true : isCanEdit is true
    flag mapping end*/
}
