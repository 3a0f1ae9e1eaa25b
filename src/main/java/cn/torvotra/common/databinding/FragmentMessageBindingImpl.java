/*
 * Binds the message center page to a MessageCenterViewModel. The RecyclerView gets an adapter from
 * viewModel.list and viewModel.itemBinding; the empty hint shows while viewModel.isEmpty is true;
 * in selection mode (viewModel.checkStatus) the right toolbar button reads "select all" and the
 * bottom bar with cancel and delete shows, otherwise the button reads "read all" and the bar hides.
 * The two LiveData and the list are observed in slots 0 to 2. Clicks come back through
 * _internalCallbackOnClick: 1 right button, 2 cancel, 3 delete.
 */
package cn.torvotra.common.databinding;
import cn.torvotra.common.R;
import cn.torvotra.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMessageBindingImpl extends FragmentMessageBinding implements cn.torvotra.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.btnCancel.setTag(null);
        this.btnDelete.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbarRightButton.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.torvotra.common.generated.callback.OnClickListener(this, 1);
        mCallback5 = new cn.torvotra.common.generated.callback.OnClickListener(this, 2);
        mCallback6 = new cn.torvotra.common.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelList((com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.common.bean.MessageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.common.bean.MessageBean> ViewModelList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueBooleanNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckStatus = null;
        java.lang.Boolean viewModelCheckStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGetValueBooleanNot = false;
        java.lang.String viewModelCheckStatusToolbarRightButtonAndroidStringCommonMsgSelectAllToolbarRightButtonAndroidStringCommonMsgReadAll = null;
        com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.common.bean.MessageBean> viewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.torvotra.common.bean.MessageBean> viewModelItemBinding = null;
        cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateLiveDataRegistration(0, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkStatus
                        viewModelCheckStatus = viewModel.getCheckStatus();
                    }
                    updateLiveDataRegistration(1, viewModelCheckStatus);


                    if (viewModelCheckStatus != null) {
                        // read viewModel.checkStatus.getValue()
                        viewModelCheckStatusGetValue = viewModelCheckStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckStatusGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGetValueBooleanNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGetValue;
                    // read viewModel.checkStatus.getValue() ? @string/common_msg_select_all : @string/common_msg_read_all
                    viewModelCheckStatusToolbarRightButtonAndroidStringCommonMsgSelectAllToolbarRightButtonAndroidStringCommonMsgReadAll = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGetValue) ? (toolbarRightButton.getResources().getString(R.string.common_msg_select_all)) : (toolbarRightButton.getResources().getString(R.string.common_msg_read_all)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(2, viewModelList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCancel, mCallback5, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDelete, mCallback6, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolbarRightButton, mCallback4, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llBottom, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGetValueBooleanNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarRightButton, viewModelCheckStatusToolbarRightButtonAndroidStringCommonMsgSelectAllToolbarRightButtonAndroidStringCommonMsgReadAll);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.torvotra.common.bean.MessageBean>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super cn.torvotra.common.bean.MessageBean>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<cn.torvotra.common.bean.MessageBean>)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.tvEmpty, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueBooleanNot);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickRightButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancelCheckStatus();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.common.mvvm.messagecenter.MessageCenterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reuqestDeleteCheckedMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.checkStatus
        flag 2 (0x4L): viewModel.list
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.checkStatus.getValue() ? @string/common_msg_select_all : @string/common_msg_read_all
        flag 6 (0x40L): viewModel.checkStatus.getValue() ? @string/common_msg_select_all : @string/common_msg_read_all
    flag mapping end*/
    //end
}
