/*
 * Concrete binding for common_activity_setting: mapBindings collects the root LinearLayout and
 * nine identified views into a ten-slot array in one pass, and the constructor passes them to the
 * parent in its parameter order. With no layout variables or observed fields, a single dirty bit
 * is tracked and executeBindings only clears it.
 */
package cn.torvotra.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;

public class CommonActivitySettingBindingImpl extends CommonActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the ids take 1 to 9; tv_logout maps to 9 and is passed as
        // tvLogout through bindings[9].
        sViewsWithIds.put(R.id.top_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.tv_device_manage, 3);
        sViewsWithIds.put(R.id.layout_can_hide, 4);
        sViewsWithIds.put(R.id.tv_video_encode_mode, 5);
        sViewsWithIds.put(R.id.tv_modify_pwd, 6);
        sViewsWithIds.put(R.id.tv_navi_mode, 7);
        sViewsWithIds.put(R.id.tv_clear_cache, 8);
        sViewsWithIds.put(R.id.tv_logout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's alphabetical parameter order, so the first argument is bindings[4],
        // the layout_can_hide container, not bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.zensalin.widget.CommonListItemView) bindings[8]
            , (com.zensalin.widget.CommonListItemView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.zensalin.widget.CommonListItemView) bindings[6]
            , (com.zensalin.widget.CommonListItemView) bindings[7]
            , (com.zensalin.widget.CommonListItemView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag read during mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent invalidateAll from being
            // lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
