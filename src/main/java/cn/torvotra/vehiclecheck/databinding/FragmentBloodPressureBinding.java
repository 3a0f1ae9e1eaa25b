/*
 * Abstract binding for the blood-pressure step: camera preview, empty view, result block and the
 * start/stop buttons.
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

public abstract class FragmentBloodPressureBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.Button btnStart;

  @NonNull
  public final android.widget.Button btnStop;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  @NonNull
  public final android.widget.LinearLayout llButton;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIFloatLayout llCheckResult;

  @NonNull
  public final com.zensalin.libcamera2helper.view.AutoFitTextureView textureView;

  @NonNull
  public final android.widget.TextView tvCanntConnectDevice;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses;
   * FragmentBloodPressureBindingImpl passes 8.
   */
  protected FragmentBloodPressureBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.Button btnStart,
      android.widget.Button btnStop,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      android.widget.LinearLayout llButton,
      com.qmuiteam.qmui.widget.QMUIFloatLayout llCheckResult,
      com.zensalin.libcamera2helper.view.AutoFitTextureView textureView,
      android.widget.TextView tvCanntConnectDevice) {
    super(bindingComponent, root, localFieldCount);
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.emptyView = emptyView;
    this.llButton = llButton;
    this.llCheckResult = llCheckResult;
    this.textureView = textureView;
    this.tvCanntConnectDevice = tvCanntConnectDevice;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, null, false, bindingComponent);
  }

  public static FragmentBloodPressureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the fragment_blood_pressure layout.
    return (FragmentBloodPressureBinding)bind(bindingComponent, view, R.layout.fragment_blood_pressure);
  }
}
