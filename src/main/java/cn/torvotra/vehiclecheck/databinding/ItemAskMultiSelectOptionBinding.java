/*
 * Abstract binding for one answer of a multi-select question: a check box showing the answer.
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

public abstract class ItemAskMultiSelectOptionBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.AskQuestionBean.AnswerBean mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemAskMultiSelectOptionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.AskQuestionBean.AnswerBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.AskQuestionBean.AnswerBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAskMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAskMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemAskMultiSelectOptionBinding>inflateInternal(inflater, R.layout.item_ask_multi_select_option, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAskMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAskMultiSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAskMultiSelectOptionBinding>inflateInternal(inflater, R.layout.item_ask_multi_select_option, null, false, bindingComponent);
  }

  public static ItemAskMultiSelectOptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskMultiSelectOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_ask_multi_select_option layout.
    return (ItemAskMultiSelectOptionBinding)bind(bindingComponent, view, R.layout.item_ask_multi_select_option);
  }
}
