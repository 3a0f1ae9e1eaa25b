/*
 * Gives typed access to the views of the common_activity_login layout (logo, account and password
 * fields, login button, SMS-login and network-setting links, protocol text, device-number footer)
 * and carries one variable, a LoginViewModel whose userName and passWord are bound both ways to
 * the two fields.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;
import cn.torvotra.common.mvvm.login.LoginViewModel;

public abstract class CommonActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView cbUserProtocol;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout llDeviceCopyright;

  @NonNull
  public final TextView tvNetworkSetting;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvUdid;

  @Bindable
  protected LoginViewModel mViewModel;

  protected CommonActivityLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, TextView cbUserProtocol, EditText etPassWord, EditText etUserName, ImageView imageViewLogo, LinearLayout llDeviceCopyright, TextView tvNetworkSetting, TextView tvSmsLogin, TextView tvUdid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbUserProtocol = cbUserProtocol;
    this.etPassWord = etPassWord;
    this.etUserName = etUserName;
    this.imageViewLogo = imageViewLogo;
    this.llDeviceCopyright = llDeviceCopyright;
    this.tvNetworkSetting = tvNetworkSetting;
    this.tvSmsLogin = tvSmsLogin;
    this.tvUdid = tvUdid;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_login, null, false, component);
  }

  public static CommonActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityLoginBinding)bind(component, view, R.layout.common_activity_login);
  }
}
