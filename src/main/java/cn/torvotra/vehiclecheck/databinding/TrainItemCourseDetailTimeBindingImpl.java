/*
 * Binds one course time row: start and end text, plus an attendance button whose label, enabled
 * state and click come from the item and view model. Setters store a variable, raise its dirty bit
 * and request a rebind. executeBindings recomputes only what the raised bits affect. It attaches
 * the click listener only on a full invalidate. A click goes through _internalCallbackOnClick,
 * which passes the current item to the view model.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class TrainItemCourseDetailTimeBindingImpl extends TrainItemCourseDetailTimeBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id. All four come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public TrainItemCourseDetailTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, start at 1, end at 2 and the button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainItemCourseDetailTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order, end before start, so slot 2 becomes tvEndTime and slot 1
        // becomes tvStartTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // The click listener is created before the first rebind is requested, so the
        // invalidate-all pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that also attaches the click listener in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrong object type for a known id throws from the cast.
        if (BR.item == variableId) {
            setItem((cn.torvotra.vehiclecheck.bean.CourseTimeBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.torvotra.vehiclecheck.bean.CourseTimeBean Item) {
        // The item is stored before the bit is raised, so the bind pass reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mItemCanAttence = false;
        java.lang.String mViewModelGetCourseTimeStatusName = null;
        java.lang.String mItemBeginTime = null;
        java.lang.String tvEndTimeAndroidStringTrainEndTimeMItemFinishTime = null;
        java.lang.String mItemFinishTime = null;
        java.lang.String tvStartTimeAndroidStringTrainStartTimeMItemBeginTime = null;
        java.lang.String tvStartTimeAndroidStringTrainStartTime = null;
        java.lang.String tvEndTimeAndroidStringTrainEndTime = null;
        cn.torvotra.vehiclecheck.bean.CourseTimeBean mItem = this.mItem;
        cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The item or a full invalidate (0x5) rebuilds both time labels and the enabled state.
            if ((dirtyFlags & 0x5L) != 0) {

                // With no item, canAttence keeps its default false and the times stay null.
                if (mItem != null) {
                    // read item.canAttence
                    mItemCanAttence = mItem.isCanAttence();
                    // read item.beginTime
                    mItemBeginTime = mItem.getBeginTime();
                    // read item.finishTime
                    mItemFinishTime = mItem.getFinishTime();
                }


                // read @string/train_start_time
                tvStartTimeAndroidStringTrainStartTime = tvStartTime.getResources().getString(R.string.train_start_time);
                // read (@string/train_start_time) + (item.beginTime)
                tvStartTimeAndroidStringTrainStartTimeMItemBeginTime = (tvStartTimeAndroidStringTrainStartTime) + (mItemBeginTime);
                // read @string/train_end_time
                tvEndTimeAndroidStringTrainEndTime = tvEndTime.getResources().getString(R.string.train_end_time);
                // read (@string/train_end_time) + (item.finishTime)
                tvEndTimeAndroidStringTrainEndTimeMItemFinishTime = (tvEndTimeAndroidStringTrainEndTime) + (mItemFinishTime);
            }

                // The button label comes from the view model and depends on the item, so it is
                // recomputed on any of the three bits.
                if (mViewModel != null) {
                    // read viewModel.getCourseTimeStatusName(item)
                    mViewModelGetCourseTimeStatusName = mViewModel.getCourseTimeStatusName(mItem);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button is enabled only when the item allows attendance, so it is disabled when
            // there is no item.
            this.mboundView3.setEnabled(mItemCanAttence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, tvEndTimeAndroidStringTrainEndTimeMItemFinishTime);
            // Each label is the resource prefix followed by the time string, read from the label's
            // own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, tvStartTimeAndroidStringTrainStartTimeMItemBeginTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mViewModelGetCourseTimeStatusName);
        }
        // Only a full invalidate attaches the click command. Later item or view-model changes
        // reuse the listener already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, mCallback118
                , false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.torvotra.vehiclecheck.bean.CourseTimeBean mItem = this.mItem;
        // The fields are copied to locals, so a setter running during the click cannot swap the
        // view model between the null check and the call.
        cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel mViewModel = this.mViewModel;


        // sourceId is not read. There is only one click callback, so every click means the
        // attendance button.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the item held at click time, which may be null. The click is dropped when no
            // view model is set.
            mViewModel.onClickAttendance(mItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
