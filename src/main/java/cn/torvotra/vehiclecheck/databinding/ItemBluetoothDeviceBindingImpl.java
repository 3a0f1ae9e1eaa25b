/*
 * Fills a Bluetooth device row: the device's address and name go into the two TextViews, and a
 * click on the root LinearLayout calls back into the activity with that device. Setting the item
 * or the activity only sets a dirty bit and requests a rebind; executeBindings takes the bits and
 * refreshes the texts only when the item changed or everything was invalidated. Nothing inside the
 * device is observed, so a changed name shows only after the item is set again.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

public class ItemBluetoothDeviceBindingImpl extends ItemBluetoothDeviceBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ItemBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the name at 1 and the address at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceMac.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x4, which falls in both masks of
        // executeBindings, so texts and the click handler are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((android.bluetooth.BluetoothDevice) variable);
        }
        else if (BR.ctx == variableId) {
            setCtx((cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable android.bluetooth.BluetoothDevice Item) {
        // Plain assignment with no observation, so later changes inside the BluetoothDevice object
        // do not reach this row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCtx(@Nullable cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings; the activity is read only when a click
            // happens, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ctx);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.bluetooth.BluetoothDevice item = mItem;
        java.lang.String itemAddress = null;
        java.lang.String itemName = null;

        // 0x5 covers a new item or full invalidation; a null item writes null into both texts.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read item.address
                    itemAddress = ((item) != null) ? item.getAddress() : null;
                    // read item.name
                    itemName = ((item) != null) ? item.getName() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation because the callback object never changes.
            ViewAdapter.onClickCommand(this.mboundView0, mCallback62, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceMac, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, itemName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        android.bluetooth.BluetoothDevice item = mItem;
        // ctx
        cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity ctx = mCtx;
        // ctx != null
        boolean ctxJavaLangObjectNull = false;



        // With no activity set, clicks are ignored.
        ctxJavaLangObjectNull = ((ctx) != (null));
        if (ctxJavaLangObjectNull) {









            // The item is read at click time, so the device set most recently is passed, and it is
            // null if no item was ever set.
            ctx.onClickDevice(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ctx
        flag 2 (0x4L): null
    flag mapping end*/
}
