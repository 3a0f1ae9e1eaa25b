/*
 * Gives typed access to the views of the common_activity_setting layout: a toolbar with its title,
 * a LinearLayout container, five CommonListItemView rows and the tvLogout TextView. Instances come
 * from the inflate overloads, which inflate the resource, or from bind, which wraps an existing
 * root. Both end in ViewDataBinding and return the concrete binding for this layout. The binding
 * sets no view state itself, so text, visibility and click handling are left to its caller.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;

import com.zensalin.widget.CommonListItemView;

public abstract class CommonActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCanHide;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  /**
   * The five rows share the CommonListItemView type, so only the field name tells them apart; the
   * subclass must pass each row in the matching parameter position.
   */
  @NonNull
  public final CommonListItemView tvClearCache;

  @NonNull
  public final CommonListItemView tvDeviceManage;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final CommonListItemView tvModifyPwd;

  @NonNull
  public final CommonListItemView tvNaviMode;

  @NonNull
  public final CommonListItemView tvVideoEncodeMode;

  /**
   * Parameters are in alphabetical field order, and the subclass must follow that order when it
   * casts entries from its bindings array.
   */
  protected CommonActivitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCanHide, TextView toolbarTitle,
      Toolbar topBarLayout, CommonListItemView tvClearCache, CommonListItemView tvDeviceManage,
      TextView tvLogout, CommonListItemView tvModifyPwd, CommonListItemView tvNaviMode,
      CommonListItemView tvVideoEncodeMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCanHide = layoutCanHide;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvClearCache = tvClearCache;
    this.tvDeviceManage = tvDeviceManage;
    this.tvLogout = tvLogout;
    this.tvModifyPwd = tvModifyPwd;
    this.tvNaviMode = tvNaviMode;
    this.tvVideoEncodeMode = tvVideoEncodeMode;
  }

  @NonNull
  public static CommonActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding built for R.layout.common_activity_setting, so the cast
    // matches that resource.
    return (CommonActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the returned root to a container itself.
    return (CommonActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_setting, null, false, component);
  }

  public static CommonActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_activity_setting layout for the cast to hold.
    return (CommonActivitySettingBinding)bind(component, view, R.layout.common_activity_setting);
  }
}
