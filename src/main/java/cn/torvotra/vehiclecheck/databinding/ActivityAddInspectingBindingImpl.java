/*
 * Binds the add-inspecting screen. It locates the layout's views and records which inputs changed
 * as bits in mDirtyFlags, and executeBindings then copies values from AddInspectingViewModel and
 * its DeviceInspectingBean into the views. Changes arrive through setViewModel, through
 * onFieldChange when the observed bean or the image LiveData notifies, or through invalidateAll.
 * Each of these only sets bits and asks for a rebind. Text typed into the description EditText
 * flows back into the bean through an inverse listener, and the submit button calls
 * submitInspecting on the view model.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.image.ViewAdapter;
import com.zensalin.widget.ListViewForScrollView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityAddInspectingBindingImpl extends ActivityAddInspectingBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 16 of the bindings
     * array. The expression-bound views take slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tvResult, 12);
        sViewsWithIds.put(R.id.rgResult, 13);
        sViewsWithIds.put(R.id.layoutCheckContents, 14);
        sViewsWithIds.put(R.id.layoutPhoto, 15);
        sViewsWithIds.put(R.id.layoutLocation, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit field for the bean's unusualDesc, bound both ways: executeBindings writes the text, and
     * mboundView5androidTextAttrChanged reads it back.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Shows the bean's address.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its click runs mCallback57, which ends in submitInspecting.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Created once in the constructor with source id 1 and routed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text changes. The new text is stored only when both the view model
        // and its bean are non-null; otherwise the edit is dropped and the bean keeps its old
        // value.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceInspectBean.unusualDesc
            //         is viewModel.deviceInspectBean.setUnusualDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.deviceInspectBean
            cn.torvotra.vehiclecheck.bean.DeviceInspectingBean viewModelDeviceInspectBean = null;
            // viewModel
            cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceInspectBean != null
            boolean viewModelDeviceInspectBeanJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceInspectBean = viewModel.getDeviceInspectBean();

                viewModelDeviceInspectBeanJavaLangObjectNull = (viewModelDeviceInspectBean) != (null);
                if (viewModelDeviceInspectBeanJavaLangObjectNull) {




                    viewModelDeviceInspectBean.setUnusualDesc(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 bean changed as a whole, 0x2 image LiveData, 0x4 view model, 0x8
     * normal, 0x10 deviceCheckConfigJson, 0x20 address, 0x40 full rebind. It starts as all ones
     * and is set to 0x40 by the constructor's invalidateAll. Every access is inside
     * synchronized(this), so bits set while a pass runs are not lost.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddInspectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indices 0 to 16: the expression-bound views 0 to 8 plus the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddInspectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers the observed bean in slot 0 and the image LiveData in slot 1.
        // These indices must match the registration calls in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            ,(ListViewForScrollView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that marked these views for mapBindings, since each view is now held in
        // a field.
        this.inspectingListView.setTag(null);
        this.ivInspectingImage.setTag(null);
        this.layoutAbnormal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.rbAbnormal.setTag(null);
        this.rbNormal.setTag(null);
        // Tags the root view with this binding so that DataBindingUtil can find the binding from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback57 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the listeners and any model reach the views even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of OR-ing them, because 0x40 alone already matches
                // every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first executeBindings after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout. Any other id returns false, so the caller knows
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property, then asks for a rebind. Bit 0x4
        // matches every mask, so everything is re-read.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class that the change affects this layout and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceInspectBean((cn.torvotra.vehiclecheck.bean.DeviceInspectingBean) object, fieldId);
            case 1 :
                return onChangeViewModelImageLiveData((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceInspectBean(cn.torvotra.vehiclecheck.bean.DeviceInspectingBean ViewModelDeviceInspectBean, int fieldId) {
        // A notification for all properties, or for one of the three bound ones, sets its own bit.
        // unusualDesc has no bit of its own, so its text refreshes only on 0x1, 0x4 or 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.normal) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deviceCheckConfigJson) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageLiveData(androidx.lifecycle.MutableLiveData<java.io.File> ViewModelImageLiveData, int fieldId) {
        // Any LiveData change arrives as BR._all and marks the image for reload.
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceInspectBeanAddress = null;
        cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviceInspectBeanUnusualDesc = null;
        cn.torvotra.vehiclecheck.bean.DeviceInspectingBean viewModelDeviceInspectBean = null;
        int deviceInspectBeanNormalViewGONEViewVISIBLE = 0;
        boolean deviceInspectBeanNormalBoolean0 = false;
        boolean deviceInspectBeanNormal = false;
        ItemBinding viewModelInspectingContentItemBinding = null;
        List deviceInspectBeanDeviceCheckConfigJson = null;
        java.io.File valueJavaIoFile = null;
        androidx.lifecycle.MutableLiveData<java.io.File> imageJavaIoFile = null;

        // Mask 0x46 combines the image LiveData, view model and full-rebind bits.
        if ((dirtyFlags & 0x46L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageLiveData
                    imageJavaIoFile = viewModel.getImageLiveData();
                }
                // Re-registers slot 1 against the current LiveData, or drops the observation when
                // it is null, so a replaced model no longer drives the image.
                updateLiveDataRegistration(1, imageJavaIoFile);


                if (imageJavaIoFile != null) {
                    // read viewModel.imageLiveData.getValue()
                    valueJavaIoFile = imageJavaIoFile.getValue();
                }
        }
        // Mask 0x7d is every bit except the image one. The bean is read once, and each property
        // below is fetched only if its own mask matches. Example: a change to normal sets 0x8,
        // which matches 0x7d and 0x4d but not 0x65, 0x55 or 0x45, so only the radio buttons and
        // the abnormal panel are updated.
        if ((dirtyFlags & 0x7dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceInspectBean
                    viewModelDeviceInspectBean = viewModel.getDeviceInspectBean();
                }
                // Keeps slot 0 observing whichever bean the model currently holds, or nothing when
                // that is null.
                updateRegistration(0, viewModelDeviceInspectBean);


                if (((dirtyFlags & 0x65L) != 0)) {
                        if (viewModelDeviceInspectBean != null) {
                                // read viewModel.deviceInspectBean.address
                                viewModelDeviceInspectBeanAddress = viewModelDeviceInspectBean.getAddress();
                        }
                }
                if (((dirtyFlags & 0x55L) != 0)) {
                        if (viewModelDeviceInspectBean != null) {
                                // read viewModel.deviceInspectBean.deviceCheckConfigJson
                                deviceInspectBeanDeviceCheckConfigJson = viewModelDeviceInspectBean.getDeviceCheckConfigJson();
                        }
                }
                if (((dirtyFlags & 0x4dL) != 0)) {
                        if (viewModelDeviceInspectBean != null) {
                                // read viewModel.deviceInspectBean.normal
                                deviceInspectBeanNormal = viewModelDeviceInspectBean.isNormal();
                        }
                    if((dirtyFlags & 0x4dL) != 0) {
                        if(deviceInspectBeanNormal) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.deviceInspectBean.normal ? View.GONE : View.VISIBLE
                        deviceInspectBeanNormalViewGONEViewVISIBLE = ((deviceInspectBeanNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read !viewModel.deviceInspectBean.normal
                        deviceInspectBeanNormalBoolean0 = !deviceInspectBeanNormal;
                }
                if (((dirtyFlags & 0x45L) != 0)) {
                        if (viewModelDeviceInspectBean != null) {
                                // read viewModel.deviceInspectBean.unusualDesc
                                viewModelDeviceInspectBeanUnusualDesc = viewModelDeviceInspectBean.getUnusualDesc();
                        }
                }
        }
        // The item binding is fetched under the same mask as the list, so the list's items and its
        // item binding are always set together.
        if ((dirtyFlags & 0x55L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inspectingContentItemBinding
                    viewModelInspectingContentItemBinding = viewModel.getInspectingContentItemBinding();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x55L) != 0) {

            // Sets deviceCheckConfigJson as the list's items with the model's item binding. Both
            // are null when the model or bean is absent.
            BindingCollectionAdapters.setAdapter(this.inspectingListView, viewModelInspectingContentItemBinding, (java.lang.Integer) null, deviceInspectBeanDeviceCheckConfigJson, (BindingListViewAdapter) null, (int) 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Loads the file held by the LiveData into the image, or passes null when no value is
            // present.
            ViewAdapter.setImageUri(this.ivInspectingImage, (java.lang.String) null, valueJavaIoFile, 0);
        }
        // normal true hides layoutAbnormal and checks rbNormal. False shows the panel and checks
        // rbAbnormal, so exactly one button is checked.
        if ((dirtyFlags & 0x4dL) != 0) {

            this.layoutAbnormal.setVisibility(deviceInspectBeanNormalViewGONEViewVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.rbAbnormal, deviceInspectBeanNormalBoolean0);
            CompoundButtonBindingAdapter.setChecked(this.rbNormal, deviceInspectBeanNormal);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the inverse listener from looping.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDeviceInspectBeanUnusualDesc);
        }
        // The listeners do not depend on data, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, mCallback57, false);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelDeviceInspectBeanAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback57, with id 1, is the only callback. A click
        // with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitInspecting();
        }
    }
}
