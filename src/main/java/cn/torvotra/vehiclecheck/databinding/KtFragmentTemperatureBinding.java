/*
 * Gives typed access to the views of the kt_fragment_temperature layout and to the
 * KTTemperatureViewModel attached to it. Callers get an instance in one of two ways: an inflate
 * overload builds a new view tree, and bind wraps a tree that already exists. Both pass the layout
 * id to the base binding class, which creates the concrete subclass. The view fields are filled
 * once in the constructor and never change afterwards. The view model lives in a bindable field
 * that only the subclass setter writes.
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
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureViewModel;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class KtFragmentTemperatureBinding extends ViewDataBinding {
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
   * Stays null until the subclass setViewModel runs. The subclass reads this field on every rebind
   * and again each time a click arrives, so the model in use is always the latest one set.
   */
  @Bindable
  protected KTTemperatureViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the layout. _localFieldCount is the
   * number of observable sources the subclass tracks, and it is handed to the base class
   * unchanged.
   */
  protected KtFragmentTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable KTTemperatureViewModel viewModel);

  @Nullable
  public KTTemperatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtFragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, so it behaves like the three-argument overload
    // called with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingUtil#getDefaultComponent()}}
   */
  @NonNull
  @Deprecated
  public static KtFragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root view has no parent. The caller
    // must add it to a view hierarchy itself.
    return (KtFragmentTemperatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kt_fragment_temperature, null, false, bindingComponent);
  }

  @NonNull
  public static KtFragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingUtil#getDefaultComponent()}}
   */
  @NonNull
  @Deprecated
  public static KtFragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding still
    // refers to the inflated layout, not to root.
    return (KtFragmentTemperatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.kt_fragment_temperature, root, attachToRoot, bindingComponent);
  }

  public static KtFragmentTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View, DataBindingComponent)} with {@link DataBindingUtil#getDefaultComponent()}}
   */
  @Deprecated
  public static KtFragmentTemperatureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a kt_fragment_temperature tree. The base bind uses the layout
    // id to pick and build the matching concrete binding.
    return (KtFragmentTemperatureBinding)bind(bindingComponent, view, R.layout.kt_fragment_temperature);
  }
}
