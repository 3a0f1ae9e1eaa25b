/*
 * Drives a layout whose root is a LinearLayout, with the same views, dirty bits and click routing
 * as KtFragmentRoutingMaintenanceBindingImpl. Both classes fill the same
 * KtFragmentRoutingMaintenanceBinding fields from identical slot numbers. A maintainer who changes
 * one should keep the other's masks, slots and listener ids matching. Data flows from the view
 * model's enable-submit and user-info LiveData into the two buttons and three text views, and
 * clicks flow back to onClickNext and onClickAllRight.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class KtFragmentRoutingMaintenanceBindingW1280dpImpl extends KtFragmentRoutingMaintenanceBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the casts in the private constructor. For example,
        // R.id.textureView goes to slot 8, which is read as the AutoFitTextureView.
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.textureView, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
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

    public KtFragmentRoutingMaintenanceBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and places each view into one of 12 slots, by
        // tag for slots 0 to 5 and by this id table for 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KtFragmentRoutingMaintenanceBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is cast to LinearLayout here. A layout whose root is another type would throw
        // ClassCastException at this point.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPerson = (android.widget.TextView) bindings[1];
        this.tvPerson.setTag(null);
        this.tvWorkNum = (android.widget.TextView) bindings[2];
        this.tvWorkNum.setTag(null);
        this.tvCarNum = (android.widget.TextView) bindings[3];
        this.tvCarNum.setTag(null);
        // Ties this binding to the root view, which must happen before invalidateAll starts the
        // first rebind.
        setRootTag(root);
        // listeners
        mCallbackNext = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallbackAllRight = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set, so the first pass both reads the LiveData fields and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still owes an update, including the all-ones
            // value held before the first invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false and changes nothing.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending, so a view-model swap that follows an unprocessed
            // LiveData change refreshes both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the indices used in updateLiveDataRegistration below. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> ViewModelMUserInfoBean, int fieldId) {
        // Sets bit 0x2, which is only in the 0xe mask, so a user-info change refreshes the text
        // views and leaves the buttons alone.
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

        // With no bit set, nothing below reads the view model or touches a view.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.EnableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(0, viewModelEnableSubmit);


                    // safeUnbox turns a null Boolean into false. A missing LiveData also leaves
                    // false, which disables both buttons.
                    if (viewModelEnableSubmit != null) {
                        // read ViewModel.EnableSubmit.getValue(), null counts as false
                        viewModelEnableSubmitGetValue = safeUnbox(viewModelEnableSubmit.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    // Re-observes slot 1, so later user-info changes reach onFieldChange with
                    // localFieldId 1.
                    updateLiveDataRegistration(1, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read ViewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }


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
        // Both buttons always share one enabled state, taken from the single value read above.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnAllRight.setEnabled(viewModelEnableSubmitGetValue);
            this.btnNext.setEnabled(viewModelEnableSubmitGetValue);
        }
        // Only bit 0x8, set by invalidateAll, attaches the click listeners; a view-model swap
        // alone does not reattach them.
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
        // The source ids 2 and 1 come from the listener construction above; with a null view model
        // the click is dropped.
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
