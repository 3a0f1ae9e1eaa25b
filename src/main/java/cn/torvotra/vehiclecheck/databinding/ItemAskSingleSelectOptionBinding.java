/*
 * Declares the typed binding for the single-select answer option row. It keeps the current view
 * model and answer item as bindable fields and offers static factories that build the binding from
 * the item_ask_single_select_option layout. Every inflate and bind overload ends in
 * ViewDataBinding, which creates the concrete binding for that layout id. The setters are abstract
 * so the concrete class can mark values dirty and schedule a rebind, while the getters only hand
 * back whatever was last set.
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

@SuppressWarnings("unchecked")
public abstract class ItemAskSingleSelectOptionBinding extends ViewDataBinding {
  @Bindable
  protected BaseItemCheckViewModel mViewModel;

  @Bindable
  protected AskQuestionBean.AnswerBean mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register; it
   * is passed straight through.
   */
  protected ItemAskSingleSelectOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseItemCheckViewModel viewModel);

  @Nullable
  public BaseItemCheckViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable AskQuestionBean.AnswerBean item);

  @Nullable
  public AskQuestionBean.AnswerBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAskSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this is the overload to call from normal
    // code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself later.
    return ViewDataBinding.<ItemAskSingleSelectOptionBinding>inflateInternal(inflater, R.layout.item_ask_single_select_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAskSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so no parent layout params are applied until
    // it is added somewhere.
    return ViewDataBinding.<ItemAskSingleSelectOptionBinding>inflateInternal(inflater, R.layout.item_ask_single_select_option, null, false, component);
  }

  public static ItemAskSingleSelectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskSingleSelectOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the lookup is made
    // with this layout id.
    return (ItemAskSingleSelectOptionBinding)bind(component, view, R.layout.item_ask_single_select_option);
  }
}
