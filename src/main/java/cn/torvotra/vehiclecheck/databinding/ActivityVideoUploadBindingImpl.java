/*
 * Generated-style binding for layout/activity_video_upload. executeBindings reads
 * viewModel.imageLiveData, viewModel.lastSubmitTimeDesc and writes them to the views, each block
 * guarded by the dirty bits of the inputs it reads. Clicks come back through
 * _internalCallbackOnClick, which calls viewModel.clickSubmit() on the variable held at click time
 * and does nothing while it is null.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class ActivityVideoUploadBindingImpl extends ActivityVideoUploadBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.etDeviceAllocateDate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;

    public ActivityVideoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.tvLastSubmitTime.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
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
            setViewModel((cn.torvotra.vehiclecheck.mvvm.videoupload.VideoUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.videoupload.VideoUploadViewModel ViewModel) {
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
                return onChangeViewModelImageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastSubmitTimeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastSubmitTimeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastSubmitTimeDesc, int fieldId) {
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
        cn.torvotra.vehiclecheck.mvvm.videoupload.VideoUploadViewModel viewModel = mViewModel;
        // viewModel.getImageLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageLiveData = null;
        // viewModel.getImageLiveData().getValue()
        java.lang.String viewModelImageLiveDataGetValue = null;
        // viewModel.getLastSubmitTimeDesc()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastSubmitTimeDesc = null;
        // viewModel.getLastSubmitTimeDesc().getValue()
        java.lang.String viewModelLastSubmitTimeDescGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getImageLiveData()
                    viewModelImageLiveData = viewModel.getImageLiveData();
                }
                updateLiveDataRegistration(0, viewModelImageLiveData);
                if (viewModelImageLiveData != null) {
                    // read viewModel.getImageLiveData().getValue()
                    viewModelImageLiveDataGetValue = viewModelImageLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLastSubmitTimeDesc()
                    viewModelLastSubmitTimeDesc = viewModel.getLastSubmitTimeDesc();
                }
                updateLiveDataRegistration(1, viewModelLastSubmitTimeDesc);
                if (viewModelLastSubmitTimeDesc != null) {
                    // read viewModel.getLastSubmitTimeDesc().getValue()
                    viewModelLastSubmitTimeDescGetValue = viewModelLastSubmitTimeDesc.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelImageLiveDataGetValue, (java.io.File) null, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastSubmitTime, viewModelLastSubmitTimeDescGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, mCallback201, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.videoupload.VideoUploadViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clickSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getImageLiveData()
        flag 1 (0x2L): viewModel.getLastSubmitTimeDesc()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}