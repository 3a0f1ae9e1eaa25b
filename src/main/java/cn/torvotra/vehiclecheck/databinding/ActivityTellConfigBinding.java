/*
 * Abstract binding for the announcement settings: toolbar, refresh layout and the config list.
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

public abstract class ActivityTellConfigBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.tellconfig.TellConfigViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ActivityTellConfigBinding(Object bindingComponent, View root, int localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.tellconfig.TellConfigViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.tellconfig.TellConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTellConfigBinding>inflateInternal(inflater, R.layout.activity_tell_config, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTellConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTellConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTellConfigBinding>inflateInternal(inflater, R.layout.activity_tell_config, null, false, bindingComponent);
  }

  public static ActivityTellConfigBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTellConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the activity_tell_config layout.
    return (ActivityTellConfigBinding)bind(bindingComponent, view, R.layout.activity_tell_config);
  }
}
