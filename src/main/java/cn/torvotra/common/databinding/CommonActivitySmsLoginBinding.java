/*
 * Gives typed access to the views of the common_activity_sms_login layout (an account EditText, a
 * PwdEditText, two LinearLayout groups, a next button and a toolbar) and carries one layout
 * variable, an SMSLoginViewModel. Instances come from inflate, which inflates the resource, or
 * from bind, which wraps an existing root; both return the concrete binding for the layout. Unlike
 * the variable-free layouts, this type declares setVm for subclasses to implement and keeps the
 * stored value in mVm for getVm.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;
import cn.torvotra.common.mvvm.smslogin.SMSLoginViewModel;

import com.zensalin.widget.PwdEditText;

public abstract class CommonActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final PwdEditText etPwd;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  @Bindable
  protected SMSLoginViewModel mVm;

  protected CommonActivitySmsLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText etAccount, PwdEditText etPwd,
      LinearLayout llAccount, LinearLayout llSms, TextView toolbarTitle, Toolbar topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.llAccount = llAccount;
    this.llSms = llSms;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  /**
   * Abstract: the layout-specific subclass decides how a new view model is stored and when the
   * bound views refresh.
   */
  public abstract void setVm(@Nullable SMSLoginViewModel vm);

  @Nullable
  public SMSLoginViewModel getVm() {
    // Returns the last stored view model, or null before one is set; it reads nothing from the
    // views.
    return mVm;
  }

  @NonNull
  public static CommonActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonActivitySmsLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_sms_login, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached; the caller adds it
    // as content.
    return (CommonActivitySmsLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_sms_login, null, false, component);
  }

  public static CommonActivitySmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonActivitySmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_activity_sms_login layout for the cast to hold.
    return (CommonActivitySmsLoginBinding)bind(component, view, R.layout.common_activity_sms_login);
  }
}
