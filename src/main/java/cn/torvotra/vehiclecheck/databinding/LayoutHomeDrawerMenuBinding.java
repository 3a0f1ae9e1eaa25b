/*
 * Abstract binding for the home drawer menu: entries for person input, settings, device state,
 * network, update, about and logout.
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

public abstract class LayoutHomeDrawerMenuBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.LinearLayout layoutDeviceState;

  @NonNull
  public final android.widget.LinearLayout layoutNetworkSetting;

  @NonNull
  public final android.widget.LinearLayout layoutPersonInput;

  @NonNull
  public final android.widget.LinearLayout layoutSystemSetting;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.home.HomeViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected LayoutHomeDrawerMenuBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.LinearLayout layoutDeviceState,
      android.widget.LinearLayout layoutNetworkSetting,
      android.widget.LinearLayout layoutPersonInput,
      android.widget.LinearLayout layoutSystemSetting) {
    super(bindingComponent, root, localFieldCount);
    this.layoutDeviceState = layoutDeviceState;
    this.layoutNetworkSetting = layoutNetworkSetting;
    this.layoutPersonInput = layoutPersonInput;
    this.layoutSystemSetting = layoutSystemSetting;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.home.HomeViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutHomeDrawerMenuBinding>inflateInternal(inflater, R.layout.layout_home_drawer_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHomeDrawerMenuBinding>inflateInternal(inflater, R.layout.layout_home_drawer_menu, null, false, bindingComponent);
  }

  public static LayoutHomeDrawerMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeDrawerMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the layout_home_drawer_menu layout.
    return (LayoutHomeDrawerMenuBinding)bind(bindingComponent, view, R.layout.layout_home_drawer_menu);
  }
}
