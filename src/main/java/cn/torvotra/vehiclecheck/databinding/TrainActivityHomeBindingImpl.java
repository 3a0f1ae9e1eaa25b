/*
 * Binds the home screen, whose only data work is passing the HomeViewModel down to the included
 * drawer-menu binding. setViewModel or invalidateAll sets dirty bits and schedules a pass.
 * executeBindings then hands the view model to leftDraw when bit 0x2 or 0x4 is set, and it always
 * runs leftDraw's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to leftDraw, so parent and child stay in step.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.training.home.HomeViewModel;

public class TrainActivityHomeBindingImpl extends TrainActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; at slot 1 (the DrawerLayout) the drawer-menu layout is included and its
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"train_layout_home_drawer_menu"}
            , new int[] {2}
            , new int[] {R.layout.train_layout_home_drawer_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, title and content frame get slots 3, 4 and 5; the root and drawer are found
        // by tag.
        sViewsWithIds.put(R.id.top_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TrainActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrainActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, reserved for leftDraw.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (cn.torvotra.vehiclecheck.databinding.TrainLayoutHomeDrawerMenuBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.drawerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x4 and then invalidates the child, so both sides rebind fully on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        leftDraw.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, so a caller waiting for a settled UI
        // also waits for the drawer menu.
        if (leftDraw.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftDraw.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftDraw((cn.torvotra.vehiclecheck.databinding.TrainLayoutHomeDrawerMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftDraw(cn.torvotra.vehiclecheck.databinding.TrainLayoutHomeDrawerMenuBinding LeftDraw, int fieldId) {
        // A BR._all change from the drawer binding sets bit 0x1; other field ids are ignored.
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
        cn.torvotra.vehiclecheck.mvvm.training.home.HomeViewModel viewModel = mViewModel;
        // The 0x6 mask covers the view model bit and the invalidate bit. Example: flags 0x1 give
        // 0x1 & 0x6 = 0, so the view model is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.leftDraw.setViewModel(viewModel);
        }
        // Runs outside the mask check, so the child's own dirty bindings are always flushed in
        // this pass.
        executeBindingsOn(leftDraw);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftDraw
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
