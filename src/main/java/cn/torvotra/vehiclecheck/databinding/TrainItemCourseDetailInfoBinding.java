/*
 * Declares nine TextViews and two bindable variables for one course-detail info row: a
 * CourseInfoBean item and the CourseDetailViewModel it belongs to. The subclass constructor
 * supplies the views, and the abstract setters store the variables and schedule a rebind, while
 * the getters only return what was stored. The static inflate and bind methods create this binding
 * from R.layout.train_item_course_detail_info.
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
import cn.torvotra.vehiclecheck.bean.CourseInfoBean;
import cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel;

public abstract class TrainItemCourseDetailInfoBinding extends ViewDataBinding {

    /**
     * The text fields come in pairs (title and value) for start time, end time and person count,
     * plus name, description and status.
     */
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvEndtime;
    @NonNull
    public final TextView tvEndtimeTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPersonNum;
    @NonNull
    public final TextView tvPersonNumTitle;
    @NonNull
    public final TextView tvStarttime;
    @NonNull
    public final TextView tvStarttimeTitle;
    @NonNull
    public final TextView tvStatus;
    /**
     * Row data supplied through setItem; reading it through getItem triggers no rebind.
     */
    @Bindable
    protected CourseInfoBean mItem;
    /**
     * Screen view model made available to the row, set separately from the item.
     */
    @Bindable
    protected CourseDetailViewModel mViewModel;

    protected TrainItemCourseDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDesc
        , TextView tvEndtime
        , TextView tvEndtimeTitle
        , TextView tvName
        , TextView tvPersonNum
        , TextView tvPersonNumTitle
        , TextView tvStarttime
        , TextView tvStarttimeTitle
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvEndtime = tvEndtime;
        this.tvEndtimeTitle = tvEndtimeTitle;
        this.tvName = tvName;
        this.tvPersonNum = tvPersonNum;
        this.tvPersonNumTitle = tvPersonNumTitle;
        this.tvStarttime = tvStarttime;
        this.tvStarttimeTitle = tvStarttimeTitle;
        this.tvStatus = tvStatus;
    }

    /**
     * The item and the view model each have their own setter, so a caller can set them in either
     * order before the pass runs.
     */
    public abstract void setItem(@Nullable CourseInfoBean item);

    @Nullable
    public CourseInfoBean getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

    @Nullable
    public CourseDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * For list rows, callers usually pass the parent as root with attachToRoot false, so the row
     * gets the parent's layout params but the adapter adds it to the list.
     */
    @NonNull
    public static TrainItemCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit binding component, which the row's binding adapters then use.
     */
    @Deprecated
    @NonNull
    public static TrainItemCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TrainItemCourseDetailInfoBinding>inflateInternal(inflater, R.layout.train_item_course_detail_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static TrainItemCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainItemCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TrainItemCourseDetailInfoBinding>inflateInternal(inflater, R.layout.train_item_course_detail_info, null, false, bindingComponent);
    }
    /**
     * Wraps a row view already inflated from this layout instead of inflating a new one.
     */
    public static TrainItemCourseDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainItemCourseDetailInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TrainItemCourseDetailInfoBinding)bind(bindingComponent, view, R.layout.train_item_course_detail_info);
    }
}
