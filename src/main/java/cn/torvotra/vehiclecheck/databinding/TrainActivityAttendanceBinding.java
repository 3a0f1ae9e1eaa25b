/*
 * Abstract binding for training attendance: toolbar, camera preview, the recognised student name
 * and the check button.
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

public abstract class TrainActivityAttendanceBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final com.zensalin.libcamera2helper.view.AutoFitTextureView textureView;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.training.attendance.AttendanceViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected TrainActivityAttendanceBinding(Object bindingComponent, View root, int localFieldCount,
      com.zensalin.libcamera2helper.view.AutoFitTextureView textureView,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.textureView = textureView;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.training.attendance.AttendanceViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.training.attendance.AttendanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TrainActivityAttendanceBinding>inflateInternal(inflater, R.layout.train_activity_attendance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TrainActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrainActivityAttendanceBinding>inflateInternal(inflater, R.layout.train_activity_attendance, null, false, bindingComponent);
  }

  public static TrainActivityAttendanceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityAttendanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the train_activity_attendance layout.
    return (TrainActivityAttendanceBinding)bind(bindingComponent, view, R.layout.train_activity_attendance);
  }
}
