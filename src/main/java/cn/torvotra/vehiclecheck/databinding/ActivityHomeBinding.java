/*
 * Abstract binding for the home screen: toolbar, a drawer layout whose content frame hosts the
 * recognition fragment, and the included drawer menu (leftDraw).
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

public abstract class ActivityHomeBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final cn.torvotra.vehiclecheck.databinding.LayoutHomeDrawerMenuBinding leftDraw;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.home.HomeViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.FrameLayout flContent,
      cn.torvotra.vehiclecheck.databinding.LayoutHomeDrawerMenuBinding leftDraw,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.leftDraw = leftDraw;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.home.HomeViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the activity_home layout.
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
