/*
 * Declares the binding type for the common_item_home_group layout: it holds the
 * GridViewForScrollView and title TextView, and stores a SystemResoures data item and an
 * ItemBinding as bindable variables. Concrete subclasses provide the setters. The static inflate
 * and bind overloads route through ViewDataBinding with this layout's id, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;
import cn.torvotra.common.bean.SystemResoures;

import com.zensalin.widget.GridViewForScrollView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class CommonItemHomeGroupBinding extends ViewDataBinding {
  @NonNull
  public final GridViewForScrollView gvCheckMenu;

  @NonNull
  public final TextView tvGroupTitle;

  @Bindable
  protected SystemResoures mData;

  @Bindable
  protected ItemBinding mItemBind;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views arrive
   * already located by the subclass.
   */
  protected CommonItemHomeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridViewForScrollView gvCheckMenu, TextView tvGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvCheckMenu = gvCheckMenu;
    this.tvGroupTitle = tvGroupTitle;
  }

  public abstract void setData(@Nullable SystemResoures data);

  @Nullable
  public SystemResoures getData() {
    return mData;
  }

  public abstract void setItemBind(@Nullable ItemBinding itemBind);

  @Nullable
  public ItemBinding getItemBind() {
    return mItemBind;
  }

  @NonNull
  public static CommonItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_item_home_group and returns its binding. attachToRoot decides whether the
    // new view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<CommonItemHomeGroupBinding>inflateInternal(inflater, R.layout.common_item_home_group, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and not attached, so the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<CommonItemHomeGroupBinding>inflateInternal(inflater, R.layout.common_item_home_group, null, false, component);
  }

  public static CommonItemHomeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemHomeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from common_item_home_group instead of inflating a new one.
    return (CommonItemHomeGroupBinding)bind(component, view, R.layout.common_item_home_group);
  }
}
