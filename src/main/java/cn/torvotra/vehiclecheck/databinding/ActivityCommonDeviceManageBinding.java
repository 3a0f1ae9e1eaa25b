/*
 * Abstract binding for the device list screen: toolbar with a right button, search row, refresh
 * layout and the device list.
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

public abstract class ActivityCommonDeviceManageBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.Button toolbarRightButton;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.devices.devicemanager.DeviceManagerViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ActivityCommonDeviceManageBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.Button toolbarRightButton,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarRightButton = toolbarRightButton;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.devicemanager.DeviceManagerViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.devices.devicemanager.DeviceManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommonDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCommonDeviceManageBinding>inflateInternal(inflater, R.layout.activity_common_device_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommonDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCommonDeviceManageBinding>inflateInternal(inflater, R.layout.activity_common_device_manage, null, false, bindingComponent);
  }

  public static ActivityCommonDeviceManageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonDeviceManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the activity_common_device_manage layout.
    return (ActivityCommonDeviceManageBinding)bind(bindingComponent, view, R.layout.activity_common_device_manage);
  }
}
