/*
 * Binds one message row. The title, time (item.dateTime) and detail texts come from the item, the
 * unread dot hides once the item is read, and the check box shows only while the view model is in
 * selection mode (vm.checkStatus) with its state taken from item.checked. Both LiveData are
 * observed, so entering selection mode or checking a row redraws it without a new item. The root
 * carries the row position as its tag; a tap calls vm.clickItem(item) and a long press hands the
 * root to vm.itemLongClickBinding, which reads that tag.
 */
package cn.torvotra.common.databinding;
import cn.torvotra.common.R;
import cn.torvotra.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding implements cn.torvotra.common.generated.callback.OnClickListener.Listener, cn.torvotra.common.generated.callback.OnLongClickListener.Listener {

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
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    // Inverse Binding Event Handlers

    public ItemMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cbCheck.setTag(null);
        this.ivUnread.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.torvotra.common.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cn.torvotra.common.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setItem((cn.torvotra.common.bean.MessageBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.vm == variableId) {
            setVm((cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.torvotra.common.bean.MessageBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCheckStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDetail = null;
        java.lang.String itemDateTime = null;
        boolean itemIsReadBool = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckStatus = null;
        java.lang.Boolean vmCheckStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckStatusGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckStatusGetValueBooleanNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemChecked = null;
        java.lang.Boolean itemCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCheckedGetValue = false;
        cn.torvotra.common.bean.MessageBean item = mItem;
        java.lang.Integer position = mPosition;
        cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel vm = mVm;

        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x26L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.getChecked();
                    }
                    updateLiveDataRegistration(1, itemChecked);


                    if (itemChecked != null) {
                        // read item.checked.getValue()
                        itemCheckedGetValue = itemChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.checked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemCheckedGetValue);
            }
            if ((dirtyFlags & 0x24L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.detail
                        itemDetail = item.getDetail();
                        // read item.dateTime
                        itemDateTime = item.getDateTime();
                        // read item.isReadBool()
                        itemIsReadBool = item.isReadBool();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.checkStatus
                        vmCheckStatus = vm.getCheckStatus();
                    }
                    updateLiveDataRegistration(0, vmCheckStatus);


                    if (vmCheckStatus != null) {
                        // read vm.checkStatus.getValue()
                        vmCheckStatusGetValue = vmCheckStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckStatusGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.checkStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCheckStatusGetValueBooleanNot = !androidxDatabindingViewDataBindingSafeUnboxVmCheckStatusGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, androidxDatabindingViewDataBindingSafeUnboxItemCheckedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.cbCheck, androidxDatabindingViewDataBindingSafeUnboxVmCheckStatusGetValueBooleanNot);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.ivUnread, itemIsReadBool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, itemDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView0.setTag(position);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        cn.torvotra.common.bean.MessageBean item = mItem;
        // vm
        cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull && item != null) {



            vm.clickItem(item);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.itemLongClickBinding
        com.zensalin.libcore.binding.command.BindingCommand<android.view.View> vmItemLongClickBinding = null;
        // vm
        cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmItemLongClickBinding = vm.getItemLongClickBinding();
            if (vmItemLongClickBinding != null) {



                vmItemLongClickBinding.execute(callbackArg_0);
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checkStatus
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): item
        flag 3 (0x8L): position
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
