/*
 * Concrete binding for dialog_handover that pushes the list and item binding into the recycler
 * view's adapter. Each setter stores its value, raises its own dirty bit and asks for a rebind.
 * executeBindings later takes those bits and decides what to reapply. Bit 0x4 means a full refresh
 * and is set by invalidateAll from the constructor. On that first pass, both the horizontal line
 * manager and the adapter are installed. Later changes to the list or item binding only reset the
 * adapter.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.recyclerview.LineManagers;
import com.zensalin.libcore.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class DialogHandoverBindingImpl extends DialogHandoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed by id. The recycler view in slot 1 is
        // found through its binding tag instead.
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_problem_fixed, 3);
        sViewsWithIds.put(R.id.tv_i_know, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogHandoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the recycler view at 1, and the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHandoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to locate the recycler view.
        this.recyclerView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not in this layout. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.list == variableId) {
            setList((java.util.List) variable);
        }
        else if (BR.itemBinding == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable java.util.List List) {
        this.mList = List;
        synchronized(this) {
            // The field is written before the lock is taken. The lock release publishes it, so
            // executeBindings, which takes the same lock, sees the new list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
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
        java.util.List list = mList;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = mItemBinding;

        // For example, after setList alone the flags are 0x1, so the masked value is 0x1 and the
        // adapter is reset, while the 0x4 test fails and the line manager is left alone. After
        // invalidateAll the flags are 0x4, so both steps run.
        long dirtyFlagsOrBoolean = (dirtyFlags) & 0x7L;
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, because no variable feeds it.
            ViewAdapter.setLineManager(this.recyclerView, LineManagers.horizontal());
        }
        if (dirtyFlagsOrBoolean != 0) {
            // Both current values are read together, so each pass applies a matching pair. The
            // null adapter, item ids, view holder factory and differ config leave those choices to
            // BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, list, (BindingRecyclerViewAdapter) null,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): itemBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
