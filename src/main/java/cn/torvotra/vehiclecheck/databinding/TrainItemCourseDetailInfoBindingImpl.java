/*
 * Fills the course summary row from a CourseInfoBean and a CourseDetailViewModel. The setters
 * store a variable, set its dirty bit and request a rebind. executeBindings later takes and clears
 * the bits, and refreshes only the views whose inputs changed. Six text views are bound: five from
 * item getters and one status text from the view model. Every step that reads or writes
 * mDirtyFlags holds the lock on this binding, so the bits stay consistent across threads.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class TrainItemCourseDetailInfoBindingImpl extends TrainItemCourseDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three title views carry ids rather than binding tags. This table tells mapBindings
        // which slots of the bindings array (7, 8, 9) they go into.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_starttime_title, 7);
        sViewsWithIds.put(R.id.tv_endtime_title, 8);
        sViewsWithIds.put(R.id.tv_person_num_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrainItemCourseDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, tag-found views at 1 to 6 and the id-found titles at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrainItemCourseDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array positions must follow the parent constructor's parameter order exactly. A
        // wrong index would hand the wrong view, or fail the TextView cast, when the row is
        // inflated.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // binding markers.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEndtime.setTag(null);
        this.tvName.setTag(null);
        this.tvPersonNum.setTag(null);
        this.tvStarttime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a freshly built row shows its data without waiting for
        // a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with only the invalidate-all bit.
                // executeBindings treats that bit like an item change for every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still queued or running. Zero means everything shown
            // matches the current variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids are routed to the typed setters. The cast throws if the caller passes an
        // object of the wrong class. Any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.item == variableId) {
            setItem((cn.torvotra.vehiclecheck.bean.CourseInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.torvotra.vehiclecheck.bean.CourseInfoBean Item) {
        // The field is written before the bit is raised, so a bind pass triggered by the bit
        // always sees the new item.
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
            // Reads and clears the bits in one locked step. A setter that runs during this pass
            // sets fresh bits that schedule the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mItemPersonNum = null;
        java.lang.String mViewModelGetStatusName = null;
        java.lang.String mItemName = null;
        java.lang.String mItemPersonNumText = null;
        java.lang.String mItemStartTime = null;
        java.lang.String mItemEndTime = null;
        java.lang.String mItemCourseDesc = null;
        cn.torvotra.vehiclecheck.bean.CourseInfoBean mItem = this.mItem;
        cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel mViewModel = this.mViewModel;

        // 0x7 covers item, view model and invalidate-all. The status needs both variables, so any
        // of them forces a recompute.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means the item changed or all was invalidated. A view-model-only change (0x2 &
            // 0x5 = 0) skips these reads and leaves the item texts untouched.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the locals stay null, and the views are then set to null text.
                if (mItem != null) {
                    // read item.personNum
                    mItemPersonNum = mItem.getPersonNum();
                    // read item.name
                    mItemName = mItem.getName();
                    // read item.startTime
                    mItemStartTime = mItem.getStartTime();
                    // read item.endTime
                    mItemEndTime = mItem.getEndTime();
                    // read item.courseDesc
                    mItemCourseDesc = mItem.getCourseDesc();
                }


                // read (item.personNum) + ("\u4eba")
                mItemPersonNumText = (mItemPersonNum) + ("\u4eba");
            }

                // The status is taken from the view model and depends on the current item. With no
                // view model it stays null and the status view is cleared.
                if (mViewModel != null) {
                    // read viewModel.getStatusName(item)
                    mViewModelGetStatusName = mViewModel.getStatusName(mItem);
                }
        }
        // Example: after only setViewModel, the bits are 0x2. This block is skipped, while the
        // block below still refreshes tvStatus.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, mItemCourseDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndtime, mItemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonNum, mItemPersonNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarttime, mItemStartTime);
        }
        // Runs for any of the three bits, matching the condition under which the status was
        // recomputed above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, mViewModelGetStatusName);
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
