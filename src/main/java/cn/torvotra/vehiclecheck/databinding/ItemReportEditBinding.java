/*
 * Abstract binding for the report draft row: description field, image grid and save button.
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

public abstract class ItemReportEditBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.EditText etExplainDesc;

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
  protected ItemReportEditBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.EditText etExplainDesc,
      android.widget.GridView gvImages) {
    super(bindingComponent, root, localFieldCount);
    this.etExplainDesc = etExplainDesc;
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
  public static ItemReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemReportEditBinding>inflateInternal(inflater, R.layout.item_report_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReportEditBinding>inflateInternal(inflater, R.layout.item_report_edit, null, false, bindingComponent);
  }

  public static ItemReportEditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the item_report_edit layout.
    return (ItemReportEditBinding)bind(bindingComponent, view, R.layout.item_report_edit);
  }
}
