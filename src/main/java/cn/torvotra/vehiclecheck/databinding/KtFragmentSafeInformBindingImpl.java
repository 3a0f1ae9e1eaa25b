/*
 * Binds a KTSafeInformViewModel to the safe-inform screen, whose root is a ScrollView. Four
 * LiveData fields of the view model are observed in slots 0–3. A change in any of them sets a bit
 * in mDirtyFlags, and executeBindings later snapshots those bits and refreshes only the views
 * whose masks match. The promise checkbox is two-way, so its checked state is written back into
 * promiseChecked. Two numbered click listeners send taps through _internalCallbackOnClick to the
 * view model's next and replay actions, which are looked up when the tap happens.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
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
 * btnNextStep, cbPromise and tvReplay are parent-class fields, filled by the super call in the
 * private constructor; this class adds the remaining bound text views and the root.
 */
public class KtFragmentSafeInformBindingImpl extends KtFragmentSafeInformBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to build.
        sIncludes = null;
        // These views have ids but no binding expressions. Each id maps to a slot after the tagged
        // slots 0–8 in the 12-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 9);
        sViewsWithIds.put(R.id.tv_safe_inform, 10);
        sViewsWithIds.put(R.id.tv_safe_promise, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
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
        // Runs when the checkbox state changes and copies isChecked() into
        // viewModel.promiseChecked. That setValue fires the slot-2 observer, which sets flag 0x4
        // and leads to a rebind calling setChecked with the same value. setChecked leaves a view
        // alone when its state already matches, so this round trip does not loop.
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




            // If there is no view model, or promiseChecked is null, the user's tick goes nowhere.
            // The box keeps showing it until a rebind under 0x4, 0x10 or 0x20 sets it back to
            // false.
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
    public KtFragmentSafeInformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: tagged views 0–8 plus the id-only views 9–11 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private KtFragmentSafeInformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots the base class tracks, matching local field ids 0–3
        // used by updateLiveDataRegistration and onFieldChange. Slots 5, 7, 8, 9, 10 and 11 become
        // the parent's view fields.
        super(bindingComponent, root, 4
            , (Button) bindings[8]
            , (CheckBox) bindings[7]
            , (AutoFitTextureView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free for
        // other uses.
        this.btnNextStep.setTag(null);
        this.cbPromise.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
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
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 2);
        // The ids 2 and 1 come back as sourceId in _internalCallbackOnClick: 2 runs onClickNext
        // and 1 runs onClickReplay.
        mCallback151 = new OnClickListener(this, 1);
        // Leaves only flag 0x20 pending, and every section mask includes it. The first
        // executeBindings therefore reads all four fields and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any bits already pending are replaced, but 0x20
                // sits in every mask, so everything is still refreshed. For example, 0x20 & 0x31,
                // 0x20 & 0x32, 0x20 & 0x34 and 0x20 & 0x38 are all nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. An object that
        // is not a KTSafeInformViewModel fails the cast with ClassCastException.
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
            // Flag 0x10 is in masks 0x31, 0x32, 0x34 and 0x38, so all four LiveData fields are
            // fetched again from the new model and re-registered. The listener block, which tests
            // only 0x20, is skipped, because the click handlers read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that the viewModel variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each case sets that slot's bit. A true return tells the base class a rebind is
        // needed; unknown slots return false and change nothing.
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
        // LiveData observers report changes with BR._all. Any other field id leaves the flags
        // untouched and returns false.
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
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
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

        // 0x3f covers flags 0–5. When none is set, nothing is read, and every view block below is
        // skipped too, since their masks fall inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each section's mask is its field bit plus 0x10 (new view model) and 0x20 (full
            // invalidate). For example, if only promiseInfo changed, dirtyFlags is 0x1. Then 0x1 &
            // 0x31 = 0x1 runs this section, while 0x1 & 0x32 = 0 skips the user-info section.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promiseInfo
                        viewModelPromiseInfo = viewModel.getPromiseInfo();
                    }
                    // This runs even when viewModel is null. Registering null drops the observer
                    // in slot 0, so an old model's LiveData no longer triggers rebinds.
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


                // If the KTCheckParam value is missing, all three strings stay null, and the
                // person, work-number and car-number text views are cleared.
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
                    // safeUnbox turns a null LiveData or a null Boolean into false, so the
                    // checkbox shows unchecked instead of failing on unboxing.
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
        // View updates reuse the read masks, so a view is set only in a pass that just read its
        // value.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanGetPerson);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetWorkNum);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanGetCarNum);
        }
        // Listeners are attached only when bit 0x20 is set, which happens through invalidateAll,
        // including once at construction; setViewModel does not set it.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.onClickCommand(this.btnNextStep, mCallback152, false);
            // No plain checked-change listener is passed, only the inverse listener that writes
            // the state back to promiseChecked.
            CompoundButtonBindingAdapter.setListeners(this.cbPromise, (CompoundButton.OnCheckedChangeListener)null, cbPromiseandroidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.tvReplay, mCallback151, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbPromise, viewModelPromiseCheckedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSafeInformGetValue);
        }
        // The promise text refreshes on promiseInfo changes (0x1), a new view model or a full
        // invalidate.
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



        // sourceId is the id given to each OnClickListener in the constructor. Any id other than 1
        // or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap before a view model is set is ignored.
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
    private final View.OnClickListener mCallback152;
    /**
     * Both callback objects last as long as the binding and are passed to
     * ViewAdapter.onClickCommand again on each full invalidate.
     */
    @Nullable
    private final View.OnClickListener mCallback151;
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
