/*
 * Keeps a landscape layout variant of the accept-routine screen in step with its view model: three
 * LiveData values fill four text views and set whether two buttons are enabled, and two click
 * stubs forward to the view model. Every change first sets a bit in mDirtyFlags under the instance
 * lock and then requests a rebind, and executeBindings later reads and clears those bits and
 * refreshes only the views they cover. Bits 0 to 2 stand for the three LiveData objects, bit 3 for
 * the view model and bit 4 for a full refresh. LiveData observers are registered in slots 0 to 2,
 * and onFieldChange reports their changes back by slot.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class KtFragmentAcceptRoutingBindingImpl extends KtFragmentAcceptRoutingBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Always null: no included layouts take part in this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that only have an id to their slot in the bindings array filled by mapBindings;
     * slots 7 to 11 follow the tagged slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.textureView, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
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
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KtFragmentAcceptRoutingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: 0 to 6 for the tagged views (root, four text views, two buttons) and
        // 7 to 11 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KtFragmentAcceptRoutingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observed slots to keep; it matches the three
        // LiveData registrations in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            );
        // Clears the tags the layout used to find each view, so they hold no binding markers once
        // bound.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 decide which branch of _internalCallbackOnClick a tap takes.
        mCallback61 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, because every refresh mask in executeBindings includes
                // it: 0x19, 0x1a and 0x1c all contain 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a flag set on another
            // thread is seen.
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
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.acceptroutine.KTAcceptRoutimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than viewModel, and stores nothing in that
            // case.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.acceptroutine.KTAcceptRoutimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 marks every LiveData read as stale. The LiveData objects are fetched again and
            // their registrations replaced on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam>) object, fieldId);
            case 2 :
                return onChangeViewModelVihicleType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSubmit, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty. Returning true tells the base
        // class a rebind is needed.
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
    private boolean onChangeViewModelVihicleType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVihicleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them in one locked step, so a change that
            // arrives during this pass sets fresh bits and is handled on the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMUserInfoBeanWorkNum = null;
        java.lang.String viewModelVihicleTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = null;
        java.lang.String viewModelMUserInfoBeanPerson = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVihicleType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        java.lang.Boolean viewModelEnableSubmitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue = false;
        cn.torvotra.vehiclecheck.bean.KTCheckParam viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelMUserInfoBeanCarNum = null;
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.acceptroutine.KTAcceptRoutimeViewModel mViewModel = this.mViewModel;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for bit 0, 3 or 4. For example, after setViewModel the flags are 0x8, and 0x8 &
            // 0x19 = 0x8, so enableSubmit is read again.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.enableSubmit
                    viewModelEnableSubmit = null;
                    if (mViewModel != null) {
                        // read viewModel.getEnableSubmit()
                        viewModelEnableSubmit = mViewModel.getEnableSubmit();
                    }
                    // Called even when the LiveData is null, so a replaced or cleared view model
                    // no longer drives this slot.
                    updateLiveDataRegistration(0, viewModelEnableSubmit);


                    if (viewModelEnableSubmit != null) {
                        // read viewModel.enableSubmit.getValue()
                        viewModelEnableSubmitGetValue = viewModelEnableSubmit.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSubmit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (mViewModel != null) {
                        // read viewModel.MUserInfoBean
                        viewModelMUserInfoBean = mViewModel.getMUserInfoBean();
                    }
                    // Registered before the value is read, so a later post to this LiveData
                    // reaches onFieldChange slot 1.
                    updateLiveDataRegistration(1, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.MUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }


                    // One parameter object supplies three text views; if it is null, all three
                    // receive null.
                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.MUserInfoBean.getValue().getPerson()
                        viewModelMUserInfoBeanPerson = viewModelMUserInfoBeanGetValue.getPerson();
                        // read viewModel.MUserInfoBean.getValue().getWorkNum()
                        viewModelMUserInfoBeanWorkNum = viewModelMUserInfoBeanGetValue.getWorkNum();
                        // read viewModel.MUserInfoBean.getValue().getCarNum()
                        viewModelMUserInfoBeanCarNum = viewModelMUserInfoBeanGetValue.getCarNum();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (mViewModel != null) {
                        // read viewModel.vihicleType
                        viewModelVihicleType = mViewModel.getVihicleType();
                    }
                    updateLiveDataRegistration(2, viewModelVihicleType);


                    if (viewModelVihicleType != null) {
                        // read viewModel.vihicleType.getValue()
                        viewModelVihicleTypeGetValue = viewModelVihicleType.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both buttons share the single enableSubmit flag.
            this.btnAllRight.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue);
            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmitGetValue);
        }
        // Only bit 4 reaches this step, so the click commands are applied on the first pass and
        // after invalidateAll, and not when the view model alone is swapped (0x8 & 0x10 = 0).
        if ((dirtyFlags & 0x10L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback60, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback61, false);
        }
        // The mask matches the read step above, so the text views only change when their strings
        // were just computed. Otherwise the null defaults would blank them.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanCarNum);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVihicleTypeGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once into a local variable so the null check and the call use the same
        // object even if setViewModel runs meanwhile. A tap with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.acceptroutine.KTAcceptRoutimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickAllRight();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.acceptroutine.KTAcceptRoutimeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard as source 1: with no view model set, the Next tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableSubmit
        flag 1 (0x2L): viewModel.MUserInfoBean
        flag 2 (0x4L): viewModel.vihicleType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
