/*
 * Abstract binding for the duty-user picker: toolbar, search row, refresh layout and the user list.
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

public abstract class ActivityDeviceDutyUserBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.devices.dutyuser.DutyUserViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ActivityDeviceDutyUserBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.dutyuser.DutyUserViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.devices.dutyuser.DutyUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceDutyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDutyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDeviceDutyUserBinding>inflateInternal(inflater, R.layout.activity_device_duty_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceDutyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDutyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDeviceDutyUserBinding>inflateInternal(inflater, R.layout.activity_device_duty_user, null, false, bindingComponent);
  }

  public static ActivityDeviceDutyUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDutyUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the activity_device_duty_user layout.
    return (ActivityDeviceDutyUserBinding)bind(bindingComponent, view, R.layout.activity_device_duty_user);
  }
}
