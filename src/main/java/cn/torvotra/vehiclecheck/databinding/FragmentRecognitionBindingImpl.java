/*
 * Generated-style binding for layout/fragment_recognition. executeBindings reads
 * viewModel.attenceTipString, viewModel.attenceUserInfo.jobNumber, viewModel.attenceUserInfo.name,
 * viewModel.buttonText and writes them to the views, each block guarded by the dirty bits of the
 * inputs it reads. Clicks come back through _internalCallbackOnClick, which calls
 * viewModel.clickStartRecognition(), viewModel.clickIdentitySure(),
 * viewModel.clickCancelRecognition() on the variable held at click time and does nothing while it
 * is null.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class FragmentRecognitionBindingImpl extends FragmentRecognitionBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 7);
        sViewsWithIds.put(R.id.tv_info_title, 8);
        sViewsWithIds.put(R.id.ll_device_copyright, 9);
        sViewsWithIds.put(R.id.tv_udid, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public FragmentRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRecognization.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback222 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback223 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttenceUserInfo((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.AttenceUserInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelAttenceTipString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttenceUserInfo(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.AttenceUserInfo> ViewModelAttenceUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttenceTipString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAttenceTipString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionViewModel viewModel = mViewModel;
        // viewModel.getAttenceUserInfo()
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.AttenceUserInfo> viewModelAttenceUserInfo = null;
        // viewModel.getAttenceUserInfo().getValue()
        cn.torvotra.vehiclecheck.bean.AttenceUserInfo viewModelAttenceUserInfoGetValue = null;
        // viewModel.getAttenceUserInfo().getValue().getName()
        java.lang.String viewModelAttenceUserInfoGetValueName = null;
        // viewModel.getAttenceUserInfo().getValue().getJobNumber()
        java.lang.String viewModelAttenceUserInfoGetValueJobNumber = null;
        // viewModel.getAttenceTipString()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAttenceTipString = null;
        // viewModel.getAttenceTipString().getValue()
        java.lang.String viewModelAttenceTipStringGetValue = null;
        // viewModel.getButtonText()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        // viewModel.getButtonText().getValue()
        java.lang.String viewModelButtonTextGetValue = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAttenceUserInfo()
                    viewModelAttenceUserInfo = viewModel.getAttenceUserInfo();
                }
                updateLiveDataRegistration(0, viewModelAttenceUserInfo);
                if (viewModelAttenceUserInfo != null) {
                    // read viewModel.getAttenceUserInfo().getValue()
                    viewModelAttenceUserInfoGetValue = viewModelAttenceUserInfo.getValue();
                }
                if (viewModelAttenceUserInfoGetValue != null) {
                    // read viewModel.getAttenceUserInfo().getValue().getName()
                    viewModelAttenceUserInfoGetValueName = viewModelAttenceUserInfoGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAttenceUserInfo()
                    viewModelAttenceUserInfo = viewModel.getAttenceUserInfo();
                }
                updateLiveDataRegistration(0, viewModelAttenceUserInfo);
                if (viewModelAttenceUserInfo != null) {
                    // read viewModel.getAttenceUserInfo().getValue()
                    viewModelAttenceUserInfoGetValue = viewModelAttenceUserInfo.getValue();
                }
                if (viewModelAttenceUserInfoGetValue != null) {
                    // read viewModel.getAttenceUserInfo().getValue().getJobNumber()
                    viewModelAttenceUserInfoGetValueJobNumber = viewModelAttenceUserInfoGetValue.getJobNumber();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAttenceTipString()
                    viewModelAttenceTipString = viewModel.getAttenceTipString();
                }
                updateLiveDataRegistration(1, viewModelAttenceTipString);
                if (viewModelAttenceTipString != null) {
                    // read viewModel.getAttenceTipString().getValue()
                    viewModelAttenceTipStringGetValue = viewModelAttenceTipString.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getButtonText()
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(2, viewModelButtonText);
                if (viewModelButtonText != null) {
                    // read viewModel.getButtonText().getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAttenceUserInfoGetValueName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAttenceUserInfoGetValueJobNumber);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecognization, viewModelAttenceTipStringGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, mCallback221, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, mCallback222, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, mCallback223, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickStartRecognition();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickIdentitySure();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCancelRecognition();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAttenceUserInfo()
        flag 1 (0x2L): viewModel.getAttenceTipString()
        flag 2 (0x4L): viewModel.getButtonText()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}