/*
 * Gives typed access to the views of the common_activity_location_live_setting layout: the toolbar
 * and the start and stop buttons of the background location keep-alive. The layout binds no
 * variables.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;

public abstract class CommonActivityLocationLiveSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button start;

  @NonNull
  public final Button stop;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  protected CommonActivityLocationLiveSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button start, Button stop, TextView toolbarTitle, Toolbar topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
    this.stop = stop;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static CommonActivityLocationLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityLocationLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonActivityLocationLiveSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_location_live_setting, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityLocationLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityLocationLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonActivityLocationLiveSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_location_live_setting, null, false, component);
  }

  public static CommonActivityLocationLiveSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonActivityLocationLiveSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityLocationLiveSettingBinding)bind(component, view, R.layout.common_activity_location_live_setting);
  }
}
