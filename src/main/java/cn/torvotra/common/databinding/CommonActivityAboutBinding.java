/*
 * Gives typed access to the views of the common_activity_about layout: the toolbar, the version
 * line and the agreement/privacy link text. The layout binds no variables.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;

public abstract class CommonActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVersion;

  protected CommonActivityAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView toolbarTitle, Toolbar topBarLayout, TextView tvUserProtocol, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static CommonActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_about, null, false, component);
  }

  public static CommonActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityAboutBinding)bind(component, view, R.layout.common_activity_about);
  }
}
