/*
 * Keeps the blood pressure screen in step with its KTBloodPressureViewModel. The constructor finds
 * every view once, and after that the model's LiveData values and its pass result are copied into
 * text views and an image whenever they change. Each change is recorded as a bit in mDirtyFlags by
 * setViewModel, invalidateAll or an observed LiveData. The next executeBindings pass then reads
 * and clears those bits and refreshes only the views whose bits are set. LiveData slots 0 to 3
 * link the onFieldChange cases to the updateLiveDataRegistration calls, and a click on
 * tvCanntConnectDevice is routed through mCallback1 back to the model.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

public class KtFragmentBloodPressureBindingImpl extends KtFragmentBloodPressureBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that carry only an id after the tagged views 0 to 9, so mapBindings puts
        // textureView at slot 10 and btn_stop at slot 15. The array size of 16 passed in the
        // constructor must cover slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
        sViewsWithIds.put(R.id.ll_check_result, 12);
        sViewsWithIds.put(R.id.ll_button, 13);
        sViewsWithIds.put(R.id.btn_start, 14);
        sViewsWithIds.put(R.id.btn_stop, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text views 1 to 3 show the person, work number and car number from mUserInfoBean, and views
     * 4 to 6 show the high pressure, low pressure and heart rate. View 7 shows the pass or fail
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible only while resultPass() is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * One listener for the click binding; it calls back into _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public KtFragmentBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 16-slot array, placing tagged views by
        // their tag index and the others by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private KtFragmentBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots and matches the four cases in
        // onFieldChange. tvCanntConnectDevice sits at slot 9 because it is tagged for its click
        // binding, unlike the id-only views at 10 to 15.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[12]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find the view, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20 so the first executeBindings pass fills every view and installs the click
        // command, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because bit 0x20 alone makes every mask test in
                // executeBindings pass. This also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change that has not
            // been processed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false,
        // telling the caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every model mask tested by executeBindings, so a new model refreshes
            // all model-driven views and re-registers all four LiveData observers. The click
            // command, which is keyed only on 0x20, is not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateLiveDataRegistration: 0 low pressure, 1
        // heart rate, 2 user info, 3 high pressure. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLowBloodPressureValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeartRateValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam>) object, fieldId);
            case 3 :
                return onChangeViewModelHighBloodPressureValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLowBloodPressureValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLowBloodPressureValue, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeartRateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> ViewModelMUserInfoBean, int fieldId) {
        // A user info change sets 0x4, which refreshes all three user text views together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighBloodPressureValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHighBloodPressureValue, int fieldId) {
        // High pressure maps to bit 0x8, which mask 0x38 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLowBloodPressureValueToString = null;
        // Read once into a local so the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureViewModel viewModel = mViewModel;
        boolean viewModelResultPass = false;
        java.lang.String viewModelHeartRateValueToString = null;
        int viewModelResultPassViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMUserInfoBeanPerson = null;
        cn.torvotra.vehiclecheck.bean.KTCheckParam viewModelMUserInfoBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLowBloodPressureValue = null;
        java.lang.String viewModelMUserInfoBeanWorkNum = null;
        java.lang.Integer viewModelHeartRateValueGetValue = null;
        java.lang.String viewModelMUserInfoBeanCarNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHighBloodPressureValue = null;
        java.lang.String viewModelResultViewAndroidStringCheckPassViewModelResultPassViewAndroidStringCheckNoPass = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeartRateValue = null;
        java.lang.Integer viewModelLowBloodPressureValueGetValue = null;
        java.lang.Integer viewModelHighBloodPressureValueGetValue = null;
        java.lang.String viewModelHighBloodPressureValueToString = null;

        // 0x3f covers bits 0 to 5, and with none of them set no model value needs reading.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means a low pressure change (0x1), a new model (0x10) or a full invalidate
            // (0x20). For example, a heart rate update sets only 0x2, so this block is skipped and
            // mboundView5 keeps its text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowBloodPressureValue
                        viewModelLowBloodPressureValue = viewModel.getLowBloodPressureValue();
                    }
                    // Points observer slot 0 at the current LiveData, so later value changes on it
                    // reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLowBloodPressureValue);


                    // A null model, a null LiveData or a null value all lead to safeUnbox giving
                    // 0, so the view then shows "0" rather than staying empty.
                    if (viewModelLowBloodPressureValue != null) {
                        // read viewModel.lowBloodPressureValue.getValue()
                        viewModelLowBloodPressureValueGetValue = viewModelLowBloodPressureValue.getValue();
                    }


                    // read String.valueOf(viewModel.lowBloodPressureValue.getValue())
                    viewModelLowBloodPressureValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelLowBloodPressureValueGetValue));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heartRateValue
                        viewModelHeartRateValue = viewModel.getHeartRateValue();
                    }
                    updateLiveDataRegistration(1, viewModelHeartRateValue);


                    if (viewModelHeartRateValue != null) {
                        // read viewModel.heartRateValue.getValue()
                        viewModelHeartRateValueGetValue = viewModelHeartRateValue.getValue();
                    }


                    // read String.valueOf(viewModel.heartRateValue.getValue())
                    viewModelHeartRateValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelHeartRateValueGetValue));
            }
            // resultPass() is a plain method, not LiveData, so it is re-read only for a new model
            // or a full invalidate. A pressure value change alone does not update mboundView7 or
            // mboundView8.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultPass()
                        viewModelResultPass = viewModel.resultPass();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelResultPass) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.resultPass() ? View.VISIBLE : View.GONE
                    viewModelResultPassViewVISIBLEViewGONE = ((viewModelResultPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.resultPass() ? @string/check_pass : @string/check_no_pass
                    viewModelResultViewAndroidStringCheckPassViewModelResultPassViewAndroidStringCheckNoPass = ((viewModelResultPass) ? (mboundView7.getResources().getString(R.string.check_pass)) : (mboundView7.getResources().getString(R.string.check_no_pass)));
            }
            // person, workNum and carNum stay null when the model, the LiveData or its value is
            // null, and the three views then receive null text.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(2, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }


                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().person
                        viewModelMUserInfoBeanPerson = viewModelMUserInfoBeanGetValue.getPerson();
                        // read viewModel.mUserInfoBean.getValue().workNum
                        viewModelMUserInfoBeanWorkNum = viewModelMUserInfoBeanGetValue.getWorkNum();
                        // read viewModel.mUserInfoBean.getValue().carNum
                        viewModelMUserInfoBeanCarNum = viewModelMUserInfoBeanGetValue.getCarNum();
                    }
            }
            // Same pattern as low pressure, using slot 3 and bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highBloodPressureValue
                        viewModelHighBloodPressureValue = viewModel.getHighBloodPressureValue();
                    }
                    updateLiveDataRegistration(3, viewModelHighBloodPressureValue);


                    if (viewModelHighBloodPressureValue != null) {
                        // read viewModel.highBloodPressureValue.getValue()
                        viewModelHighBloodPressureValueGetValue = viewModelHighBloodPressureValue.getValue();
                    }


                    // read String.valueOf(viewModel.highBloodPressureValue.getValue())
                    viewModelHighBloodPressureValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelHighBloodPressureValueGetValue));
            }
        }
        // View writes are kept apart from the reads and use the same masks, so each view is
        // written only when its source was read above.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanCarNum);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHighBloodPressureValueToString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLowBloodPressureValueToString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHeartRateValueToString);
        }
        // Text and icon switch together. A pass shows check_pass with the image VISIBLE, and a
        // fail shows check_no_pass and hides the image with GONE, freeing its space.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelResultViewAndroidStringCheckPassViewModelResultPassViewAndroidStringCheckNoPass);
            this.mboundView8.setVisibility(viewModelResultPassViewVISIBLEViewGONE);
        }
        // The click command is installed only on a full invalidate, that is at construction or
        // after invalidateAll. A new model does not need it reinstalled, because the callback
        // reads mViewModel when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback1, false);
        }
    }
    /**
     * Reached through mCallback1 with sourceId 1, the only click source here, so sourceId is not
     * checked. The model is read at click time, and with no model set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickNoConnectDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lowBloodPressureValue
        flag 1 (0x2L): viewModel.heartRateValue
        flag 2 (0x4L): viewModel.mUserInfoBean
        flag 3 (0x8L): viewModel.highBloodPressureValue
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.resultPass() is false (View.GONE)
        flag 7 (0x80L): viewModel.resultPass() is true (View.VISIBLE)
        flag 8 (0x100L): viewModel.resultPass() is false (@string/check_no_pass)
        flag 9 (0x200L): viewModel.resultPass() is true (@string/check_pass)
    flag mapping end*/
}
