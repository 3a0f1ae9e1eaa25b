/*
 * Declares a typed handle for the kt_fragment_blood_pressure layout. Its public final fields give
 * direct access to the views that have ids, and a KTBloodPressureViewModel variable feeds the
 * layout's expressions. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setViewModel and supplies the resolved views through the protected constructor.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureViewModel;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class KtFragmentBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final QMUIFloatLayout llCheckResult;

  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final TextView tvCanntConnectDevice;

  /**
   * Holds the model last passed to setViewModel and is returned as-is by getViewModel, so it is
   * null until a model is set.
   */
  @Bindable
  protected KTBloodPressureViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated hierarchy, and _localFieldCount tells the base
   * class how many observable values it must track.
   */
  protected KtFragmentBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, Button btnStop, QMUIEmptyView emptyView, LinearLayout llButton,
      QMUIFloatLayout llCheckResult, AutoFitTextureView textureView,
      TextView tvCanntConnectDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.emptyView = emptyView;
    this.llButton = llButton;
    this.llCheckResult = llCheckResult;
    this.textureView = textureView;
    this.tvCanntConnectDevice = tvCanntConnectDevice;
  }

  /**
   * Implementations store the model and request a rebind, and passing null makes the bound views
   * show empty or zero values.
   */
  public abstract void setViewModel(@Nullable KTBloodPressureViewModel viewModel);

  @Nullable
  public KTBloodPressureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root, and with a null root nothing is
   * attached.
   */
  @NonNull
  public static KtFragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtFragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtFragmentBloodPressureBinding>inflateInternal(inflater, R.layout.kt_fragment_blood_pressure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static KtFragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtFragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KtFragmentBloodPressureBinding>inflateInternal(inflater, R.layout.kt_fragment_blood_pressure, null, false, component);
  }

  /**
   * The view must be the root of a kt_fragment_blood_pressure hierarchy, because the layout id
   * passed on is fixed.
   */
  public static KtFragmentBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtFragmentBloodPressureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KtFragmentBloodPressureBinding)bind(component, view, R.layout.kt_fragment_blood_pressure);
  }
}
