/*
 * Abstract binding for one check item of the add-inspection screen: the item text and a
 * normal/abnormal choice that reports back to the view model.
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

public abstract class ItemDeviceInspectingCheckBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.RadioGroup rgNormal;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemDeviceInspectingCheckBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.RadioGroup rgNormal) {
    super(bindingComponent, root, localFieldCount);
    this.rgNormal = rgNormal;
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceInspectingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceInspectingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDeviceInspectingCheckBinding>inflateInternal(inflater, R.layout.item_device_inspecting_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceInspectingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceInspectingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceInspectingCheckBinding>inflateInternal(inflater, R.layout.item_device_inspecting_check, null, false, bindingComponent);
  }

  public static ItemDeviceInspectingCheckBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceInspectingCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_device_inspecting_check layout.
    return (ItemDeviceInspectingCheckBinding)bind(bindingComponent, view, R.layout.item_device_inspecting_check);
  }
}
