/*
 * Drives the audit-list screen from an AuditListViewModel. The view model's observable dataList is
 * watched at local slot 0; a change to it, a new view model or a full invalidation sets bits in
 * mDirtyFlags. executeBindings then rebuilds the RecyclerView adapter from the item binding and
 * the list. The divider line manager is applied only on a full invalidation.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.R;

public class ActivityAuditListBindingImpl extends ActivityAuditListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions and fill slots 2 to 4, after the root (0) and
        // recyclerView (1), for 5 slots in total.
        sViewsWithIds.put(R.id.top_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state fields
    private long mDirtyFlags = -1L;
    public ActivityAuditListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAuditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot used for dataList in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough for a full refresh, because 0x4 is also inside the 0x7
                // mask that rebuilds the adapter.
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
        if (cn.torvotra.vehiclecheck.BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is in the 0x7 mask, so a new view model rebuilds the adapter but does not
            // reapply the line manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.torvotra.vehiclecheck.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, dataList, is observed; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataList((com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.CheckAuditBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataList(com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelDataList, int fieldId) {
        // List changes are handled only when they arrive as BR._all; any other field id leaves the
        // flags untouched.
        if (fieldId == cn.torvotra.vehiclecheck.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes that arrive during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelItemBind = null;
        com.zensalin.libcore.ObservableReplaceArrayList<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelDataList = null;
        cn.torvotra.vehiclecheck.mvvm.auditlist.AuditListViewModel viewModel = mViewModel;

        // 0x7 matches a dataList change (0x1), a new view model (0x2) or a full invalidation
        // (0x4); any of these re-reads the item binding and the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItemBind()
                    viewModelItemBind = viewModel.getItemBind();
                    // read viewModel.dataList
                    viewModelDataList = viewModel.getDataList();
                }
                    // The registration runs even when the list is null, so an observer left on an
                    // earlier list is dropped.
                    updateRegistration(0, viewModelDataList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4 alone, so the divider manager is applied on a full invalidation and
            // not on list or view-model changes.
            com.zensalin.libcore.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, com.zensalin.libcore.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, a null item binding and a null list are passed on. The adapter,
            // item ids, view holder factory and diff config arguments are always null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.dataList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
