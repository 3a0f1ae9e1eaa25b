/*
 * Base type for the alcohol-check screen binding, holding final public references to the layout's
 * named views and the bindable view model. A generated subclass passes the views in through the
 * constructor and implements setViewModel. The static inflate and bind factories all resolve to
 * the kt_fragment_health_alcohol_check layout. They use DataBindingUtil's default component when
 * none is given, and hand the work to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck.KTAlcoholCheckViewModel;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class KtFragmentHealthAlcoholCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelfRating;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final LinearLayout layoutDeviceCheck;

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
   * Written by the subclass's setViewModel and returned as-is by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  protected KTAlcoholCheckViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots the subclass uses for LiveData or observable fields.
   * The views arrive already cast from the subclass's mapped bindings array.
   */
  protected KtFragmentHealthAlcoholCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelfRating, Button btnStart, Button btnStop,
      QMUIEmptyView emptyView, LinearLayout layoutDeviceCheck, LinearLayout layoutSelfRating,
      LinearLayout llButton, QMUIFloatLayout llCheckResult, AutoFitTextureView textureView,
      TextView tvCanntConnectDevice, TextView tvSelfRatingContent, TextView tvSwitchToDeviceCheck,
      TextView tvSwitchToSelfRating) {
    // The base must be set up first, because it owns the root, the component and the observer
    // slots before any view field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelfRating = btnSelfRating;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.emptyView = emptyView;
    this.layoutDeviceCheck = layoutDeviceCheck;
    this.layoutSelfRating = layoutSelfRating;
    this.llButton = llButton;
    this.llCheckResult = llCheckResult;
    this.textureView = textureView;
    this.tvCanntConnectDevice = tvCanntConnectDevice;
    this.tvSelfRatingContent = tvSelfRatingContent;
    this.tvSwitchToDeviceCheck = tvSwitchToDeviceCheck;
    this.tvSwitchToSelfRating = tvSwitchToSelfRating;
  }

  public abstract void setViewModel(@Nullable KTAlcoholCheckViewModel viewModel);

  @Nullable
  public KTAlcoholCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtFragmentHealthAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtFragmentHealthAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtFragmentHealthAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<KtFragmentHealthAlcoholCheckBinding>inflateInternal(inflater, R.layout.kt_fragment_health_alcohol_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KtFragmentHealthAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller gets a detached root.
    return ViewDataBinding.<KtFragmentHealthAlcoholCheckBinding>inflateInternal(inflater, R.layout.kt_fragment_health_alcohol_check, null, false, component);
  }

  public static KtFragmentHealthAlcoholCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtFragmentHealthAlcoholCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being a subclass of this type.
    return (KtFragmentHealthAlcoholCheckBinding)bind(component, view, R.layout.kt_fragment_health_alcohol_check);
  }
}
