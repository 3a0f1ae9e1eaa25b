/*
 * Implements the top-banner binding by giving the Banner view the current image list and
 * ImageLoader through the libcore banner ViewAdapter.requestFocusCommand. setImageloader and
 * setData store the value, set a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits and, if any were set, passes both values on together. The list is a plain field
 * rather than an observable, so changes inside it show up only after setData is called again.
 */
package cn.torvotra.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.BR;

import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class CommonItemHomeTopBannerBindingImpl extends CommonItemHomeTopBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both bound views are found through binding tags, so no id-to-slot map is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CommonItemHomeTopBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: 0 the root ConstraintLayout, 1 the Banner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CommonItemHomeTopBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (Banner) bindings[1]
        );
    this.banner.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is flag 2, set only here, so the first pass runs requestFocusCommand before either
      // variable has been set.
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
    if (BR.imageloader == variableId) {
      setImageloader((ImageLoader) variable);
    }
    else if (BR.data == variableId) {
      setData((List) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageloader(@Nullable ImageLoader Imageloader) {
    this.mImageloader = Imageloader;
    synchronized(this) {
      // Sets flag 0 (0x1) for the image loader.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageloader);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable List Data) {
    this.mData = Data;
    synchronized(this) {
      // Sets flag 1 (0x2) for the image list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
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
      // The snapshot and clear happen under the lock, so a setter that runs during this pass
      // schedules another pass instead of losing its bit.
      mDirtyFlags = 0;
    }
    com.youth.banner.loader.ImageLoader imageloader = mImageloader;
    java.util.List data = mData;

    if ((dirtyFlags & 0x7L) != 0) {

        // Any of the three flags leads to a single call with both values. For example, setData
        // alone (0x2) still passes mImageloader, which is null if setImageloader has not run yet.
        com.zensalin.libcore.binding.viewadapter.banner.ViewAdapter.requestFocusCommand(this.banner, imageloader, data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageloader
      flag 1 (0x2L): data
      flag 2 (0x4L): null
  flag mapping end*/
}
