/*
 * Holds typed references to the views of the activity_attendance layout and to the
 * WorkNoAttendanceViewModel bound to them. Static factories inflate that layout or wrap an already
 * inflated view. The overloads without a component pass DataBindingUtil.getDefaultComponent() on,
 * and all of them end in ViewDataBinding.inflateInternal or bind for R.layout.activity_attendance.
 * A subclass supplies setViewModel.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.workattendance.WorkNoAttendanceViewModel;

public abstract class ActivityAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWorknum;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout layoutAttendance;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Changed only through a subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected WorkNoAttendanceViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass will register.
   */
  protected ActivityAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWorknum, ImageView ivFace, LinearLayout layoutAttendance,
      ConstraintLayout layoutImage, TextView toolbarTitle, Toolbar topBarLayout,
      TextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWorknum = etWorknum;
    this.ivFace = ivFace;
    this.layoutAttendance = layoutAttendance;
    this.layoutImage = layoutImage;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvInfoTitle = tvInfoTitle;
  }

  /**
   * Declared here so callers can set the model through this type without knowing the subclass.
   */
  public abstract void setViewModel(@Nullable WorkNoAttendanceViewModel viewModel);

  @Nullable
  public WorkNoAttendanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(inflater, R.layout.activity_attendance, null, false, component);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters, and the
    // binding still wraps the inflated layout's own root.
    return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(inflater, R.layout.activity_attendance, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_attendance instead of inflating again.
   */
  public static ActivityAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_attendance.
    return (ActivityAttendanceBinding)bind(component, view, R.layout.activity_attendance);
  }
}
