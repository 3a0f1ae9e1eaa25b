/*
 * Binds one answer option to a single CheckBox. Its text is the answer string, it is checked
 * when the item's selectStatus equals 1, and it is enabled when the view model needs a fix or,
 * failing that, when it allows editing. Setters and observed changes only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * updates just the view properties those bits reach. When the user toggles the button, the
 * checked-change callback writes 1 or 0 back into the item's selectStatus, so the bean follows the
 * view.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;

public class ItemAskMultiSelectOptionBindingImpl extends ItemAskMultiSelectOptionBinding implements cn.torvotra.vehiclecheck.generated.callback.OnCheckedChangeListener.Listener {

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
    private final android.widget.CheckBox mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback135;

    public ItemAskMultiSelectOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped; with no included layouts and no id'd children, bindings[0] is the
        // CheckBox root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAskMultiSelectOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the item, 1 for viewModel.isCanEdit() and 2 for
        // viewModel.isNeedFix(), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new cn.torvotra.vehiclecheck.generated.callback.OnCheckedChangeListener(this, 1);
        // The field starts as all ones, but this replaces it with 0x40 alone, which is enough:
        // 0x40 lies inside every mask in executeBindings, so text, checked state, enabled state
        // and the listener are all set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false so callers can tell this layout has no such variable.
        if (BR.item == variableId) {
            setItem((cn.torvotra.vehiclecheck.bean.AskQuestionBean.AnswerBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable cn.torvotra.vehiclecheck.bean.AskQuestionBean.AnswerBean Item) {
        // Slot 0 now observes the new item instead of the old one, so later selectStatus or answer
        // changes of this item arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 refreshes text and checked state but not the enabled state, which does not
            // depend on the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel ViewModel) {
        // The view model itself is not observed; only its two LiveData values are, and that
        // registration happens in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the 0x4e mask, so the next pass re-reads both LiveData values from the
            // new view model and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and schedules a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.torvotra.vehiclecheck.bean.AskQuestionBean.AnswerBean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCanEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNeedFix((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.torvotra.vehiclecheck.bean.AskQuestionBean.AnswerBean Item, int fieldId) {
        // BR._all means the whole object changed, so it is treated like a new item (0x1) and both
        // text and checked state are redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.answer) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedFix(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedFix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.torvotra.vehiclecheck.bean.AskQuestionBean.AnswerBean item = mItem;
        java.lang.String itemAnswer = null;
        boolean itemSelectStatusInt1 = false;
        int itemSelectStatus = 0;
        boolean viewModelIsCanEditGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel viewModel = mViewModel;
        boolean viewModelIsNeedFixGetValue = false;
        boolean viewModelIsNeedFixBooleanTrueViewModelIsCanE = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;

        // 0x71 covers item, selectStatus, answer and full invalidation; only then is the item read
        // at all.
        if ((dirtyFlags & 0x71L) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    // read item.answer
                    itemAnswer = ((item) != null) ? item.getAnswer() : null;
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    // read item.selectStatus
                    itemSelectStatus = ((item) != null) ? item.getSelectStatus() : 0;


                    // read item.selectStatus == 1
                    itemSelectStatusInt1 = ((itemSelectStatus) == (1));
                }
        }
        // 0x4e covers isCanEdit, isNeedFix, viewModel and full invalidation, that is, everything
        // the enabled state depends on.
        if ((dirtyFlags & 0x4eL) != 0) {



                // read viewModel.isNeedFix()
                viewModelIsNeedFix = (((viewModel) != null) ? viewModel.isNeedFix() : null);
            // Observing this LiveData lets a later change of its value set 0x4 through
            // onFieldChange.
            updateLiveDataRegistration(2, viewModelIsNeedFix);


                // read viewModel.isNeedFix().getValue()
                viewModelIsNeedFixGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFix != null ? viewModelIsNeedFix.getValue() : null);
            if ((dirtyFlags & 0x4eL) != 0) {
                if(viewModelIsNeedFixGetValue) {
                        // 0x80 and 0x100 live only in the local copy, never in mDirtyFlags; they
                        // just steer the rest of this pass.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // isCanEdit is only read and observed while no fix is needed
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.isCanEdit()
                viewModelIsCanEdit = (((viewModel) != null) ? viewModel.isCanEdit() : null);
            updateLiveDataRegistration(1, viewModelIsCanEdit);


                // read viewModel.isCanEdit().getValue()
                viewModelIsCanEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEdit != null ? viewModelIsCanEdit.getValue() : null);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
                // enabled when a fix is needed, otherwise follows isCanEdit
                viewModelIsNeedFixBooleanTrueViewModelIsCanE = ((viewModelIsNeedFixGetValue) ? (true) : (viewModelIsCanEditGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // The library adapter calls setChecked only when the state differs, so an unchanged
            // value does not fire the checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, itemSelectStatusInt1);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            // Example: isNeedFix true gives enabled even when isCanEdit is false; isNeedFix false
            // with isCanEdit null gives disabled.
            this.mboundView0.setEnabled(viewModelIsNeedFixBooleanTrueViewModelIsCanE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemAnswer);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is attached only on full invalidation; no
            // inverse listener is passed because selectStatus is written back by the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback135, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        cn.torvotra.vehiclecheck.bean.AskQuestionBean.AnswerBean item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = ((item) != (null));
        // A null item means the toggle is not recorded anywhere.
        if (itemJavaLangObjectNull) {








                // Checked is stored as 1 and unchecked as 0, the same encoding executeBindings
                // tests for.
                if (callbackArg_1) {
                    item.setSelectStatus(((callbackArg_1)? (1) : (0)));
                } else {
                    item.setSelectStatus(((callbackArg_1)? (1) : (0)));
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel.isCanEdit()
        flag 2 (0x4L): viewModel.isNeedFix()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): item.selectStatus
        flag 5 (0x20L): item.answer
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isNeedFix().getValue() is false
        flag 8 (0x100L): viewModel.isNeedFix().getValue() is true
    flag mapping end*/
}
