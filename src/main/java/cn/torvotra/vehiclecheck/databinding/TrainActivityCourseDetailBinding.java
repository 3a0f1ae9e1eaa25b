/*
 * Abstract binding for the course detail screen: toolbar and the refreshable detail list.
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

public abstract class TrainActivityCourseDetailBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses;
   * TrainActivityCourseDetailBindingImpl passes 1.
   */
  protected TrainActivityCourseDetailBinding(Object bindingComponent, View root, int localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TrainActivityCourseDetailBinding>inflateInternal(inflater, R.layout.train_activity_course_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TrainActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrainActivityCourseDetailBinding>inflateInternal(inflater, R.layout.train_activity_course_detail, null, false, bindingComponent);
  }

  public static TrainActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the train_activity_course_detail layout.
    return (TrainActivityCourseDetailBinding)bind(bindingComponent, view, R.layout.train_activity_course_detail);
  }
}
