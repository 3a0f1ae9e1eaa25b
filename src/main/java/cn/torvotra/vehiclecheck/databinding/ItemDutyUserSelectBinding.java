/*
 * Abstract binding for one row of the duty-user picker: name and organisation; a tap picks the
 * user.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;

public abstract class ItemDutyUserSelectBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.devices.dutyuser.DutyUserViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemDutyUserSelectBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.dutyuser.DutyUserViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.devices.dutyuser.DutyUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDutyUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDutyUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDutyUserSelectBinding>inflateInternal(inflater, R.layout.item_duty_user_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDutyUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDutyUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDutyUserSelectBinding>inflateInternal(inflater, R.layout.item_duty_user_select, null, false, bindingComponent);
  }

  public static ItemDutyUserSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDutyUserSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_duty_user_select layout.
    return (ItemDutyUserSelectBinding)bind(bindingComponent, view, R.layout.item_duty_user_select);
  }
}
