/*
 * Concrete binding for common_activity_navi: one pass over the inflated tree collects the root and
 * sixteen identified views into an array, and the constructor hands them to the parent's fields.
 * The layout has no variables or observed fields, so only one dirty bit is tracked and
 * executeBindings writes nothing to the views.
 */
package cn.torvotra.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;

public class CommonActivityNaviBindingImpl extends CommonActivityNaviBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the ids use slots 1 to 16. For example, top_bar_layout maps to
        // 1, so the Toolbar lands in bindings[1] and becomes topBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.navi_sdk_autonavi_port_leftwidget, 3);
        sViewsWithIds.put(R.id.text_next_road_distance, 4);
        sViewsWithIds.put(R.id.icon_next_turn_tip, 5);
        sViewsWithIds.put(R.id.tv_join, 6);
        sViewsWithIds.put(R.id.text_next_road_name, 7);
        sViewsWithIds.put(R.id.tv_retain_info, 8);
        sViewsWithIds.put(R.id.mDriveWayView, 9);
        sViewsWithIds.put(R.id.layout_navi_view, 10);
        sViewsWithIds.put(R.id.navi_view, 11);
        sViewsWithIds.put(R.id.mTrafficBarView, 12);
        sViewsWithIds.put(R.id.iv_all_preview, 13);
        sViewsWithIds.put(R.id.mRealCrossView, 14);
        sViewsWithIds.put(R.id.layout_speed, 15);
        sViewsWithIds.put(R.id.tv_speed, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonActivityNaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen mapped ids; adding a mapped id means adding an
        // entry above and raising this size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CommonActivityNaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is bindings[5]
        // because iconNextTurnTip comes first there. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (cn.torvotra.common.mvvm.navi.view.NextTurnTipView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.torvotra.common.mvvm.navi.view.DriveWayLinear) bindings[9]
            , (cn.torvotra.common.mvvm.navi.view.ZoomInIntersectionView) bindings[14]
            , (cn.torvotra.common.mvvm.navi.view.TrafficProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.amap.api.navi.AMapNaviView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag read during mapping; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones start value; hasPendingBindings stays true until
                // executeBindings clears it.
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
            // Copying and clearing under one lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
