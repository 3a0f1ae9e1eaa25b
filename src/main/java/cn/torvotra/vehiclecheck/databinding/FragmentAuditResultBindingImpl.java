/*
 * Generated-style binding for layout/fragment_audit_result. Clicks come back through
 * _internalCallbackOnClick, which calls viewModel.onClickNoConnectDevice(), viewModel.clickPrint()
 * on the variable held at click time and does nothing while it is null. The first two rows show
 * viewModel.getAuditStatusDesc(checkStatus) and the checkSuggest of viewModel.mUserInfoBean.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class FragmentAuditResultBindingImpl extends FragmentAuditResultBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;

    public FragmentAuditResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuditResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback219 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback220 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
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
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.auditresult.AuditResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.auditresult.AuditResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue, int fieldId) {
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
        java.lang.String viewModelGetAuditStatusDescViewModelMUserInfoBeanCheckStatus = null;
        int viewModelMUserInfoBeanGetValueCheckStatus = 0;
        java.lang.String viewModelMUserInfoBeanGetValueCheckSuggest = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.mvvm.check.auditresult.AuditResultViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mUserInfoBean
                    viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                }
                updateLiveDataRegistration(0, viewModelMUserInfoBean);


                if (viewModelMUserInfoBean != null) {
                    // read viewModel.mUserInfoBean.getValue()
                    viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                }
                updateRegistration(1, viewModelMUserInfoBeanGetValue);


                if (viewModelMUserInfoBeanGetValue != null) {
                    // read viewModel.mUserInfoBean.getValue().checkStatus
                    viewModelMUserInfoBeanGetValueCheckStatus = viewModelMUserInfoBeanGetValue.getCheckStatus();
                    // read viewModel.mUserInfoBean.getValue().checkSuggest
                    viewModelMUserInfoBeanGetValueCheckSuggest = viewModelMUserInfoBeanGetValue.getCheckSuggest();
                }


                if (viewModel != null) {
                    // read viewModel.getAuditStatusDesc(viewModel.mUserInfoBean.getValue().checkStatus)
                    viewModelGetAuditStatusDescViewModelMUserInfoBeanCheckStatus = viewModel.getAuditStatusDesc(viewModelMUserInfoBeanGetValueCheckStatus);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetAuditStatusDescViewModelMUserInfoBeanCheckStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMUserInfoBeanGetValueCheckSuggest);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback219, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, mCallback220, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.auditresult.AuditResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.auditresult.AuditResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickPrint();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mUserInfoBean
        flag 1 (0x2L): viewModel.mUserInfoBean.getValue()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}