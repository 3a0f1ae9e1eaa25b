/*
 * Declares the binding type for a course student row, which holds a StudentBean item and a
 * CourseDetailViewModel. It exposes the avatar, name, job number, company and status views to
 * callers. Static inflate and bind helpers create instances for the student row layout. The
 * subclass implements the setters that store the variables and trigger rebinding.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.StudentBean;
import cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel;

public abstract class TrainItemCourseDetailUserBinding extends ViewDataBinding {
    /**
     * Public final view references, set once by the constructor from the subclass's bound views.
     */
    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWorkNo;

    /**
     * Written by the subclass setters and read through the getters. Both are null until set.
     */
    @Bindable
    protected StudentBean mItem;

    @Bindable
    protected CourseDetailViewModel mViewModel;

    protected TrainItemCourseDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivUser, TextView tvCompany, TextView tvName, TextView tvStatus, TextView tvWorkNo) {
        // _localFieldCount tells the base class how many observable fields are tracked. It is
        // passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvWorkNo = tvWorkNo;
    }

    /**
     * Implementations store the item and schedule a rebind. Writing mItem directly would not
     * refresh the row.
     */
    public abstract void setItem(@Nullable StudentBean Item);

    @Nullable
    public StudentBean getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable CourseDetailViewModel ViewModel);

    @Nullable
    public CourseDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrainItemCourseDetailUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent for adapter lookup.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainItemCourseDetailUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the student row layout, and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<TrainItemCourseDetailUserBinding>inflateInternal(inflater, R.layout.train_item_course_detail_user, root, attachToRoot, component);
    }
    @NonNull
    public static TrainItemCourseDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainItemCourseDetailUserBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        // Never attaches to a parent, so the caller adds the returned root itself.
        return ViewDataBinding.<TrainItemCourseDetailUserBinding>inflateInternal(inflater, R.layout.train_item_course_detail_user, null, false, component);
    }

        public static TrainItemCourseDetailUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainItemCourseDetailUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view. The cast holds only if the view was inflated from the student
        // row layout.
        return (TrainItemCourseDetailUserBinding)bind(component, view, R.layout.train_item_course_detail_user);
    }
      }
