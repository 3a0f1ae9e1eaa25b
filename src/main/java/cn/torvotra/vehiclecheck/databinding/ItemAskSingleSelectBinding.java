/*
 * Abstract binding for a single-select question row: the question text and its answers in a list
 * built from optionItemBinding.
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

public abstract class ItemAskSingleSelectBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.AskQuestionBean mItem;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.ItemBinding mOptionItemBinding;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemAskSingleSelectBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.AskQuestionBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.AskQuestionBean getItem() {
    return mItem;
  }

  public abstract void setOptionItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding optionItemBinding);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.ItemBinding getOptionItemBinding() {
    return mOptionItemBinding;
  }

  @NonNull
  public static ItemAskSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAskSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemAskSingleSelectBinding>inflateInternal(inflater, R.layout.item_ask_single_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAskSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAskSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAskSingleSelectBinding>inflateInternal(inflater, R.layout.item_ask_single_select, null, false, bindingComponent);
  }

  public static ItemAskSingleSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskSingleSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_ask_single_select layout.
    return (ItemAskSingleSelectBinding)bind(bindingComponent, view, R.layout.item_ask_single_select);
  }
}
