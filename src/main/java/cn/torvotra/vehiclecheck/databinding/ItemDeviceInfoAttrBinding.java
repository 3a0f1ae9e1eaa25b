/*
 * Abstract binding for one attribute row of the device info screen: key and value.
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

public abstract class ItemDeviceInfoAttrBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.DeviceAttrPair mItem;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemDeviceInfoAttrBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.DeviceAttrPair item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.DeviceAttrPair getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeviceInfoAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceInfoAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDeviceInfoAttrBinding>inflateInternal(inflater, R.layout.item_device_info_attr, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceInfoAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceInfoAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceInfoAttrBinding>inflateInternal(inflater, R.layout.item_device_info_attr, null, false, bindingComponent);
  }

  public static ItemDeviceInfoAttrBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceInfoAttrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_device_info_attr layout.
    return (ItemDeviceInfoAttrBinding)bind(bindingComponent, view, R.layout.item_device_info_attr);
  }
}
