/*
 * Gives typed access to the views of the activity_modify_pwd layout: the toolbar, the three
 * password fields with their TextInputLayouts (for inline errors), the OK button and the exit
 * button shown in forced mode. The layout binds no variables.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextInputEditText textInputEditTextNewPwd;

  @NonNull
  public final TextInputEditText textInputEditTextNewPwd1;

  @NonNull
  public final TextInputEditText textInputEditTextOrgPwd;

  @NonNull
  public final TextInputLayout textInputLayoutNewPwd;

  @NonNull
  public final TextInputLayout textInputLayoutNewPwd1;

  @NonNull
  public final TextInputLayout textInputLayoutOrgPwd;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnExit, Button btnOk, TextInputEditText textInputEditTextNewPwd, TextInputEditText textInputEditTextNewPwd1, TextInputEditText textInputEditTextOrgPwd, TextInputLayout textInputLayoutNewPwd, TextInputLayout textInputLayoutNewPwd1, TextInputLayout textInputLayoutOrgPwd, TextView toolbarTitle, Toolbar topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnOk = btnOk;
    this.textInputEditTextNewPwd = textInputEditTextNewPwd;
    this.textInputEditTextNewPwd1 = textInputEditTextNewPwd1;
    this.textInputEditTextOrgPwd = textInputEditTextOrgPwd;
    this.textInputLayoutNewPwd = textInputLayoutNewPwd;
    this.textInputLayoutNewPwd1 = textInputLayoutNewPwd1;
    this.textInputLayoutOrgPwd = textInputLayoutOrgPwd;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityModifyPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityModifyPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
