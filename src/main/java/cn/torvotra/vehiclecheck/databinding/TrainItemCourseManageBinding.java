/*
 * Abstract binding for one course row: name, start time and status; a tap opens the course.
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

public abstract class TrainItemCourseManageBinding extends ViewDataBinding {

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.bean.CourseInfoBean mItem;

  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.training.coursemanage.CourseManageViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected TrainItemCourseManageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(@Nullable cn.torvotra.vehiclecheck.bean.CourseInfoBean item);

  @Nullable
  public cn.torvotra.vehiclecheck.bean.CourseInfoBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.training.coursemanage.CourseManageViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.training.coursemanage.CourseManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainItemCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TrainItemCourseManageBinding>inflateInternal(inflater, R.layout.train_item_course_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TrainItemCourseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainItemCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TrainItemCourseManageBinding>inflateInternal(inflater, R.layout.train_item_course_manage, null, false, bindingComponent);
  }

  public static TrainItemCourseManageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemCourseManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the train_item_course_manage layout.
    return (TrainItemCourseManageBinding)bind(bindingComponent, view, R.layout.train_item_course_manage);
  }
}
