/*
 * Binds a wide-screen blood-pressure check layout to a KTBloodPressureViewModel. The constructor
 * pulls views out of a 16-slot array filled by mapBindings, keeps the unnamed ones in fields,
 * creates the click callback, then marks everything dirty so a first full bind is scheduled.
 * LiveData changes reach onFieldChange, which sets one dirty bit per observed field, and
 * setViewModel sets its own bit. executeBindings takes those bits, recomputes only the affected
 * values, re-registers LiveData observers and writes text and visibility to the views. mDirtyFlags
 * is the shared state, always read or changed inside synchronized(this).
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

/**
 * Implements the generated OnClickListener.Listener so the single click callback can route back
 * into _internalCallbackOnClick with its source id.
 */
public class KtFragmentBloodPressureBindingW1280dpImpl extends KtFragmentBloodPressureBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression sit in slots 10 to 15 of the bindings
        // array. Slots 0 to 9 are the views found by their binding tags.
        sViewsWithIds.put(R.id.textureView, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
        sViewsWithIds.put(R.id.ll_check_result, 12);
        sViewsWithIds.put(R.id.ll_button, 13);
        sViewsWithIds.put(R.id.btn_start, 14);
        sViewsWithIds.put(R.id.btn_stop, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    public KtFragmentBloodPressureBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, covering indices 0 to 15 of both the tagged and the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private KtFragmentBloodPressureBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, the ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Slot 9 is the tagged view that the
        // superclass exposes as tvCanntConnectDevice.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[12]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback147 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback147 is assigned, because the binding pass run by the 0x20 flag
        // passes that callback to the click adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only flag 5. This still refreshes
                // everything, because every section mask includes 0x20. For example, 0x20 & 0x31 =
                // 0x20, which is not 0.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so pending work means only that some dirty bit
            // is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Any other id leaves the binding
        // unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every section mask in executeBindings, so a new view model
            // recomputes all values and moves every LiveData observer onto its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is low pressure, 1 heart
        // rate, 2 user info, 3 high pressure. An unknown slot returns false and marks nothing
        // dirty.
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
        // Only a whole-value change (BR._all) marks bit 0x1. Any other field id returns false, so
        // no rebind is requested for it.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighBloodPressureValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHighBloodPressureValue, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelLowBloodPressureValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLowBloodPressureValue = null;
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureViewModel viewModel = mViewModel;
        java.lang.String stringValueOfViewModelHeartRateValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeartRateValue = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = null;
        java.lang.String integerValueOfStringValueOfViewModelHighBloodPressureValueGet = null;
        cn.torvotra.vehiclecheck.bean.KTCheckParam viewModelMUserInfoBeanValue = null;
        java.lang.String viewModelMUserInfoBeanValueWorkNum = null;
        java.lang.String viewModelMUserInfoBeanValuePerson = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHighBloodPressureValue = null;
        java.lang.String stringValueOfViewModelMUserInfoBeanValueCarNum = null;
        int resultYesViewVISIBLEViewGONE = 0;
        java.lang.String tvCheckResultStringValueOfResultYesAndroidStringCheckPassAndroidStringCheckNoPass = null;
        boolean resultYes = false;
        // 0x3f covers flags 0 to 5. Flags 6 to 9 are never in mDirtyFlags and are only added to
        // the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 is low pressure 0x1, plus viewModel 0x10, plus full invalidation 0x20.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lowBloodPressureValue
                            viewModelLowBloodPressureValue = viewModel.getLowBloodPressureValue();
                        }
                        // This runs even when the LiveData is null, so switching to a null view
                        // model drops the old observer in slot 0.
                        updateLiveDataRegistration(0, viewModelLowBloodPressureValue);


                        java.lang.Integer viewModelLowBloodPressureValueGet = null;
                        if (viewModelLowBloodPressureValue != null) {
                            // read viewModel.lowBloodPressureValue.getValue()
                            viewModelLowBloodPressureValueGet = viewModelLowBloodPressureValue.getValue();
                        }


                        // read String.valueOf(viewModel.lowBloodPressureValue.getValue()), null shown as 0
                        stringValueOfViewModelLowBloodPressureValueGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelLowBloodPressureValueGet));
                }
                // 0x32: heart rate 0x2, plus viewModel, plus invalidation. It is handled exactly
                // like low pressure.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.heartRateValue
                            viewModelHeartRateValue = viewModel.getHeartRateValue();
                        }
                        updateLiveDataRegistration(1, viewModelHeartRateValue);


                        java.lang.Integer viewModelHeartRateValueGet = null;
                        if (viewModelHeartRateValue != null) {
                            // read viewModel.heartRateValue.getValue()
                            viewModelHeartRateValueGet = viewModelHeartRateValue.getValue();
                        }


                        // read String.valueOf(viewModel.heartRateValue.getValue()), null shown as 0
                        stringValueOfViewModelHeartRateValueGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelHeartRateValueGet));
                }
                // resultPass() has no observed field of its own. It is re-evaluated only on a new
                // view model or a full invalidation, not when a pressure LiveData changes.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resultPass
                            resultYes = viewModel.resultPass();
                        }
                    // Records which branch was taken in the local flags 0x40 to 0x200. A null view
                    // model counts as false, giving 0x40 and 0x100.
                    if((dirtyFlags & 0x30L) != 0) {
                        if(resultYes) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read resultYes ? View.VISIBLE : View.GONE
                    resultYesViewVISIBLEViewGONE = ((resultYes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // Both strings come from mboundView7's resources, and the text is later
                    // written to that same view.
                    if (resultYes) {
                        // read resultYes ? @string/check_pass : @string/check_no_pass
                        tvCheckResultStringValueOfResultYesAndroidStringCheckPassAndroidStringCheckNoPass = mboundView7.getResources().getString(R.string.check_pass);
                    }
                    else {
                        // read resultYes ? @string/check_pass : @string/check_no_pass
                        tvCheckResultStringValueOfResultYesAndroidStringCheckPassAndroidStringCheckNoPass = mboundView7.getResources().getString(R.string.check_no_pass);
                    }
                }
                // 0x34: user info 0x4, plus viewModel, plus invalidation. If the view model, the
                // LiveData or its value is null, person, work number and car number all stay null.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.MUserInfoBean
                            viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                        }
                        updateLiveDataRegistration(2, viewModelMUserInfoBean);


                        if (viewModelMUserInfoBean != null) {
                            // read viewModel.MUserInfoBean.getValue()
                            viewModelMUserInfoBeanValue = viewModelMUserInfoBean.getValue();
                        }


                        if (viewModelMUserInfoBeanValue != null) {
                            // read viewModel.MUserInfoBean.getValue().getWorkNum()
                            viewModelMUserInfoBeanValueWorkNum = viewModelMUserInfoBeanValue.getWorkNum();
                            // read viewModel.MUserInfoBean.getValue().getPerson()
                            viewModelMUserInfoBeanValuePerson = viewModelMUserInfoBeanValue.getPerson();
                            // read viewModel.MUserInfoBean.getValue().getCarNum()
                            stringValueOfViewModelMUserInfoBeanValueCarNum = viewModelMUserInfoBeanValue.getCarNum();
                        }
                }
                // 0x38: high pressure 0x8, plus viewModel, plus invalidation. Its null value is
                // turned into the text "0", like the other pressure values.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.highBloodPressureValue
                            viewModelHighBloodPressureValue = viewModel.getHighBloodPressureValue();
                        }
                        updateLiveDataRegistration(3, viewModelHighBloodPressureValue);


                        java.lang.Integer viewModelHighBloodPressureValueGet = null;
                        if (viewModelHighBloodPressureValue != null) {
                            // read viewModel.highBloodPressureValue.getValue()
                            viewModelHighBloodPressureValueGet = viewModelHighBloodPressureValue.getValue();
                        }


                        // read String.valueOf(viewModel.highBloodPressureValue.getValue()), null shown as 0
                        integerValueOfStringValueOfViewModelHighBloodPressureValueGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelHighBloodPressureValueGet));
                }
        }
        // The write phase uses the same masks as the compute phase, so a view is only touched when
        // its value was just recomputed. Values for sections that were not dirty keep their null
        // defaults and are never written.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanValuePerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanValueWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelMUserInfoBeanValueCarNum);
        }
        // High pressure goes to mboundView4, low pressure to mboundView5 and heart rate to
        // mboundView6, matching the order of the compute sections.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, integerValueOfStringValueOfViewModelHighBloodPressureValueGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfViewModelLowBloodPressureValueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfViewModelHeartRateValueGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tvCheckResultStringValueOfResultYesAndroidStringCheckPassAndroidStringCheckNoPass);
            // When resultPass() is false the image is hidden with GONE, so it takes no space. The
            // check-result text still shows check_no_pass.
            this.mboundView8.setVisibility(resultYesViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full invalidation, which happens in the
        // constructor. setViewModel does not re-attach it, because the callback reads mViewModel
        // when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback147, false);
        }
    }
    /**
     * sourceId is ignored because only callback id 1 exists. mViewModel is copied to a local
     * first, so the null check and the call use the same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickNoConnectDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lowBloodPressureValue
        flag 1 (0x2L): viewModel.heartRateValue
        flag 2 (0x4L): viewModel.MUserInfoBean
        flag 3 (0x8L): viewModel.highBloodPressureValue
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of viewModel.resultPass()
    flag mapping end*/
}
