/*
 * Declares the typed binding for an audit list row: seven public views, a circular image and text
 * views for title, state, line and vehicle number with their labels, plus bindable fields for the
 * CheckAuditBean shown and the AuditListViewModel. All inflate and bind overloads go through
 * ViewDataBinding with the item_check_audit layout, which supplies the concrete binding and the
 * view references. The setters are abstract so that binding can flag changes and rebind, while the
 * getters simply return the last value stored.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.CheckAuditBean;
import cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel;

import com.zensalin.widget.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ItemCheckAuditBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAttenceUrl;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineLabel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleLabel;

  @NonNull
  public final TextView tvVehicleNumber;

  @Bindable
  protected CheckAuditBean mItem;

  @Bindable
  protected AuditListViewModel mViewModel;

  /**
   * The view references are located by the subclass in the inflated layout and handed in here;
   * they are final and non-null, so callers can use them directly without lookups.
   */
  protected ItemCheckAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAttenceUrl, TextView tvLine, TextView tvLineLabel, TextView tvState,
      TextView tvTitle, TextView tvVehicleLabel, TextView tvVehicleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttenceUrl = ivAttenceUrl;
    this.tvLine = tvLine;
    this.tvLineLabel = tvLineLabel;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvVehicleLabel = tvVehicleLabel;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  public abstract void setItem(@Nullable CheckAuditBean item);

  @Nullable
  public CheckAuditBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AuditListViewModel viewModel);

  @Nullable
  public AuditListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCheckAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component overload; the four-argument form is deprecated, so normal callers use this
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row later.
    return ViewDataBinding.<ItemCheckAuditBinding>inflateInternal(inflater, R.layout.item_check_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is inflated detached, without parent layout params.
    return ViewDataBinding.<ItemCheckAuditBinding>inflateInternal(inflater, R.layout.item_check_audit, null, false, component);
  }

  public static ItemCheckAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from item_check_audit; the cast relies on the lookup using
    // that layout id.
    return (ItemCheckAuditBinding)bind(component, view, R.layout.item_check_audit);
  }
}
