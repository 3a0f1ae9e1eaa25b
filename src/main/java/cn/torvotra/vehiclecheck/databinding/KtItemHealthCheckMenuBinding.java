/*
 * Abstract binding for one step of the KT check menu: icon and step name; a tap opens the step.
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

public abstract class KtItemHealthCheckMenuBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.CheckFlowBean mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTHealthCheckViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected KtItemHealthCheckMenuBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.CheckFlowBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.CheckFlowBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTHealthCheckViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTHealthCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtItemHealthCheckMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtItemHealthCheckMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<KtItemHealthCheckMenuBinding>inflateInternal(inflater, R.layout.kt_item_health_check_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtItemHealthCheckMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtItemHealthCheckMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<KtItemHealthCheckMenuBinding>inflateInternal(inflater, R.layout.kt_item_health_check_menu, null, false, bindingComponent);
  }

  public static KtItemHealthCheckMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtItemHealthCheckMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the kt_item_health_check_menu layout.
    return (KtItemHealthCheckMenuBinding)bind(bindingComponent, view, R.layout.kt_item_health_check_menu);
  }
}
