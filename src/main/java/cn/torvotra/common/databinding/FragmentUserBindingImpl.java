/*
 * Binds the user page to a UserViewModel: the header shows the cached account's name (the user name
 * when no real name is set), unit and phone from viewModel.accountInfo, which is observed in slot 0.
 * The six menu rows call the view model's click methods through _internalCallbackOnClick: 1 my
 * info, 2 about, 3 check update, 4 settings, 5 keep-alive guide, 6 location.
 */
package cn.torvotra.common.databinding;
import cn.torvotra.common.R;
import cn.torvotra.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentUserBindingImpl extends FragmentUserBinding implements cn.torvotra.common.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAbout.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMyInfo.setTag(null);
        this.tvNoticeSetting.setTag(null);
        this.tvSetting.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new cn.torvotra.common.generated.callback.OnClickListener(this, 1);
        mCallback8 = new cn.torvotra.common.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cn.torvotra.common.generated.callback.OnClickListener(this, 3);
        mCallback10 = new cn.torvotra.common.generated.callback.OnClickListener(this, 4);
        mCallback11 = new cn.torvotra.common.generated.callback.OnClickListener(this, 5);
        mCallback12 = new cn.torvotra.common.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((cn.torvotra.common.mvvm.user.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.common.mvvm.user.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountInfo((androidx.lifecycle.MutableLiveData<cn.torvotra.common.bean.AppAccountInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountInfo(androidx.lifecycle.MutableLiveData<cn.torvotra.common.bean.AppAccountInfo> ViewModelAccountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.MutableLiveData<cn.torvotra.common.bean.AppAccountInfo> viewModelAccountInfo = null;
        cn.torvotra.common.bean.AppAccountInfo viewModelAccountInfoGetValue = null;
        java.lang.String viewModelAccountInfoName = null;
        java.lang.String viewModelAccountInfoUsername = null;
        java.lang.String viewModelAccountInfoNameJavaLangObjectNullViewModelAccountInfoUsernameViewModelAccountInfoName = null;
        java.lang.String viewModelAccountInfoUnitName = null;
        java.lang.String viewModelAccountInfoPhone = null;
        cn.torvotra.common.mvvm.user.UserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.accountInfo
                    viewModelAccountInfo = viewModel.getAccountInfo();
                }
                updateLiveDataRegistration(0, viewModelAccountInfo);


                if (viewModelAccountInfo != null) {
                    // read viewModel.accountInfo.getValue()
                    viewModelAccountInfoGetValue = viewModelAccountInfo.getValue();
                }


                if (viewModelAccountInfoGetValue != null) {
                    // read viewModel.accountInfo.getValue().name
                    viewModelAccountInfoName = viewModelAccountInfoGetValue.getName();
                    // read viewModel.accountInfo.getValue().username
                    viewModelAccountInfoUsername = viewModelAccountInfoGetValue.getUsername();
                    // read viewModel.accountInfo.getValue().unitName
                    viewModelAccountInfoUnitName = viewModelAccountInfoGetValue.getUnitName();
                    // read viewModel.accountInfo.getValue().phone
                    viewModelAccountInfoPhone = viewModelAccountInfoGetValue.getPhone();
                }


                // read viewModel.accountInfo.getValue().name ?? viewModel.accountInfo.getValue().username
                viewModelAccountInfoNameJavaLangObjectNullViewModelAccountInfoUsernameViewModelAccountInfoName = ((viewModelAccountInfoName) != (null) ? (viewModelAccountInfoName) : (viewModelAccountInfoUsername));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAccountInfoNameJavaLangObjectNullViewModelAccountInfoUsernameViewModelAccountInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountInfoUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountInfoPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMyInfo, mCallback7, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAbout, mCallback8, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUpdate, mCallback9, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSetting, mCallback10, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNoticeSetting, mCallback11, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLocation, mCallback12, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.common.mvvm.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickMyInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.common.mvvm.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAbout();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.common.mvvm.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickUpdate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.common.mvvm.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickSetting();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.common.mvvm.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickNoticeSetting();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.common.mvvm.user.UserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickLocationActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
