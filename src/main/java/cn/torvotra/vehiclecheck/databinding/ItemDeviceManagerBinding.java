/*
 * Declares the binding surface for a device-manager list row: a device record and a view model
 * held as bindable fields, abstract setters that a concrete binding must implement, and static
 * helpers that inflate or bind the item_device_manager layout. The getters return whatever the
 * last setter stored, which is null before any set.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.DeviceInfoBean;
import cn.torvotra.vehiclecheck.mvvm.devices.devicemanager.DeviceManagerViewModel;

public abstract class ItemDeviceManagerBinding extends ViewDataBinding {
  @Bindable
  protected DeviceInfoBean mItem;

  @Bindable
  protected DeviceManagerViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables the concrete binding may
   * register.
   */
  protected ItemDeviceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DeviceInfoBean item);

  @Nullable
  public DeviceInfoBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DeviceManagerViewModel viewModel);

  @Nullable
  public DeviceManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fall through to the component-taking ones, using the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceManagerBinding>inflateInternal(inflater, R.layout.item_device_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so no parent supplies its layout params.
    return ViewDataBinding.<ItemDeviceManagerBinding>inflateInternal(inflater, R.layout.item_device_manager, null, false, component);
  }

  public static ItemDeviceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_device_manager; the layout id lets the
    // library pick the matching concrete binding.
    return (ItemDeviceManagerBinding)bind(component, view, R.layout.item_device_manager);
  }
}
