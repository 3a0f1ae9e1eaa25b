/*
 * Abstract binding for the routine-maintenance step: collapsing camera header, the option list and
 * the all-right/next buttons.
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

public abstract class FragmentRoutingMaintenanceBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnAllRight;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnNext;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.zensalin.libcamera2helper.view.AutoFitTextureView textureView;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses;
   * FragmentRoutingMaintenanceBindingImpl passes 10.
   */
  protected FragmentRoutingMaintenanceBinding(Object bindingComponent, View root, int localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnAllRight,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnNext,
      android.widget.LinearLayout llContent,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.core.widget.NestedScrollView scrollView,
      com.zensalin.libcamera2helper.view.AutoFitTextureView textureView,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAllRight = btnAllRight;
    this.btnNext = btnNext;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textureView = textureView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoutingMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoutingMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRoutingMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_routing_maintenance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRoutingMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoutingMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRoutingMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_routing_maintenance, null, false, bindingComponent);
  }

  public static FragmentRoutingMaintenanceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoutingMaintenanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the fragment_routing_maintenance layout.
    return (FragmentRoutingMaintenanceBinding)bind(bindingComponent, view, R.layout.fragment_routing_maintenance);
  }
}
