/*
 * Abstract binding for one announcement config row; a tap selects it.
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

public abstract class ItemTellConfigBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.TellConfigBean mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.tellconfig.TellConfigViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemTellConfigBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.TellConfigBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.TellConfigBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.tellconfig.TellConfigViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.tellconfig.TellConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemTellConfigBinding>inflateInternal(inflater, R.layout.item_tell_config, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTellConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTellConfigBinding>inflateInternal(inflater, R.layout.item_tell_config, null, false, bindingComponent);
  }

  public static ItemTellConfigBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTellConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_tell_config layout.
    return (ItemTellConfigBinding)bind(bindingComponent, view, R.layout.item_tell_config);
  }
}
