/*
 * Abstract binding for the submit row at the end of the report list.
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

public abstract class ItemReportSubmitBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected java.lang.String mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.check.report.ReportViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemReportSubmitBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.report.ReportViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.check.report.ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemReportSubmitBinding>inflateInternal(inflater, R.layout.item_report_submit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReportSubmitBinding>inflateInternal(inflater, R.layout.item_report_submit, null, false, bindingComponent);
  }

  public static ItemReportSubmitBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportSubmitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_report_submit layout.
    return (ItemReportSubmitBinding)bind(bindingComponent, view, R.layout.item_report_submit);
  }
}
