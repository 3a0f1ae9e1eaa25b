/*
 * Gives typed access to the views of the activity_network_setting layout: the static-IP switch,
 * the five address fields (ip, mask, gateway, two DNS) and the save button. The layout binds no
 * variables.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;

public abstract class ActivityNetworkSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDns1;

  @NonNull
  public final EditText etDns2;

  @NonNull
  public final EditText etGatway;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etMask;

  @NonNull
  public final Switch switchStaticIp;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  protected ActivityNetworkSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etDns1, EditText etDns2, EditText etGatway, EditText etIp, EditText etMask, Switch switchStaticIp, TextView toolbarTitle, Toolbar topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDns1 = etDns1;
    this.etDns2 = etDns2;
    this.etGatway = etGatway;
    this.etIp = etIp;
    this.etMask = etMask;
    this.switchStaticIp = switchStaticIp;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static ActivityNetworkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNetworkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNetworkSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNetworkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNetworkSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_setting, null, false, component);
  }

  public static ActivityNetworkSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNetworkSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNetworkSettingBinding)bind(component, view, R.layout.activity_network_setting);
  }
}
