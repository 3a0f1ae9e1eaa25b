/*
 * Binds one home menu cell: the title TextView shows data.name, the icon loads data.icon through the
 * libcore image adapter, and a tap on the whole cell runs bindingCommand.execute(data). Neither
 * variable is observable, so a changed node shows up only after setData is called again.
 */
package cn.torvotra.common.databinding;
import cn.torvotra.common.R;
import cn.torvotra.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding implements cn.torvotra.common.generated.callback.OnClickListener.Listener {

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
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.torvotra.common.generated.callback.OnClickListener(this, 1);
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
        if (BR.data == variableId) {
            setData((cn.torvotra.common.bean.SystemResoures) variable);
        }
        else if (BR.bindingCommand == variableId) {
            setBindingCommand((com.zensalin.libcore.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.torvotra.common.bean.SystemResoures Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setBindingCommand(@Nullable com.zensalin.libcore.binding.command.BindingCommand BindingCommand) {
        this.mBindingCommand = BindingCommand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String dataName = null;
        cn.torvotra.common.bean.SystemResoures data = mData;
        java.lang.String dataIcon = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivIcon, dataIcon, (java.io.File) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, mCallback1, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        cn.torvotra.common.bean.SystemResoures data = mData;
        // bindingCommand
        com.zensalin.libcore.binding.command.BindingCommand bindingCommand = mBindingCommand;
        // bindingCommand != null
        boolean bindingCommandJavaLangObjectNull = false;



        bindingCommandJavaLangObjectNull = (bindingCommand) != (null);
        if (bindingCommandJavaLangObjectNull) {



            bindingCommand.execute(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): bindingCommand
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
