/*
 * Abstract binding for the training home drawer: settings, update, about and logout entries.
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

public abstract class TrainLayoutHomeDrawerMenuBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.training.home.HomeViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected TrainLayoutHomeDrawerMenuBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.training.home.HomeViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.training.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainLayoutHomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainLayoutHomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TrainLayoutHomeDrawerMenuBinding>inflateInternal(inflater, R.layout.train_layout_home_drawer_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TrainLayoutHomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainLayoutHomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrainLayoutHomeDrawerMenuBinding>inflateInternal(inflater, R.layout.train_layout_home_drawer_menu, null, false, bindingComponent);
  }

  public static TrainLayoutHomeDrawerMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainLayoutHomeDrawerMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the train_layout_home_drawer_menu layout.
    return (TrainLayoutHomeDrawerMenuBinding)bind(bindingComponent, view, R.layout.train_layout_home_drawer_menu);
  }
}
