/*
 * Holds the views of the temperature health-check layout that carry ids, plus the bindable
 * KTTemperatureViewModel, as fields for fragment code to use. The static inflate and bind methods
 * create or attach an instance for R.layout.kt_fragment_health_temperature through
 * ViewDataBinding. A concrete subclass supplies setViewModel and the binding logic.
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
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureViewModel;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class KtFragmentHealthTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelfRating;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final LinearLayout layoutSelfRating;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final QMUIFloatLayout llCheckResult;

  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final TextView tvCanntConnectDevice;

  @NonNull
  public final TextView tvSelfRatingContent;

  @NonNull
  public final TextView tvSwitchToDeviceCheck;

  @NonNull
  public final TextView tvSwitchToSelfRating;

  /**
   * Protected so the subclass's setViewModel can store the view model; it stays null until one is
   * set.
   */
  @Bindable
  protected KTTemperatureViewModel mViewModel;

  /**
   * The subclass resolves every view and passes it in here; _localFieldCount is how many
   * observable slots the base class reserves.
   */
  protected KtFragmentHealthTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelfRating, Button btnStart, Button btnStop,
      QMUIEmptyView emptyView, LinearLayout layoutSelfRating, LinearLayout llButton,
      QMUIFloatLayout llCheckResult, AutoFitTextureView textureView, TextView tvCanntConnectDevice,
      TextView tvSelfRatingContent, TextView tvSwitchToDeviceCheck, TextView tvSwitchToSelfRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelfRating = btnSelfRating;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.emptyView = emptyView;
    this.layoutSelfRating = layoutSelfRating;
    this.llButton = llButton;
    this.llCheckResult = llCheckResult;
    this.textureView = textureView;
    this.tvCanntConnectDevice = tvCanntConnectDevice;
    this.tvSelfRatingContent = tvSelfRatingContent;
    this.tvSwitchToDeviceCheck = tvSwitchToDeviceCheck;
    this.tvSwitchToSelfRating = tvSwitchToSelfRating;
  }

  public abstract void setViewModel(@Nullable KTTemperatureViewModel viewModel);

  @Nullable
  public KTTemperatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtFragmentHealthTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtFragmentHealthTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // type.
    return ViewDataBinding.<KtFragmentHealthTemperatureBinding>inflateInternal(inflater, R.layout.kt_fragment_health_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static KtFragmentHealthTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtFragmentHealthTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<KtFragmentHealthTemperatureBinding>inflateInternal(inflater, R.layout.kt_fragment_health_temperature, null, false, component);
  }

  public static KtFragmentHealthTemperatureBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtFragmentHealthTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout on the given view; the cast relies on
    // that layout id.
    return (KtFragmentHealthTemperatureBinding)bind(component, view, R.layout.kt_fragment_health_temperature);
  }
}
