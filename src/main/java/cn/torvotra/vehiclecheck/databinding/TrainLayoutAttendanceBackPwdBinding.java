/*
 * Abstract binding for the password prompt shown before leaving attendance.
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

public abstract class TrainLayoutAttendanceBackPwdBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final com.zensalin.widget.PwdEditText etPwd;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected TrainLayoutAttendanceBackPwdBinding(Object bindingComponent, View root, int localFieldCount,
      com.zensalin.widget.PwdEditText etPwd) {
    super(bindingComponent, root, localFieldCount);
    this.etPwd = etPwd;
  }

  @NonNull
  public static TrainLayoutAttendanceBackPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainLayoutAttendanceBackPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TrainLayoutAttendanceBackPwdBinding>inflateInternal(inflater, R.layout.train_layout_attendance_back_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TrainLayoutAttendanceBackPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainLayoutAttendanceBackPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrainLayoutAttendanceBackPwdBinding>inflateInternal(inflater, R.layout.train_layout_attendance_back_pwd, null, false, bindingComponent);
  }

  public static TrainLayoutAttendanceBackPwdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainLayoutAttendanceBackPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the train_layout_attendance_back_pwd layout.
    return (TrainLayoutAttendanceBackPwdBinding)bind(bindingComponent, view, R.layout.train_layout_attendance_back_pwd);
  }
}
