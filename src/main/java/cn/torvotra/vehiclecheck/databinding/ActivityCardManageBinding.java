/*
 * Declares the card-management screen binding: its eleven views (images, add-card layouts, the
 * empty-state layout, toolbar and text fields) and a CardManageViewModel slot. Static factories
 * inflate R.layout.activity_card_manage or attach to an existing view. The convenience overloads
 * supply the default binding component and delegate to deprecated overloads that do the work
 * through the base class. Subclasses provide setViewModel and keep the views in step with the view
 * model.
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

public abstract class ActivityCardManageBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.ImageView ivCard1;

  @NonNull
  public final android.widget.ImageView ivCard2;

  @NonNull
  public final android.widget.LinearLayout layoutAddCard1;

  @NonNull
  public final android.widget.LinearLayout layoutAddCard2;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  @NonNull
  public final android.widget.TextView tvCard1;

  @NonNull
  public final android.widget.TextView tvCard2;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvWorkType;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.cardmanager.CardManageViewModel mViewModel;

  /**
   * localFieldCount comes from the subclass and sets how many observed slots the base class
   * prepares. The eleven view references are assigned once here and never change.
   */
  protected ActivityCardManageBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.ImageView ivCard1,
      android.widget.ImageView ivCard2,
      android.widget.LinearLayout layoutAddCard1,
      android.widget.LinearLayout layoutAddCard2,
      android.widget.LinearLayout layoutEmpty,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout,
      android.widget.TextView tvCard1,
      android.widget.TextView tvCard2,
      android.widget.TextView tvName,
      android.widget.TextView tvWorkType) {
    super(bindingComponent, root, localFieldCount);
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.layoutAddCard1 = layoutAddCard1;
    this.layoutAddCard2 = layoutAddCard2;
    this.layoutEmpty = layoutEmpty;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvName = tvName;
    this.tvWorkType = tvWorkType;
  }

  /**
   * Implementations store the view model, which may be null, and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.cardmanager.CardManageViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.cardmanager.CardManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters. The cast assumes this layout
    // maps to this binding class.
    return (ActivityCardManageBinding)inflateInternal(inflater, R.layout.activity_card_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so nothing is attached during inflation.
    return (ActivityCardManageBinding)inflateInternal(inflater, R.layout.activity_card_manage, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_card_manage; uses the default component.
   */
  public static ActivityCardManageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardManageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails if the view was inflated from a different layout.
    return (ActivityCardManageBinding)bind(bindingComponent, view, R.layout.activity_card_manage);
  }
}
