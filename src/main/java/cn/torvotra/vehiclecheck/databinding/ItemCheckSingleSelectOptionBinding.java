/*
 * Abstract binding for the single-select option row layout. It holds a BaseItemCheckViewModel and
 * an AskQuestionBean.AnswerBean as bindable fields and exposes getters for them. The setters are
 * left to the implementing class. The inflate and bind factories all resolve to
 * item_check_single_select_option, and the overloads without a component use DataBindingUtil's
 * default component.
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
import cn.torvotra.vehiclecheck.bean.AskQuestionBean;
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel;

public abstract class ItemCheckSingleSelectOptionBinding extends ViewDataBinding {
  @Bindable
  protected BaseItemCheckViewModel mViewModel;

  @Bindable
  protected AskQuestionBean.AnswerBean mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register for
   * change tracking.
   */
  protected ItemCheckSingleSelectOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setViewModel(@Nullable BaseItemCheckViewModel viewModel);

  @Nullable
  public BaseItemCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with the view model, the subclass records the answer and schedules the views to refresh.
   */
  public abstract void setItem(@Nullable AskQuestionBean.AnswerBean item);

  @Nullable
  public AskQuestionBean.AnswerBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is inflated with the parent's layout parameters but not
    // attached, which suits list adapters that add rows themselves.
    return ViewDataBinding.<ItemCheckSingleSelectOptionBinding>inflateInternal(inflater, R.layout.item_check_single_select_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemCheckSingleSelectOptionBinding>inflateInternal(inflater, R.layout.item_check_single_select_option, null, false, component);
  }

  public static ItemCheckSingleSelectOptionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckSingleSelectOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind ties the view to the item_check_single_select_option layout.
    return (ItemCheckSingleSelectOptionBinding)bind(component, view, R.layout.item_check_single_select_option);
  }
}
