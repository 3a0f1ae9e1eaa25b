/*
 * Gives typed access to the views of the common_activity_notice_setting layout: a toolbar with its
 * title and a WebView. Instances come from the inflate overloads, which inflate the layout
 * resource, or from bind, which wraps a root view already inflated from it. Both end in
 * ViewDataBinding, which returns the concrete binding for the layout.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;

public abstract class CommonActivityNoticeSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  /**
   * The binding only exposes the WebView; loading content and configuring its settings are left to
   * the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Views arrive already cast by the subclass in this parameter order: title, toolbar, web view.
   */
  protected CommonActivityNoticeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView toolbarTitle, Toolbar topBarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.webView = webView;
  }

  @NonNull
  public static CommonActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params for the
    // inflated view but does not receive it as a child.
    return (CommonActivityNoticeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_notice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonActivityNoticeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_notice_setting, null, false, component);
  }

  public static CommonActivityNoticeSettingBinding bind(@NonNull View view) {
    // The default component is null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonActivityNoticeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a common_activity_notice_setting layout for the cast to hold.
    return (CommonActivityNoticeSettingBinding)bind(component, view, R.layout.common_activity_notice_setting);
  }
}
