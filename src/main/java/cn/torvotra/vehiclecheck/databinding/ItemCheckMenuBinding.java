/*
 * Abstract binding for the check-menu row layout. It holds a CheckFlowBean item and a
 * CheckViewModel as bindable fields and exposes getters for them. The setters are left to the
 * implementing class. Every inflate and bind factory resolves to the item_check_menu layout, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.CheckFlowBean;
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel;

public abstract class ItemCheckMenuBinding extends ViewDataBinding {
  @Bindable
  protected CheckFlowBean mItem;

  @Bindable
  protected CheckViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register;
   * ItemCheckMenuBindingImpl passes 2.
   */
  protected ItemCheckMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CheckFlowBean item);

  @Nullable
  public CheckFlowBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CheckViewModel viewModel);

  @Nullable
  public CheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCheckMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is inflated with the parent's layout parameters but not
    // added to it, as list adapters require.
    return ViewDataBinding.<ItemCheckMenuBinding>inflateInternal(inflater, R.layout.item_check_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemCheckMenuBinding>inflateInternal(inflater, R.layout.item_check_menu, null, false, component);
  }

  public static ItemCheckMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind ties the view to the item_check_menu layout.
    return (ItemCheckMenuBinding)bind(component, view, R.layout.item_check_menu);
  }
}
