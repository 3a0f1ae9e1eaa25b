/*
 * Abstract binding for one checked item inside an inspection record row: the item text and whether
 * it was normal.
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

public abstract class ItemDeviceInspectingContentBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemDeviceInspectingContentBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceInspectingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceInspectingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDeviceInspectingContentBinding>inflateInternal(inflater, R.layout.item_device_inspecting_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceInspectingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceInspectingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceInspectingContentBinding>inflateInternal(inflater, R.layout.item_device_inspecting_content, null, false, bindingComponent);
  }

  public static ItemDeviceInspectingContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceInspectingContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_device_inspecting_content layout.
    return (ItemDeviceInspectingContentBinding)bind(bindingComponent, view, R.layout.item_device_inspecting_content);
  }
}
