/*
 * Abstract binding for the bluetooth scan dialog: a list of found devices built from the
 * itemBinding and list variables.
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

public abstract class DialogBluetoothDevicesBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /** Bindable variables */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> mItemBinding;

  @Bindable
  protected androidx.databinding.ObservableList<android.bluetooth.BluetoothDevice> mList;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected DialogBluetoothDevicesBinding(Object bindingComponent, View root, int localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> itemBinding);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> getItemBinding() {
    return mItemBinding;
  }

  public abstract void setList(@Nullable androidx.databinding.ObservableList<android.bluetooth.BluetoothDevice> list);

  @Nullable
  public androidx.databinding.ObservableList<android.bluetooth.BluetoothDevice> getList() {
    return mList;
  }

  @NonNull
  public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogBluetoothDevicesBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_devices, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogBluetoothDevicesBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_devices, null, false, bindingComponent);
  }

  public static DialogBluetoothDevicesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBluetoothDevicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the dialog_bluetooth_devices layout.
    return (DialogBluetoothDevicesBinding)bind(bindingComponent, view, R.layout.dialog_bluetooth_devices);
  }
}
