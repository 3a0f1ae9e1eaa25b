/*
 * Declares the binding type for the common_item_home_top_banner layout: it holds the Banner view
 * and stores a raw List of data and an ImageLoader as bindable variables. Concrete subclasses
 * provide the setters. The static inflate and bind overloads route through ViewDataBinding with
 * this layout's id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;

import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public abstract class CommonItemHomeTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @Bindable
  protected List mData;

  @Bindable
  protected ImageLoader mImageloader;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The banner arrives
   * already located by the subclass.
   */
  protected CommonItemHomeTopBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setData(@Nullable List data);

  @Nullable
  public List getData() {
    return mData;
  }

  public abstract void setImageloader(@Nullable ImageLoader imageloader);

  @Nullable
  public ImageLoader getImageloader() {
    return mImageloader;
  }

  @NonNull
  public static CommonItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_item_home_top_banner and returns its binding. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<CommonItemHomeTopBannerBinding>inflateInternal(inflater, R.layout.common_item_home_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and not attached, so the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<CommonItemHomeTopBannerBinding>inflateInternal(inflater, R.layout.common_item_home_top_banner, null, false, component);
  }

  public static CommonItemHomeTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemHomeTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from common_item_home_top_banner instead of inflating a new
    // one.
    return (CommonItemHomeTopBannerBinding)bind(component, view, R.layout.common_item_home_top_banner);
  }
}
