/*
 * Declares the views and the view-model slot of the audit-list screen binding, along with static
 * factories that inflate R.layout.activity_audit_list or attach to an already-inflated view. The
 * convenience overloads fill in the default binding component and delegate to the deprecated
 * overloads, which do the work through the base class. Subclasses supply setViewModel and the
 * rebinding logic.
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

public abstract class ActivityAuditListBinding extends ViewDataBinding {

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
  protected cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses;
   * ActivityAuditListBindingImpl passes 1. The view references are fixed here and never
   * reassigned.
   */
  protected ActivityAuditListBinding(Object bindingComponent, View root, int localFieldCount,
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

  /**
   * Implementations store the view model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters. The cast assumes this layout
    // is mapped to this binding class.
    return (ActivityAuditListBinding)inflateInternal(inflater, R.layout.activity_audit_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return (ActivityAuditListBinding)inflateInternal(inflater, R.layout.activity_audit_list, null, false, bindingComponent);
  }

  public static ActivityAuditListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view that was inflated from activity_audit_list. The cast fails if the
    // view came from another layout.
    return (ActivityAuditListBinding)bind(bindingComponent, view, R.layout.activity_audit_list);
  }
}
