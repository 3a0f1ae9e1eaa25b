/*
 * Keeps a routine-maintenance screen in step with a KTRoutineMaintenanceViewModel. Three text
 * views show the person, work number and car number held in the view model's user-info LiveData.
 * Two buttons take their enabled state from its enable-submit LiveData and send clicks back to it.
 * setViewModel and the LiveData observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits under the lock and refreshes only the views they cover.
 * mDirtyFlags starts as all ones, and its bits mean 0x1 enable-submit, 0x2 user info, 0x4 view
 * model and 0x8 full invalidate.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class KtFragmentRoutingMaintenanceBindingImpl extends KtFragmentRoutingMaintenanceBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 0 to 5 hold the root, the three text views and the two buttons, which are found by
     * tag; slots 6 to 11 hold these views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.textureView, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPerson;
    @NonNull
    private final android.widget.TextView tvWorkNum;
    @NonNull
    private final android.widget.TextView tvCarNum;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackNext;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAllRight;

    public KtFragmentRoutingMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings is the array size, one slot for each index 0 to 11 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KtFragmentRoutingMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the localFieldId values 0 and 1
        // that onFieldChange handles. The buttons come from slots 4 and 5 and the untagged views
        // from slots 6 to 11.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            );
        this.btnAllRight.setTag(null);
        this.btnNext.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPerson = (android.widget.TextView) bindings[1];
        this.tvPerson.setTag(null);
        this.tvWorkNum = (android.widget.TextView) bindings[2];
        this.tvWorkNum.setTag(null);
        this.tvCarNum = (android.widget.TextView) bindings[3];
        this.tvCarNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNext = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallbackAllRight = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Called last, after every view and listener field is set, so the first executeBindings
        // can attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x8 alone. That is enough
                // because 0x8 falls inside every mask executeBindings tests (0xf, 0xd, 0xe and
                // 0x8), so the next pass refreshes everything.
                mDirtyFlags = 0x8L;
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
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceViewModel ViewModel) {
        // A null view model is allowed; the next pass then disables both buttons and clears the
        // three text views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and the 0xe masks, so a new view model causes both LiveData
            // fields to be re-read and re-observed, and refreshes the buttons and the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // enable-submit and 1 for user info. Unknown slots return false and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSubmit, int fieldId) {
        // Only BR._all, the field id a LiveData change reports, marks bit 0x1. Returning true asks
        // for a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands while the views are being
            // updated sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMUserInfoBeanCarNum = null;
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.bean.KTCheckParam viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelMUserInfoBeanWorkNum = null;
        java.lang.String viewModelMUserInfoBeanPerson = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        boolean viewModelEnableSubmitGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: enable-submit changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.EnableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    // Slot 0 now observes the current LiveData and drops any earlier one. Passing
                    // null only removes the observer, so the old LiveData of a replaced view model
                    // stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelEnableSubmit);


                    if (viewModelEnableSubmit != null) {
                        // read ViewModel.EnableSubmit.getValue(), null counts as false
                        viewModelEnableSubmitGetValue = safeUnbox(viewModelEnableSubmit.getValue());
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the user-info counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(1, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read ViewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }


                    // When there is no user-info value, the three strings stay null and the text
                    // views are cleared rather than left showing old values.
                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read ViewModel.mUserInfoBean.getValue().person
                        viewModelMUserInfoBeanPerson = viewModelMUserInfoBeanGetValue.getPerson();
                        // read ViewModel.mUserInfoBean.getValue().workNum
                        viewModelMUserInfoBeanWorkNum = viewModelMUserInfoBeanGetValue.getWorkNum();
                        // read ViewModel.mUserInfoBean.getValue().carNum
                        viewModelMUserInfoBeanCarNum = viewModelMUserInfoBeanGetValue.getCarNum();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnAllRight.setEnabled(viewModelEnableSubmitGetValue);
            this.btnNext.setEnabled(viewModelEnableSubmitGetValue);
        }
        // The listeners never change, so they are attached only on a full invalidate and not on
        // every later pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallbackAllRight, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallbackNext, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, viewModelMUserInfoBeanPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkNum, viewModelMUserInfoBeanWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNum, viewModelMUserInfoBeanCarNum);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceViewModel viewModel = mViewModel;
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
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.enableSubmit
        flag 1 (0x2L): viewModel.mUserInfoBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
