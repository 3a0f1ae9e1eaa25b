/*
 * Abstract binding for the photo gallery: toolbar and a pager showing one image URL per page, fed
 * from the activity held as ctx.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;

public abstract class ActivityGalleryBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.gallery.GalleryActivity mCtx;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ActivityGalleryBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.viewPager = viewPager;
  }

  public abstract void setCtx(@Nullable cn.torvotra.vehiclecheck.mvvm.gallery.GalleryActivity ctx);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.gallery.GalleryActivity getCtx() {
    return mCtx;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, bindingComponent);
  }

  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the activity_gallery layout.
    return (ActivityGalleryBinding)bind(bindingComponent, view, R.layout.activity_gallery);
  }
}
