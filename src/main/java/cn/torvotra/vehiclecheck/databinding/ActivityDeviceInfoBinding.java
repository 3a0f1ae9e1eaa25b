/*
 * Gives typed access to the views of the activity_device_info layout and to one bindable
 * DeviceInfoViewModel variable. Callers get an instance through inflate or bind, which resolve the
 * layout resource and return the concrete subclass. They then call setViewModel, so that subclass
 * can push model state into the views and route clicks back. The view fields are fixed at
 * construction, mViewModel is the only state that changes afterwards, and getViewModel just reads
 * it back.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo.DeviceInfoViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zensalin.widget.ListViewForScrollView;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddInpecting;

  @NonNull
  public final Button btnCancellationDevice;

  @NonNull
  public final Button btnChangeDevice;

  @NonNull
  public final Button btnChangeQRCode;

  @NonNull
  public final ImageView imageView;

  /**
   * Clickable area for the inspecting entry; besides the four buttons, it and
   * tvDeviceChangedRecord are the views ActivityDeviceInfoBindingImpl wires to view model click
   * handlers.
   */
  @NonNull
  public final ConstraintLayout layoutInspecting;

  @NonNull
  public final ListViewForScrollView listView;

  /**
   * Despite its name this field holds a NestedScrollView, not a RecyclerView.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  @NonNull
  public final TextView tvDeviceChangedRecord;

  @NonNull
  public final TextView tvInspecting;

  @NonNull
  public final TextView tvInspectingDetail;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Written only by the subclass in setViewModel, so it is null until a model is set and
   * getViewModel may return null.
   */
  @Bindable
  protected DeviceInfoViewModel mViewModel;

  /**
   * Receives every view already found in the inflated tree; _localFieldCount tells the base class
   * how many observable fields the subclass may register.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddInpecting, Button btnCancellationDevice, Button btnChangeDevice,
      Button btnChangeQRCode, ImageView imageView, ConstraintLayout layoutInspecting,
      ListViewForScrollView listView, NestedScrollView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView toolbarTitle, Toolbar topBarLayout,
      TextView tvDeviceChangedRecord, TextView tvInspecting, TextView tvInspectingDetail,
      TextView tvTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddInpecting = btnAddInpecting;
    this.btnCancellationDevice = btnCancellationDevice;
    this.btnChangeDevice = btnChangeDevice;
    this.btnChangeQRCode = btnChangeQRCode;
    this.imageView = imageView;
    this.layoutInspecting = layoutInspecting;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvDeviceChangedRecord = tvDeviceChangedRecord;
    this.tvInspecting = tvInspecting;
    this.tvInspectingDetail = tvInspectingDetail;
    this.tvTitleLabel = tvTitleLabel;
  }

  /**
   * Abstract so the concrete binding can store the model, mark it dirty and schedule a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable DeviceInfoViewModel viewModel);

  @Nullable
  public DeviceInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  /**
   * For a view tree inflated earlier from activity_device_info; the cast in the overload below
   * relies on the view coming from that layout.
   */
  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
