/*
 * Binds one audit-list row. A CheckAuditBean supplies the photo, time, line, status, title and
 * vehicle-number views, and an AuditListViewModel receives row clicks. Each setter stores its
 * variable, sets a dirty bit under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, reads the item once and writes its values into the views. The first
 * pass after construction only attaches the click handler; the item's views are filled once
 * setItem marks its bit.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.generated.callback.OnClickListener;

public class ItemCheckAuditBindingImpl extends ItemCheckAuditBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views whose ids are listed here go into the given slots (7 and 8) of the bindings array;
        // the other bound views are located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_line_label, 7);
        sViewsWithIds.put(R.id.tv_vehicle_label, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public ItemCheckAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 9 slots (indices 0 to 8),
        // which the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCheckAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this row registers no observable objects, which is why
        // onFieldChange always returns false. Slots 0 and 3 are kept in this class; the rest go to
        // the base class, which exposes them as fields such as ivAttenceUrl and tvTitle.
        super(bindingComponent, root, 0
            , (com.zensalin.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that let mapBindings find the views are cleared once the views are captured,
        // and setRootTag then stores this binding on the root view.
        this.ivAttenceUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLine.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVehicleNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with only the listener
                // bit, so the first pass runs the 0x4 branch but also the 0x5 branch, binding the
                // item as null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is still set, that is, until executeBindings has taken
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than item and viewModel return false so callers can tell that the variable
        // does not belong to this layout; a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.item == variableId) {
            setItem((cn.torvotra.vehiclecheck.bean.CheckAuditBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.torvotra.vehiclecheck.bean.CheckAuditBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask, so the next pass rereads every item property and
            // refreshes all item views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so setting the view model refreshes no view;
            // it is only read when a click arrives.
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        cn.torvotra.vehiclecheck.bean.CheckAuditBean item = mItem;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel viewModel = mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // tvTitleAndR_string_submit_vehicle_checkAndItemDriverName
        java.lang.String tvTitleAndR_string_submit_vehicle_checkAndItemDriverName = null;
        // item.driverName
        java.lang.String itemDriverName = null;
        // item.statusDesc
        java.lang.String itemStatusDesc = null;
        // item.timeStr
        java.lang.String itemTimeStr = null;
        // item.lineNo
        java.lang.String itemLineNo = null;
        // item.attenceImageUrl
        java.lang.String itemAttenceImageUrl = null;
        // item.selfNumber
        java.lang.String itemSelfNumber = null;

        // 0x5 is the item bit (0x1) or the full-refresh bit (0x4); a view-model change alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // item != null
                itemJavaLangObjectNull = (item) != (null);
            // A null item leaves every value null, so the texts and image are cleared rather than
            // keeping values from a recycled row.
            if (itemJavaLangObjectNull) {




                itemStatusDesc = item.getStatusDesc();
                itemTimeStr = item.getTimeStr();
                itemDriverName = item.getDriverName();
                itemLineNo = item.getLineNo();
                itemAttenceImageUrl = item.getAttenceImageUrl();
                itemSelfNumber = item.getSelfNumber();
            } else {



                itemStatusDesc = null;
                itemTimeStr = null;
                itemDriverName = null;
                itemLineNo = null;
                itemAttenceImageUrl = null;
                itemSelfNumber = null;
            }


                // tvTitleAndR_string_submit_vehicle_checkAndItemDriverName
                tvTitleAndR_string_submit_vehicle_checkAndItemDriverName = ((itemDriverName) + (tvTitle.getResources().getString(R.string.submit_vehicle_check)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The image comes from the item's URL; the null file and the 0 are passed through as
            // they stand.
            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAttenceUrl, itemAttenceImageUrl, (java.io.File) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLine, itemLineNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, itemStatusDesc);
            // The title is the driver name followed by the submit_vehicle_check string; when the
            // driver name or the item is null, Java concatenation writes the text null before that
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndR_string_submit_vehicle_checkAndItemDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNumber, itemSelfNumber);
        }
        // Only the full-refresh bit attaches the listener, so this happens after construction or
        // invalidateAll and not on item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, this.mCallback134, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        cn.torvotra.vehiclecheck.bean.CheckAuditBean item = mItem;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing; the item is passed as it stands and may be
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
