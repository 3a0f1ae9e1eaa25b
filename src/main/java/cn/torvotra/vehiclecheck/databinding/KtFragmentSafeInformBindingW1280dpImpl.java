/*
 * Binds a KTSafeInformViewModel to the safe-inform screen for the w1280dp layout, whose root is a
 * LinearLayout. The four LiveData fields are watched in slots 0–3. A change sets one bit in
 * mDirtyFlags, and executeBindings takes a snapshot of the bits and updates only the views whose
 * mask overlaps it. Checking the promise box writes the new state back into promiseChecked. Two
 * click listeners with ids 1 and 2 lead to _internalCallbackOnClick, which calls onClickReplay or
 * onClickNext on whatever view model is current at tap time.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.KTCheckParam;
import cn.torvotra.vehiclecheck.generated.callback.OnClickListener;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.safeinform.KTSafeInformViewModel;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;
import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

/**
 * The super call in the private constructor fills the parent fields btnNextStep, cbPromise and
 * tvReplay. This class keeps the root and the other bound text views itself.
 */
public class KtFragmentSafeInformBindingW1280dpImpl extends KtFragmentSafeInformBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // This lists views that have an id but no binding expression. Each lands in a slot after
        // the tagged slots 0–8 of the 12-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 9);
        sViewsWithIds.put(R.id.tv_safe_inform, 10);
        sViewsWithIds.put(R.id.tv_safe_promise, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbPromiseandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the checkbox is toggled and stores isChecked() in viewModel.promiseChecked.
        // The setValue reaches the slot-2 observer, which sets flag 0x4, and the next pass calls
        // setChecked with the value the box already has. setChecked does nothing when the state is
        // unchanged, so no feedback loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.promiseChecked
            //         is viewModel.promiseChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = cbPromise.isChecked();
            // localize variables for thread safety
            // viewModel.promiseChecked != null
            boolean viewModelPromiseCheckedJavaLangObjectNull = false;
            // viewModel
            KTSafeInformViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.promiseChecked
            MutableLiveData<Boolean> viewModelPromiseChecked = null;




            // When the view model or its promiseChecked LiveData is null, the new state is not
            // stored anywhere. The box shows it only until a rebind under 0x4, 0x10 or 0x20
            // unboxes null to false.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPromiseChecked = viewModel.getPromiseChecked();

                viewModelPromiseCheckedJavaLangObjectNull = (viewModelPromiseChecked) != (null);
                if (viewModelPromiseCheckedJavaLangObjectNull) {




                    viewModelPromiseChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // Constructor
    public KtFragmentSafeInformBindingW1280dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 12 slots: tagged views 0–8 and the three id-only views 9–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KtFragmentSafeInformBindingW1280dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the base class's observer table for slots 0–3, which are the ids used by
        // updateLiveDataRegistration and onFieldChange. Array slots 5 and 7–11 become the parent's
        // view fields.
        super(bindingComponent, root, 4
            , (Button) bindings[8]
            , (CheckBox) bindings[7]
            , (AutoFitTextureView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Removes the tag mapBindings used to find this view, so the view's tag no longer holds
        // it.
        this.btnNextStep.setTag(null);
        this.cbPromise.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvReplay.setTag(null);
        // Ties the root view to this binding so it can be traced back.
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 2);
        // These ids reappear as sourceId in _internalCallbackOnClick, where 2 means onClickNext
        // and 1 means onClickReplay.
        mCallback63 = new OnClickListener(this, 1);
        // Sets only flag 0x20, which every mask contains. The first pass therefore reads all
        // fields and attaches the click and checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending flags instead of adding to them. 0x20 overlaps 0x31,
                // 0x32, 0x34 and 0x38, so every section still runs. For example, 0x20 & 0x34 =
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter here, since it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable handled; any other id returns false. Passing an object of
        // another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((KTSafeInformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KTSafeInformViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 overlaps the four field masks, so the next pass fetches every LiveData from the
            // new model and moves the observers onto them. The 0x20-only listener block does not
            // run, which is fine because clicks read mViewModel when they happen.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that viewModel changed, then asks for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot used in updateLiveDataRegistration. Each case sets its own
        // bit and returns true so the base class schedules a rebind. Slots outside 0–3 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromiseInfo((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBean((MutableLiveData<KTCheckParam>) object, fieldId);
            case 2 :
                return onChangeViewModelPromiseChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSafeInform((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromiseInfo(MutableLiveData<String> ViewModelPromiseInfo, int fieldId) {
        // LiveData observers report with BR._all, and any other fieldId is ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(MutableLiveData<KTCheckParam> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromiseChecked(MutableLiveData<Boolean> ViewModelPromiseChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSafeInform(MutableLiveData<String> ViewModelSafeInform, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change landing mid-pass
            // sets a new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        KTSafeInformViewModel viewModel = mViewModel;
        // viewModel.promiseInfo
        MutableLiveData<String> viewModelPromiseInfo = null;
        // viewModel.promiseInfo.getValue()
        String viewModelPromiseInfoGetValue = null;
        // viewModel.mUserInfoBean
        MutableLiveData<KTCheckParam> viewModelMUserInfoBean = null;
        // viewModel.mUserInfoBean.getValue()
        KTCheckParam viewModelMUserInfoBeanGetValue = null;
        // viewModel.mUserInfoBean.getValue().getPerson()
        String viewModelMUserInfoBeanGetPerson = null;
        // viewModel.mUserInfoBean.getValue().getWorkNum()
        String viewModelMUserInfoBeanGetWorkNum = null;
        // viewModel.mUserInfoBean.getValue().getCarNum()
        String viewModelMUserInfoBeanGetCarNum = null;
        // viewModel.promiseChecked
        MutableLiveData<Boolean> viewModelPromiseChecked = null;
        // safeUnbox(viewModel.promiseChecked.getValue())
        boolean viewModelPromiseCheckedGetValue = false;
        // viewModel.safeInform
        MutableLiveData<String> viewModelSafeInform = null;
        // viewModel.safeInform.getValue()
        String viewModelSafeInformGetValue = null;

        // 0x3f spans flags 0–5. If no bit is set, no field is read and no view is touched, since
        // all later masks fit inside it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is one field bit plus 0x10 and 0x20. For example, a safeInform change
            // gives dirtyFlags 0x8. Here 0x8 & 0x31 = 0, so this section is skipped, while 0x8 &
            // 0x38 = 0x8 runs only the safeInform section.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promiseInfo
                        viewModelPromiseInfo = viewModel.getPromiseInfo();
                    }
                    // Registration runs even with a null viewModel. A null LiveData clears the
                    // slot-0 observer, so a replaced model's field stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelPromiseInfo);


                if (viewModelPromiseInfo != null) {
                    // read viewModel.promiseInfo.getValue()
                    viewModelPromiseInfoGetValue = viewModelPromiseInfo.getValue();
                }
            }


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(1, viewModelMUserInfoBean);


                if (viewModelMUserInfoBean != null) {
                    // read viewModel.mUserInfoBean.getValue()
                    viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                }


                // With no KTCheckParam value, the person, work-number and car-number strings stay
                // null, and those three text views end up cleared.
                if (viewModelMUserInfoBeanGetValue != null) {
                    viewModelMUserInfoBeanGetPerson = viewModelMUserInfoBeanGetValue.getPerson();
                    viewModelMUserInfoBeanGetWorkNum = viewModelMUserInfoBeanGetValue.getWorkNum();
                    viewModelMUserInfoBeanGetCarNum = viewModelMUserInfoBeanGetValue.getCarNum();
                }
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promiseChecked
                        viewModelPromiseChecked = viewModel.getPromiseChecked();
                    }
                    // safeUnbox maps a null LiveData or null value to false, so the box shows
                    // unchecked rather than throwing on unboxing.
                    updateLiveDataRegistration(2, viewModelPromiseChecked);


                    // read ViewDataBinding.safeUnbox(viewModel.promiseChecked != null ? viewModel.promiseChecked.getValue() : null)
                    viewModelPromiseCheckedGetValue = ViewDataBinding.safeUnbox(viewModelPromiseChecked != null ? viewModelPromiseChecked.getValue() : null);
            }


            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeInform
                        viewModelSafeInform = viewModel.getSafeInform();
                    }
                    updateLiveDataRegistration(3, viewModelSafeInform);


                if (viewModelSafeInform != null) {
                    // read viewModel.safeInform.getValue()
                    viewModelSafeInformGetValue = viewModelSafeInform.getValue();
                }
            }
        }
        // Each view block uses the same mask as its read block, so views change only when their
        // value was just read.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanGetPerson);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetWorkNum);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanGetCarNum);
        }
        // Wiring happens only under bit 0x20, that is after invalidateAll, including the one in
        // the constructor; a new view model does not rewire.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.onClickCommand(this.btnNextStep, mCallback64, false);
            // Only the inverse listener is attached; the plain OnCheckedChangeListener argument is
            // null.
            CompoundButtonBindingAdapter.setListeners(this.cbPromise, (CompoundButton.OnCheckedChangeListener)null, cbPromiseandroidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.tvReplay, mCallback63, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbPromise, viewModelPromiseCheckedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSafeInformGetValue);
        }
        // promiseInfo's text view updates under bit 0x1, 0x10 or 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPromiseInfoGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
            // viewModel
            KTSafeInformViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener got in the constructor; other ids fall through
        // without effect.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Taps that arrive while mViewModel is null do nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickNext();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickReplay();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback64;
    /**
     * Both listeners are kept for the binding's lifetime and handed to ViewAdapter.onClickCommand
     * again whenever bit 0x20 triggers rewiring.
     */
    @Nullable
    private final View.OnClickListener mCallback63;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promiseInfo
        flag 1 (0x2L): viewModel.mUserInfoBean
        flag 2 (0x4L): viewModel.promiseChecked
        flag 3 (0x8L): viewModel.safeInform
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
