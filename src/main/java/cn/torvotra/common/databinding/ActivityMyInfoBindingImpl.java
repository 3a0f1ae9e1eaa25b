/*
 * Binds the native "my info" screen to a MyInfoViewModel. The account rows (user name, unit) come
 * from viewModel.appAccountInfo and the worker rows (photo, name, post, job number, phone,
 * organization, ID card, birth date) from viewModel.workerInfo; both LiveData are observed (slots 0
 * and 1), so the rows fill in when the worker request answers.
 */
package cn.torvotra.common.databinding;
import cn.torvotra.common.R;
import cn.torvotra.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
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
            setViewModel((cn.torvotra.common.mvvm.myinfo.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.common.mvvm.myinfo.MyInfoViewModel ViewModel) {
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
                return onChangeViewModelAppAccountInfo((androidx.lifecycle.MutableLiveData<cn.torvotra.common.bean.AppAccountInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkerInfo((androidx.lifecycle.MutableLiveData<cn.torvotra.common.bean.WorkerInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppAccountInfo(androidx.lifecycle.MutableLiveData<cn.torvotra.common.bean.AppAccountInfo> ViewModelAppAccountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkerInfo(androidx.lifecycle.MutableLiveData<cn.torvotra.common.bean.WorkerInfoBean> ViewModelWorkerInfo, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<cn.torvotra.common.bean.AppAccountInfo> viewModelAppAccountInfo = null;
        cn.torvotra.common.bean.AppAccountInfo viewModelAppAccountInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.common.bean.WorkerInfoBean> viewModelWorkerInfo = null;
        cn.torvotra.common.bean.WorkerInfoBean viewModelWorkerInfoGetValue = null;
        java.lang.String viewModelWorkerInfoImgUrl = null;
        java.lang.String viewModelAppAccountInfoUsername = null;
        java.lang.String viewModelAppAccountInfoUnitName = null;
        java.lang.String viewModelWorkerInfoName = null;
        java.lang.String viewModelWorkerInfoTypeStr = null;
        java.lang.String viewModelWorkerInfoJobNumber = null;
        java.lang.String viewModelWorkerInfoPhoneNumber = null;
        java.lang.String viewModelWorkerInfoOrganizationName = null;
        java.lang.String viewModelWorkerInfoCardNumber = null;
        java.lang.String viewModelWorkerInfoBornDate = null;
        cn.torvotra.common.mvvm.myinfo.MyInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appAccountInfo
                        viewModelAppAccountInfo = viewModel.getAppAccountInfo();
                    }
                    updateLiveDataRegistration(0, viewModelAppAccountInfo);


                    if (viewModelAppAccountInfo != null) {
                        // read viewModel.appAccountInfo.getValue()
                        viewModelAppAccountInfoGetValue = viewModelAppAccountInfo.getValue();
                    }


                    if (viewModelAppAccountInfoGetValue != null) {
                        // read viewModel.appAccountInfo.getValue().username
                        viewModelAppAccountInfoUsername = viewModelAppAccountInfoGetValue.getUsername();
                        // read viewModel.appAccountInfo.getValue().unitName
                        viewModelAppAccountInfoUnitName = viewModelAppAccountInfoGetValue.getUnitName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workerInfo
                        viewModelWorkerInfo = viewModel.getWorkerInfo();
                    }
                    updateLiveDataRegistration(1, viewModelWorkerInfo);


                    if (viewModelWorkerInfo != null) {
                        // read viewModel.workerInfo.getValue()
                        viewModelWorkerInfoGetValue = viewModelWorkerInfo.getValue();
                    }


                    if (viewModelWorkerInfoGetValue != null) {
                        // read viewModel.workerInfo.getValue().imgUrl
                        viewModelWorkerInfoImgUrl = viewModelWorkerInfoGetValue.getImgUrl();
                        // read viewModel.workerInfo.getValue().name
                        viewModelWorkerInfoName = viewModelWorkerInfoGetValue.getName();
                        // read viewModel.workerInfo.getValue().typeStr
                        viewModelWorkerInfoTypeStr = viewModelWorkerInfoGetValue.getTypeStr();
                        // read viewModel.workerInfo.getValue().jobNumber
                        viewModelWorkerInfoJobNumber = viewModelWorkerInfoGetValue.getJobNumber();
                        // read viewModel.workerInfo.getValue().phoneNumber
                        viewModelWorkerInfoPhoneNumber = viewModelWorkerInfoGetValue.getPhoneNumber();
                        // read viewModel.workerInfo.getValue().organizationName
                        viewModelWorkerInfoOrganizationName = viewModelWorkerInfoGetValue.getOrganizationName();
                        // read viewModel.workerInfo.getValue().cardNumber
                        viewModelWorkerInfoCardNumber = viewModelWorkerInfoGetValue.getCardNumber();
                        // read viewModel.workerInfo.getValue().bornDate
                        viewModelWorkerInfoBornDate = viewModelWorkerInfoGetValue.getBornDate();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelWorkerInfoImgUrl, (java.io.File) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWorkerInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWorkerInfoTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelWorkerInfoJobNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelWorkerInfoPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelWorkerInfoOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelWorkerInfoCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelWorkerInfoBornDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAppAccountInfoUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAppAccountInfoUnitName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appAccountInfo
        flag 1 (0x2L): viewModel.workerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
