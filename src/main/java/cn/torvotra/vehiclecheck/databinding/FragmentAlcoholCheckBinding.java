/*
 * Declares the binding for the fragment_alcohol_check layout: it holds a public final reference to
 * each view that has an id and the bindable view model, and it offers static factories that
 * inflate the layout or bind an existing view. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_alcohol_check, using DataBindingUtil's default
 * component unless one is passed; setting the view model is left to a concrete subclass.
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
import cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class FragmentAlcoholCheckBinding extends ViewDataBinding {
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
   * Written by the subclass's setViewModel and returned as-is by getViewModel; it stays null until
   * one is set.
   */
  @Bindable
  protected AlcoholCheckViewModel mViewModel;

  /**
   * The views arrive already resolved and cast; _localFieldCount goes to ViewDataBinding as the
   * number of observer slots the subclass registers.
   */
  protected FragmentAlcoholCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelfRating, Button btnStart, Button btnStop, QMUIEmptyView emptyView,
      LinearLayout layoutDeviceCheck, LinearLayout layoutSelfRating, LinearLayout llButton,
      QMUIFloatLayout llCheckResult, AutoFitTextureView textureView,
      TextView tvCanntConnectDevice, TextView tvSelfRatingContent, TextView tvSwitchToDeviceCheck,
      TextView tvSwitchToSelfRating) {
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

  public abstract void setViewModel(@Nullable AlcoholCheckViewModel viewModel);

  @Nullable
  public AlcoholCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both overloads take the
    // same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<FragmentAlcoholCheckBinding>inflateInternal(inflater, R.layout.fragment_alcohol_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is never added to any
    // container.
    return ViewDataBinding.<FragmentAlcoholCheckBinding>inflateInternal(inflater, R.layout.fragment_alcohol_check, null, false, component);
  }

  public static FragmentAlcoholCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static FragmentAlcoholCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for view using this layout id, and the result
    // is cast to this type, so view must come from fragment_alcohol_check.
    return (FragmentAlcoholCheckBinding)bind(component, view, R.layout.fragment_alcohol_check);
  }
}
