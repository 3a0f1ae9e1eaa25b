/*
 * Abstract binding for one report row of the handover dialog: the description and its images.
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

public abstract class ItemHandoverReportBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.ReportRecordBean mItem;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.ItemBinding mImageItemBinding;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemHandoverReportBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.ReportRecordBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.ReportRecordBean getItem() {
    return mItem;
  }

  public abstract void setImageItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding imageItemBinding);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.ItemBinding getImageItemBinding() {
    return mImageItemBinding;
  }

  @NonNull
  public static ItemHandoverReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHandoverReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemHandoverReportBinding>inflateInternal(inflater, R.layout.item_handover_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHandoverReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHandoverReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHandoverReportBinding>inflateInternal(inflater, R.layout.item_handover_report, null, false, bindingComponent);
  }

  public static ItemHandoverReportBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandoverReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_handover_report layout.
    return (ItemHandoverReportBinding)bind(bindingComponent, view, R.layout.item_handover_report);
  }
}
