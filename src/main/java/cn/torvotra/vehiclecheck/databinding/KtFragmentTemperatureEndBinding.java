/*
 * Declares the binding for the kt_fragment_temperature_end layout: its views with ids, held as
 * final fields, and a bindable KTTemperatureViewModel_end variable. A concrete subclass fills the
 * fields through the protected constructor and implements setViewModel. The static inflate and
 * bind methods all resolve to ViewDataBinding helpers for this one layout resource, using the
 * default binding component unless one is given.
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
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureViewModel_end;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

/**
 * Callers hold this type rather than a concrete class, because the base bind and inflate helpers
 * pick the subclass that matches the layout.
 */
public abstract class KtFragmentTemperatureEndBinding extends ViewDataBinding {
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
   * Read by getViewModel and written only by the subclass's setViewModel, which must also schedule
   * the rebind.
   */
  @Bindable
  protected KTTemperatureViewModel_end mViewModel;

  /**
   * _localFieldCount sets how many observed fields the base class tracks for the subclass. The
   * view arguments must follow this parameter order, because subclasses pass them by position.
   */
  protected KtFragmentTemperatureEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelfRating, Button btnStart, Button btnStop, QMUIEmptyView emptyView,
      LinearLayout layoutSelfRating, LinearLayout llButton, QMUIFloatLayout llCheckResult,
      AutoFitTextureView textureView, TextView tvCanntConnectDevice, TextView tvSelfRatingContent,
      TextView tvSwitchToDeviceCheck, TextView tvSwitchToSelfRating) {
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

  /**
   * Abstract because the subclass owns the dirty flags that a new view model has to mark.
   */
  public abstract void setViewModel(@Nullable KTTemperatureViewModel_end viewModel);

  @Nullable
  public KTTemperatureViewModel_end getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null only when it
   * is false.
   */
  @NonNull
  public static KtFragmentTemperatureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends here or in the parent-less form below, both bound to
   * R.layout.kt_fragment_temperature_end.
   */
  @Deprecated
  @NonNull
  public static KtFragmentTemperatureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtFragmentTemperatureEndBinding>inflateInternal(inflater, R.layout.kt_fragment_temperature_end, root, attachToRoot, component);
  }

  @NonNull
  public static KtFragmentTemperatureEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtFragmentTemperatureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KtFragmentTemperatureEndBinding>inflateInternal(inflater, R.layout.kt_fragment_temperature_end, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the two-argument form fails if the
   * view came from another layout.
   */
  public static KtFragmentTemperatureEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtFragmentTemperatureEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KtFragmentTemperatureEndBinding)bind(component, view, R.layout.kt_fragment_temperature_end);
  }
}
