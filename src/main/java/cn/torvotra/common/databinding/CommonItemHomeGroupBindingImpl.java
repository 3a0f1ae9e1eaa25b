/*
 * Implements the home-group item binding: the title TextView shows data.name, and the grid gets a
 * list adapter built from data.childNodes and the itemBind ItemBinding. setData and setItemBind
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings then uses the
 * snapshotted bits to decide whether to rebuild the adapter, the title or both. Neither variable
 * is observed, so later changes inside the same SystemResoures show up only after setData is
 * called again.
 */
package cn.torvotra.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.BR;
import cn.torvotra.common.bean.SystemResoures;

import com.zensalin.widget.GridViewForScrollView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommonItemHomeGroupBindingImpl extends CommonItemHomeGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All three views are found through binding tags, so no id-to-slot map is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonItemHomeGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: 0 the root LinearLayout, 1 the title, 2 the grid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommonItemHomeGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is registered, which is why onFieldChange never
    // reports a change.
    super(bindingComponent, root, 0
        , (GridViewForScrollView) bindings[2]
        , (TextView) bindings[1]
        );
    this.gvCheckMenu.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGroupTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is flag 2, which shares bits with both masks in executeBindings (0x7 and 0x5), so the
      // first pass sets both the adapter and the title.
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
    if (BR.data == variableId) {
      setData((SystemResoures) variable);
    }
    else if (BR.itemBind == variableId) {
      setItemBind((ItemBinding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SystemResoures Data) {
    // Bit 0x1 is in both masks, so new data refreshes both the grid list and the title.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setItemBind(@Nullable ItemBinding ItemBind) {
    // Bit 0x2 is only in mask 0x7, so a new ItemBinding rebuilds the grid adapter and leaves the
    // title alone.
    this.mItemBind = ItemBind;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemBind);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so a setter that runs during this pass
      // schedules another pass instead of losing its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.torvotra.common.bean.SystemResoures data = mData;
    List dataChildNodes = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding itemBind = mItemBind;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // childNodes is read for any flag because the adapter call below needs the list
                // even when only itemBind changed.
                if (data != null) {
                    // read data.childNodes
                    dataChildNodes = data.getChildNodes();
                }
        // 0x5 means data (0x1) or full invalidation (0x4). For example, setItemBind alone gives
        // 0x2 and skips the name lookup.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // Gets the current itemBind and child list together whenever either changes. The nulls and
        // 0 leave the item layout, adapter and id or enabled callbacks to
        // BindingCollectionAdapters' defaults.
        BindingCollectionAdapters.setAdapter(this.gvCheckMenu, itemBind, (Integer) null,
            dataChildNodes, (BindingListViewAdapter) null, 0,
            (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // A null data gives a null name here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupTitle, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): itemBind
      flag 2 (0x4L): null
  flag mapping end*/
}
