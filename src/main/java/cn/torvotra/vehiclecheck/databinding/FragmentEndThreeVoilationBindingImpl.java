/*
 * Binds a fragment layout's views to an EndThreeViolationViewModel: a user's name, job number and
 * line number as text, a list of AskQuestionBean items, and two round buttons whose enabled state,
 * visibility and clicks follow the view model. Observers on the view model's LiveData and
 * observable objects report changes through onFieldChange, which sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits in one step, reads only the
 * values whose bits are set and pushes them into the views. Button clicks return through
 * _internalCallbackOnClick to whichever view model is current when the click happens.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Each dirty bit stands for one source: 0x1 lineNo, 0x2 the user bean as a whole, 0x4
 * askQuestionBeans, 0x8 isCanEdit, 0x10 enableSubmit, 0x20 isNeedFix, 0x40 the mUserInfoBean
 * LiveData, 0x80 the view model, 0x100 name, 0x200 jobNumber and 0x400 a full invalidate.
 */
public class FragmentEndThreeVoilationBindingImpl extends FragmentEndThreeVoilationBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indexes 7 to 9 are found by resource id, while indexes 0 to 6 are found through
        // their layout tags, which is why the constructor clears those tags afterwards.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentEndThreeVoilationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each index from 0 to 9 used in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEndThreeVoilationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids, matching the registrations 0 to 6 made in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            );
        // Clearing the tags after mapping keeps the tag values used for lookup from staying on the
        // views.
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
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback8 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback9 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // The first pass then rebinds everything, because 0x400 falls inside every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
    /**
     * LiveData observers report with BR._all, so only that id marks the value dirty; any other id
     * is ignored and false is returned.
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
     * The user bean's own property changes are split by id: a BR.name change sets only 0x100 and
     * so refreshes only mboundView1, a BR.jobNumber change sets only 0x200 and refreshes only
     * mboundView2, and BR._all marks both through 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLineNoGetValue = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.String viewModelMUserInfoBeanJobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        java.lang.Boolean viewModelIsNeedFixGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        java.lang.String viewModelMUserInfoBeanName = null;
        int viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE = 0;
        boolean viewModelIsNeedFixGetValue_1 = false;
        cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel viewModel = mViewModel;
        com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.AskQuestionBean> viewModelAskQuestionBeans = null;
        java.lang.Boolean viewModelIsCanEditGetValue = null;
        boolean viewModelIsCanEditGetValue_1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.torvotra.vehiclecheck.bean.AskQuestionBean> viewModelItemBinding = null;
        java.lang.Boolean viewModelEnableSubmitGetValue = null;
        boolean viewModelEnableSubmitGetValue_1 = false;

        // 0x7ff covers all eleven bits; when none are set, every value below stays null or false
        // and only the later checks on the local copy decide what runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: a lineNo change alone gives 0x1, which meets 0x481 but no other value mask,
            // so only mboundView3's text is rebound.
            if ((dirtyFlags & 0x481L) != 0) {

                    // read viewModel.lineNo
                    if (viewModel != null) {
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Re-registering under id 0 moves the observer to whatever LiveData the
                    // current view model returns, dropping the one from an earlier view model.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoGetValue = viewModelLineNo.getValue();
                    }
            }
            // Reads the item binding and the list together, since the list view adapter needs
            // both; with no view model both stay null.
            if ((dirtyFlags & 0x484L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.askQuestionBeans
                        viewModelAskQuestionBeans = viewModel.getAskQuestionBeans();
                    }
                    updateRegistration(2, viewModelAskQuestionBeans);
            }
            // A null LiveData or a null value unboxes to false, so the buttons come out disabled.
            if ((dirtyFlags & 0x490L) != 0) {



                    // read viewModel.enableSubmit
                    if (viewModel != null) {
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(4, viewModelEnableSubmit);


                    if (viewModelEnableSubmit != null) {
                        // read viewModel.enableSubmit.getValue()
                        viewModelEnableSubmitGetValue = viewModelEnableSubmit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSubmit.getValue())
                    viewModelEnableSubmitGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitGetValue);
            }
            // The 0x4a8 mask includes isCanEdit's bit 0x8 as well as isNeedFix's bit 0x20, because
            // the visibility depends on both.
            if ((dirtyFlags & 0x4a8L) != 0) {


                    // read viewModel.isNeedFix
                    if (viewModel != null) {
                        viewModelIsNeedFix = viewModel.isNeedFix();
                    }
                    updateLiveDataRegistration(5, viewModelIsNeedFix);


                    if (viewModelIsNeedFix != null) {
                        // read viewModel.isNeedFix.getValue()
                        viewModelIsNeedFixGetValue = viewModelIsNeedFix.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedFix.getValue())
                    viewModelIsNeedFixGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFixGetValue);
                // Bit 0x800 is set only when isNeedFix is false and is what allows isCanEdit to be
                // read below; when isNeedFix is true, isCanEdit is not read at all.
                if ((dirtyFlags & 0x4a8L) != 0) {
                    if (viewModelIsNeedFixGetValue_1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Covers the LiveData itself (0x40), the bean's whole-object change (0x2) and its name
            // and jobNumber changes (0x100, 0x200), because all of them require the current bean
            // to be fetched again.
            if ((dirtyFlags & 0x7c2L) != 0) {



                    // read viewModel.mUserInfoBean
                    if (viewModel != null) {
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(6, viewModelMUserInfoBean);




                        // read viewModel.mUserInfoBean.getValue()
                        if (viewModelMUserInfoBean != null) {
                            viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                        }
                        // Observes the bean held in the LiveData under id 1, so its name and
                        // jobNumber property changes arrive through
                        // onChangeViewModelMUserInfoBeanGetValue; when a new bean is posted, the
                        // observation moves to it.
                        updateRegistration(1, viewModelMUserInfoBeanGetValue);


                    // Without 0x200, a jobNumber change alone skips this read and leaves
                    // mboundView1 untouched, while a change to the whole bean or to its LiveData
                    // still refreshes both texts.
                    if ((dirtyFlags & 0x5c2L) != 0) {


                            // read viewModel.mUserInfoBean.getValue().getName()
                            if (viewModelMUserInfoBeanGetValue != null) {
                                viewModelMUserInfoBeanName = viewModelMUserInfoBeanGetValue.getName();
                            }
                    }
                    // With a null bean, the job number stays null and mboundView2's text is set to
                    // null.
                    if ((dirtyFlags & 0x6c2L) != 0) {

                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().getJobNumber()
                        viewModelMUserInfoBeanJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                    }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // Reached only when isNeedFix read false in this pass, so a change to isCanEdit
                // alone (0x8) leaves the visibility GONE unless isNeedFix is false.
                if (viewModel != null) {
                    // read viewModel.isCanEdit
                    viewModelIsCanEdit = viewModel.isCanEdit();
                }
                // Registration id 3 keeps isCanEdit observed only while this branch runs.
                updateLiveDataRegistration(3, viewModelIsCanEdit);


                if (viewModelIsCanEdit != null) {
                    // read viewModel.isCanEdit.getValue()
                    viewModelIsCanEditGetValue = viewModelIsCanEdit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue())
                viewModelIsCanEditGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4a8L) != 0) {

                // the buttons stay visible when a fix is needed or the check can still be edited
                if(viewModelIsNeedFixGetValue_1) {
                        // Forcing the flag true makes the visibility below VISIBLE without
                        // depending on isCanEdit's value, which was not read in this case.
                        viewModelIsCanEditGetValue_1 = true;
                }
            // Example: isNeedFix false and isCanEdit false give GONE; isNeedFix false and
            // isCanEdit true give VISIBLE; isNeedFix true gives VISIBLE either way.
            if ((dirtyFlags & 0x4a8L) != 0) {
                if (viewModelIsCanEditGetValue_1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (viewModel.isNeedFix || viewModel.isCanEdit) ? View.VISIBLE : View.GONE
                viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE = ((viewModelIsCanEditGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x490L) != 0) {

            // Both buttons share one enabled state taken from enableSubmit.
            this.btnAllRight.setEnabled(viewModelEnableSubmitGetValue_1);
            this.btnNext.setEnabled(viewModelEnableSubmitGetValue_1);
        }
        if ((dirtyFlags & 0x4a8L) != 0) {

            // Both buttons share one visibility value, so they always appear or disappear
            // together.
            this.btnAllRight.setVisibility(viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE);
            this.btnNext.setVisibility(viewModelIsNeedFixViewModelIsCanEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only on a full invalidate, because the callbacks read mViewModel when
            // clicked and so do not need rebinding when the view model changes.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback8, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback9, false);
        }
        // 0x5c2 leaves out 0x200, so a job number change never rewrites the name text.
        if ((dirtyFlags & 0x5c2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanName);
        }
        // 0x6c2 leaves out 0x100, so a name change never rewrites the job number text.
        if ((dirtyFlags & 0x6c2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanJobNumber);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoGetValue);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // The list view gets the view model's item binding and list, with every other adapter
            // option passed as null or 0; a new list or a change to the observed list (0x4) sets
            // the adapter again.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView4, viewModelItemBinding, (java.lang.Integer) null, viewModelAskQuestionBeans, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel viewModel = mViewModel;



        // The view model is read fresh on each click, so clicks that arrive before a view model is
        // set, or after it is cleared to null, do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Source id 1 is mCallback8, attached to btnAllRight.
                if (viewModelJavaLangObjectNull) {
                    // viewModel::onClickAllRight
                    viewModel.onClickAllRight();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Source id 2 is mCallback9, attached to btnNext.
                if (viewModelJavaLangObjectNull) {
                    // viewModel::onClickNext
                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
