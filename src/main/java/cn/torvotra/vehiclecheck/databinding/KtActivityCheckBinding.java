/*
 * Abstract binding for the KT check screen: toolbar, step menu list and the frame for the current
 * step fragment.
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

public abstract class KtActivityCheckBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.FrameLayout frameContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected KtActivityCheckBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.FrameLayout frameContent,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.frameContent = frameContent;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<KtActivityCheckBinding>inflateInternal(inflater, R.layout.kt_activity_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<KtActivityCheckBinding>inflateInternal(inflater, R.layout.kt_activity_check, null, false, bindingComponent);
  }

  public static KtActivityCheckBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtActivityCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the kt_activity_check layout.
    return (KtActivityCheckBinding)bind(bindingComponent, view, R.layout.kt_activity_check);
  }
}
