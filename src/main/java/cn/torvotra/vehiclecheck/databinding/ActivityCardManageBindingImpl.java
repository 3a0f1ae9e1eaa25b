/*
 * Generated-style binding for layout/activity_card_manage. executeBindings reads
 * viewModel.card1No, viewModel.card2No, viewModel.stationName and writes them to the views, each
 * block guarded by the dirty bits of the inputs it reads.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class ActivityCardManageBindingImpl extends ActivityCardManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.layout_empty, 7);
        sViewsWithIds.put(R.id.layout_add_card1, 8);
        sViewsWithIds.put(R.id.iv_card1, 9);
        sViewsWithIds.put(R.id.layout_add_card2, 10);
        sViewsWithIds.put(R.id.iv_card2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCardManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWorkType.setTag(null);
        this.tvCard1.setTag(null);
        this.tvCard2.setTag(null);
        setRootTag(root);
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
            setViewModel((cn.torvotra.vehiclecheck.mvvm.cardmanager.CardManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.cardmanager.CardManageViewModel ViewModel) {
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
                return onChangeViewModelStationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCard1No((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCard2No((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStationName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCard1No(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCard1No, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCard2No(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCard2No, int fieldId) {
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
        cn.torvotra.vehiclecheck.mvvm.cardmanager.CardManageViewModel viewModel = mViewModel;
        // viewModel.getStationName()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStationName = null;
        // viewModel.getStationName().getValue()
        java.lang.String viewModelStationNameGetValue = null;
        // viewModel.getCard1No()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCard1No = null;
        // viewModel.getCard1No().getValue()
        java.lang.String viewModelCard1NoGetValue = null;
        // viewModel.getCard2No()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCard2No = null;
        // viewModel.getCard2No().getValue()
        java.lang.String viewModelCard2NoGetValue = null;

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStationName()
                    viewModelStationName = viewModel.getStationName();
                }
                updateLiveDataRegistration(0, viewModelStationName);
                if (viewModelStationName != null) {
                    // read viewModel.getStationName().getValue()
                    viewModelStationNameGetValue = viewModelStationName.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCard1No()
                    viewModelCard1No = viewModel.getCard1No();
                }
                updateLiveDataRegistration(1, viewModelCard1No);
                if (viewModelCard1No != null) {
                    // read viewModel.getCard1No().getValue()
                    viewModelCard1NoGetValue = viewModelCard1No.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCard2No()
                    viewModelCard2No = viewModel.getCard2No();
                }
                updateLiveDataRegistration(2, viewModelCard2No);
                if (viewModelCard2No != null) {
                    // read viewModel.getCard2No().getValue()
                    viewModelCard2NoGetValue = viewModelCard2No.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkType, viewModelStationNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard1, viewModelCard1NoGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard2, viewModelCard2NoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getStationName()
        flag 1 (0x2L): viewModel.getCard1No()
        flag 2 (0x4L): viewModel.getCard2No()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}