/*
 * Generated-style binding for layout/kt_item_check_menu. executeBindings reads item.checkName,
 * viewModel.getMenuResId(item), viewModel.selectedMenuLiveData and writes them to the views, each
 * block guarded by the dirty bits of the inputs it reads. Clicks come back through
 * _internalCallbackOnClick, which calls viewModel.onItemClick(item) on the variable held at click
 * time and does nothing while it is null.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class KtItemCheckMenuBindingImpl extends KtItemCheckMenuBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback207;

    public KtItemCheckMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KtItemCheckMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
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
        if (BR.item == variableId) {
            setItem((cn.torvotra.vehiclecheck.bean.CheckFlowBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.torvotra.vehiclecheck.bean.CheckFlowBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel ViewModel) {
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
                return onChangeViewModelSelectedMenuLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMenuLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedMenuLiveData, int fieldId) {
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
        cn.torvotra.vehiclecheck.bean.CheckFlowBean item = mItem;
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel viewModel = mViewModel;
        // viewModel.getSelectedMenuLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMenuLiveData = null;
        // viewModel.getSelectedMenuLiveData().getValue()
        java.lang.Integer viewModelSelectedMenuLiveDataGetValue = null;
        // item.getAppType()
        int itemAppType = 0;
        // item.getCheckName()
        java.lang.String itemCheckName = null;
        // viewModel.getMenuResId(item)
        int viewModelGetMenuResIditem = 0;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMenuResId(item)
                    viewModelGetMenuResIditem = viewModel.getMenuResId(item);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedMenuLiveData()
                    viewModelSelectedMenuLiveData = viewModel.getSelectedMenuLiveData();
                }
                updateLiveDataRegistration(0, viewModelSelectedMenuLiveData);
                if (viewModelSelectedMenuLiveData != null) {
                    // read viewModel.getSelectedMenuLiveData().getValue()
                    viewModelSelectedMenuLiveDataGetValue = viewModelSelectedMenuLiveData.getValue();
                }
                if (item != null) {
                    // read item.getAppType()
                    itemAppType = item.getAppType();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.getCheckName()
                    itemCheckName = item.getCheckName();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedMenuLiveData()
                    viewModelSelectedMenuLiveData = viewModel.getSelectedMenuLiveData();
                }
                updateLiveDataRegistration(0, viewModelSelectedMenuLiveData);
                if (viewModelSelectedMenuLiveData != null) {
                    // read viewModel.getSelectedMenuLiveData().getValue()
                    viewModelSelectedMenuLiveDataGetValue = viewModelSelectedMenuLiveData.getValue();
                }
                if (item != null) {
                    // read item.getAppType()
                    itemAppType = item.getAppType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageResId(this.mboundView1, viewModelGetMenuResIditem, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onSelected(this.mboundView1, (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMenuLiveDataGetValue)) == (itemAppType));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCheckName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onSelected(this.mboundView2, (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMenuLiveDataGetValue)) == (itemAppType));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, mCallback207, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel viewModel = mViewModel;
        // item
        cn.torvotra.vehiclecheck.bean.CheckFlowBean item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSelectedMenuLiveData()
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}