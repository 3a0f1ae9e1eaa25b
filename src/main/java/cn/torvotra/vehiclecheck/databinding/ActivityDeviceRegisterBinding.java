/*
 * Abstract binding for the device register screen: toolbar, the device fields and pickers, and the
 * device photo.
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

public abstract class ActivityDeviceRegisterBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.Button btnAddressType;

  @NonNull
  public final android.widget.ImageView btnDeviceModelMenu;

  @NonNull
  public final android.widget.ImageView btnDeviceSpecifications;

  @NonNull
  public final android.widget.Button btnDeviceType;

  @NonNull
  public final android.widget.Button btnVehicleNum;

  @NonNull
  public final android.widget.Button etDeviceAllocateDate;

  @NonNull
  public final android.widget.EditText etDeviceLocation;

  @NonNull
  public final android.widget.EditText etDeviceModel;

  @NonNull
  public final android.widget.Button etDeviceOverdueDate;

  @NonNull
  public final android.widget.Button etDeviceProductionDate;

  @NonNull
  public final android.widget.EditText etDeviceSpecifications;

  @NonNull
  public final android.widget.Button etDutyUser;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  @NonNull
  public final android.widget.TextView tvTypeLabel;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses;
   * ActivityDeviceRegisterBindingImpl passes 5.
   */
  protected ActivityDeviceRegisterBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.Button btnAddressType,
      android.widget.ImageView btnDeviceModelMenu,
      android.widget.ImageView btnDeviceSpecifications,
      android.widget.Button btnDeviceType,
      android.widget.Button btnVehicleNum,
      android.widget.Button etDeviceAllocateDate,
      android.widget.EditText etDeviceLocation,
      android.widget.EditText etDeviceModel,
      android.widget.Button etDeviceOverdueDate,
      android.widget.Button etDeviceProductionDate,
      android.widget.EditText etDeviceSpecifications,
      android.widget.Button etDutyUser,
      android.widget.ImageView imageView,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout,
      android.widget.TextView tvTypeLabel) {
    super(bindingComponent, root, localFieldCount);
    this.btnAddressType = btnAddressType;
    this.btnDeviceModelMenu = btnDeviceModelMenu;
    this.btnDeviceSpecifications = btnDeviceSpecifications;
    this.btnDeviceType = btnDeviceType;
    this.btnVehicleNum = btnVehicleNum;
    this.etDeviceAllocateDate = etDeviceAllocateDate;
    this.etDeviceLocation = etDeviceLocation;
    this.etDeviceModel = etDeviceModel;
    this.etDeviceOverdueDate = etDeviceOverdueDate;
    this.etDeviceProductionDate = etDeviceProductionDate;
    this.etDeviceSpecifications = etDeviceSpecifications;
    this.etDutyUser = etDutyUser;
    this.imageView = imageView;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvTypeLabel = tvTypeLabel;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.devices.deviceregister.DeviceRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDeviceRegisterBinding>inflateInternal(inflater, R.layout.activity_device_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDeviceRegisterBinding>inflateInternal(inflater, R.layout.activity_device_register, null, false, bindingComponent);
  }

  public static ActivityDeviceRegisterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the activity_device_register layout.
    return (ActivityDeviceRegisterBinding)bind(bindingComponent, view, R.layout.activity_device_register);
  }
}
