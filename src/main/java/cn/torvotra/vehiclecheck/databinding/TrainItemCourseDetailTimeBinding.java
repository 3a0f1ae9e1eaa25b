/*
 * Declares the binding type for the course time row, which holds a CourseTimeBean item and a
 * CourseDetailViewModel. Its static inflate and bind helpers create an instance for the row's
 * layout. The concrete subclass supplies the setters that store the variables and trigger
 * rebinding.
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
import cn.torvotra.vehiclecheck.bean.CourseTimeBean;
import cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel;

public abstract class TrainItemCourseDetailTimeBinding extends ViewDataBinding {
    /**
     * Bound views handed in by the subclass constructor. Each is final and set once, so callers
     * can keep the reference for the life of the binding.
     */
    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * The protected fields are written by the subclass setters and read back through the getters.
     * Both are null until set.
     */
    @Bindable
    protected CourseTimeBean mItem;

    @Bindable
    protected CourseDetailViewModel mViewModel;

    protected TrainItemCourseDetailTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvEndTime, TextView tvStartTime) {
        // _localFieldCount is the number of observable fields the binding tracks, passed straight
        // to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Implementations must store the value and schedule a rebind. Assigning mItem directly would
     * not refresh the views.
     */
    public abstract void setItem(@Nullable CourseTimeBean Item);

    @Nullable
    public CourseTimeBean getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable CourseDetailViewModel ViewModel);

    @Nullable
    public CourseDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrainItemCourseDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so binding adapters resolve the same way as
        // elsewhere in the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainItemCourseDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the course time layout, and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<TrainItemCourseDetailTimeBinding>inflateInternal(inflater, R.layout.train_item_course_detail_time, root, attachToRoot, component);
    }
    @NonNull
    public static TrainItemCourseDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainItemCourseDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<TrainItemCourseDetailTimeBinding>inflateInternal(inflater, R.layout.train_item_course_detail_time, null, false, component);
    }

        public static TrainItemCourseDetailTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainItemCourseDetailTimeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that was already inflated from this layout. The cast assumes the view
        // really comes from the course time layout.
        return (TrainItemCourseDetailTimeBinding)bind(component, view, R.layout.train_item_course_detail_time);
    }
      }
