/*
 * Generated-style binding for layout/activity_device_manage. The layout has no binding
 * expressions; the class only maps the views and stores the variables.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class ActivityDeviceManageBindingImpl extends ActivityDeviceManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.ll_alcohol_device, 3);
        sViewsWithIds.put(R.id.tv_alcohol_name, 4);
        sViewsWithIds.put(R.id.tv_alcohol_mac, 5);
        sViewsWithIds.put(R.id.tv_alcohol_add, 6);
        sViewsWithIds.put(R.id.btn_alcohol_change, 7);
        sViewsWithIds.put(R.id.ll_irt_device, 8);
        sViewsWithIds.put(R.id.tv_irt_name, 9);
        sViewsWithIds.put(R.id.tv_irt_mac, 10);
        sViewsWithIds.put(R.id.tv_irt_add, 11);
        sViewsWithIds.put(R.id.btn_irt_change, 12);
        sViewsWithIds.put(R.id.ll_nibp_device, 13);
        sViewsWithIds.put(R.id.tv_nibp_name, 14);
        sViewsWithIds.put(R.id.tv_nibp_mac, 15);
        sViewsWithIds.put(R.id.tv_nibp_add, 16);
        sViewsWithIds.put(R.id.btn_nibp_change, 17);
        sViewsWithIds.put(R.id.ll_printer_device, 18);
        sViewsWithIds.put(R.id.tv_printer_name, 19);
        sViewsWithIds.put(R.id.tv_printer_mac, 20);
        sViewsWithIds.put(R.id.tv_printer_add, 21);
        sViewsWithIds.put(R.id.btn_printer_change, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        variableSet = false;
            return variableSet;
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

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}