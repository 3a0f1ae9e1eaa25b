/*
 * Abstract binding for a saved report row: description and image grid.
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

public abstract class ItemReportRecordBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.GridView gvImages;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.ReportRecordBean mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.check.report.ReportViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ItemReportRecordBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.GridView gvImages) {
    super(bindingComponent, root, localFieldCount);
    this.gvImages = gvImages;
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.ReportRecordBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.ReportRecordBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.report.ReportViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.check.report.ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemReportRecordBinding>inflateInternal(inflater, R.layout.item_report_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReportRecordBinding>inflateInternal(inflater, R.layout.item_report_record, null, false, bindingComponent);
  }

  public static ItemReportRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_report_record layout.
    return (ItemReportRecordBinding)bind(bindingComponent, view, R.layout.item_report_record);
  }
}
