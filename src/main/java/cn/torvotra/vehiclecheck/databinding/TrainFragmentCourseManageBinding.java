/*
 * Holds the root SmartRefreshLayout and the CourseManageViewModel variable for the
 * course-management fragment layout, with static factories that inflate or bind it. The subclass
 * fills mViewModel through setViewModel; getViewModel only returns the stored reference.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.training.coursemanage.CourseManageViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TrainFragmentCourseManageBinding extends ViewDataBinding {

    /**
     * The layout's root view, passed in by the subclass from slot 0.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected CourseManageViewModel mViewModel;

    protected TrainFragmentCourseManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the value and schedule a rebind; the base class keeps only the field.
     */
    public abstract void setViewModel(@Nullable CourseManageViewModel viewModel);

    @Nullable
    public CourseManageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates train_fragment_course_manage under root with the default binding component;
     * attachToRoot decides whether it is added.
     */
    @NonNull
    public static TrainFragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component variant; the component is used by the binding adapters of this layout.
     */
    @Deprecated
    @NonNull
    public static TrainFragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TrainFragmentCourseManageBinding>inflateInternal(inflater, R.layout.train_fragment_course_manage, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflation, as used when the caller attaches the returned root itself.
     */
    @NonNull
    public static TrainFragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainFragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TrainFragmentCourseManageBinding>inflateInternal(inflater, R.layout.train_fragment_course_manage, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static TrainFragmentCourseManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainFragmentCourseManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TrainFragmentCourseManageBinding)bind(bindingComponent, view, R.layout.train_fragment_course_manage);
    }
}
