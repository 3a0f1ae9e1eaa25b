/*
 * Declares the view fields of the flow-report screen and the static ways to obtain a binding for
 * it. The inflate overloads inflate R.layout.activity_flow_report through inflateInternal, and the
 * short forms pass DataBindingUtil's default component. bind attaches to a view that already holds
 * that layout, and subclasses supply the actual views through the protected constructor.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;

public abstract class ActivityFlowReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  /**
   * The three views are fixed at construction and never reassigned; _localFieldCount tells the
   * superclass how many observed slots to reserve.
   */
  protected ActivityFlowReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView toolbarTitle, Toolbar topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static ActivityFlowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowReportBinding>inflateInternal(inflater, R.layout.activity_flow_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlowReportBinding>inflateInternal(inflater, R.layout.activity_flow_report, null, false, component);
  }

  public static ActivityFlowReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so it fails with ClassCastException if the
    // binding found for the view is of another type.
    return (ActivityFlowReportBinding)bind(component, view, R.layout.activity_flow_report);
  }
}
