/*
 * Declares the typed binding for a Bluetooth device list row: two public TextViews for the device
 * address and name, plus bindable fields for the BluetoothDevice shown and the
 * DeviceManageActivity that handles clicks on the row. The static inflate and bind overloads all
 * resolve through ViewDataBinding using the item_bluetooth_device layout, which yields the
 * concrete binding. Setters are abstract so the concrete class can flag changes and rebind, and
 * the getters return the last value set.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity;

@SuppressWarnings("unchecked")
public abstract class ItemBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected BluetoothDevice mItem;

  @Bindable
  protected DeviceManageActivity mCtx;

  /**
   * The two TextViews are located by the subclass in the inflated layout and handed in here, so
   * they are final and non-null for the life of the binding.
   */
  protected ItemBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeviceMac, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setItem(@Nullable BluetoothDevice item);

  @Nullable
  public BluetoothDevice getItem() {
    return mItem;
  }

  public abstract void setCtx(@Nullable DeviceManageActivity ctx);

  @Nullable
  public DeviceManageActivity getCtx() {
    return mCtx;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this is the overload for normal callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row itself
    // later.
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout params.
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, null, false, component);
  }

  public static ItemBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view already inflated from this layout; the cast holds because the lookup
    // uses this layout id.
    return (ItemBluetoothDeviceBinding)bind(component, view, R.layout.item_bluetooth_device);
  }
}
