/*
 * Abstract binding for one inspection record row: time, inspector, phone, location, result and the
 * checked items.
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

public abstract class ItemDeviceInspectingListBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final com.zensalin.widget.ListViewForScrollView inspectingListView;

  @NonNull
  public final android.widget.LinearLayout layoutName;

  @NonNull
  public final android.widget.LinearLayout layoutTel;

  @NonNull
  public final android.widget.LinearLayout layoutTime;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvTel;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvUserName;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.DeviceInspectingBean mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses;
   * ItemDeviceInspectingListBindingImpl passes 1.
   */
  protected ItemDeviceInspectingListBinding(Object bindingComponent, View root, int localFieldCount,
      com.zensalin.widget.ListViewForScrollView inspectingListView,
      android.widget.LinearLayout layoutName,
      android.widget.LinearLayout layoutTel,
      android.widget.LinearLayout layoutTime,
      android.widget.TextView tvLocation,
      android.widget.TextView tvResult,
      android.widget.TextView tvTel,
      android.widget.TextView tvTime,
      android.widget.TextView tvUserName) {
    super(bindingComponent, root, localFieldCount);
    this.inspectingListView = inspectingListView;
    this.layoutName = layoutName;
    this.layoutTel = layoutTel;
    this.layoutTime = layoutTime;
    this.tvLocation = tvLocation;
    this.tvResult = tvResult;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.DeviceInspectingBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.DeviceInspectingBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist.InspectingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceInspectingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceInspectingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDeviceInspectingListBinding>inflateInternal(inflater, R.layout.item_device_inspecting_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceInspectingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceInspectingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceInspectingListBinding>inflateInternal(inflater, R.layout.item_device_inspecting_list, null, false, bindingComponent);
  }

  public static ItemDeviceInspectingListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceInspectingListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_device_inspecting_list layout.
    return (ItemDeviceInspectingListBinding)bind(bindingComponent, view, R.layout.item_device_inspecting_list);
  }
}
