/*
 * Keeps the recognition screen's views in step with a KTRecognitionViewModel and sends its three
 * button clicks back to that model. Setting a model, a change in one of its five LiveData values,
 * or a full invalidation each sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the LiveData the bits cover, re-registers
 * observers on them, and pushes the derived text and visibility onto the views. Clicks come back
 * through _internalCallbackOnClick, which reads the current model at click time. All flag reads
 * and writes lock on this instance, so changes from other threads are not lost between passes.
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
 * Acts as its own click listener target: the three shared OnClickListener objects forward to
 * _internalCallbackOnClick with their source id.
 */
public class KtFragmentRecognitionBindingImpl extends KtFragmentRecognitionBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Callback objects are paired with source ids in the constructor: 148 with id 1 (cancel), 149
     * with id 2 (start), 150 with id 3 (identity confirm).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Starting with every bit set makes hasPendingBindings report true from the start; the
     * constructor then replaces the value with the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expressions to their slots in the bindings
        // array; other views are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 11);
        sViewsWithIds.put(R.id.ll_device_copyright, 12);
        sViewsWithIds.put(R.id.tv_udid, 13);
    }

    public KtFragmentRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, which covers the highest slot used
        // (13, tv_udid).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private KtFragmentRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields this binding may observe; they match localFieldId 0
        // to 4 in onFieldChange and the updateLiveDataRegistration indexes in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[12]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[11]
            , null
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Each captured view has its layout tag cleared once its reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRecognization.setTag(null);
        // Tags the root so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback148 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback150 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        mCallback149 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass computes all texts and visibilities and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x40 is part of every mask tested in
                // executeBindings, so it alone forces every section to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set before the first pass, means views still lag behind
            // the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other variable id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every section mask, so a new model makes the next pass re-read all
            // five LiveData and move the observers from the old model to the new one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so 0 is startRecognition,
        // 1 ktFaceSearchResult, 2 buttonText, 3 hasUserData, 4 attenceTipString; an unknown index
        // returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartRecognition((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKtFaceSearchResult((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTFaceSearchResult>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasUserData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAttenceTipString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartRecognition(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartRecognition, int fieldId) {
        // A LiveData change is always reported with BR._all; only then is bit 0x1 set and true
        // returned so a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKtFaceSearchResult(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTFaceSearchResult> ViewModelKtFaceSearchResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUserData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttenceTipString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAttenceTipString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKtFaceSearchResultPerson = null;
        java.lang.String viewModelKtFaceSearchResultWorkNum = null;
        boolean viewModelStartRecognitionBoolean = false;
        cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionViewModel viewModel = mViewModel;
        boolean viewModelHasUserDataBoolean = false;
        java.lang.String viewModelButtonText = null;
        int viewModelHasUserDataViewINVISIBLEViewVISIBLE = 0;
        int viewModelHasUserDataViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelAttenceTipString = null;
        java.lang.String androidDataBindingStringConcatMboundView6AndroidStringAttenceTipPrefixViewModelKtFaceSearchResultPerson = null;
        int viewModelStartRecognitionViewVISIBLEViewINVISIBLE = 0;
        int viewModelStartRecognitionViewINVISIBLEViewVISIBLE = 0;
        java.lang.String androidDataBindingStringConcatMboundView7Begin0Char16799WorkNum0Char16806End0Char16809 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStartRecognition = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText1 = null;
        cn.torvotra.vehiclecheck.bean.KTFaceSearchResult viewModelKtFaceSearchResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasUserData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAttenceTipString1 = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTFaceSearchResult> viewModelKtFaceSearchResult1 = null;

        // 0x7f covers all seven source bits (five LiveData, model, invalidate); if none is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, so this section runs after invalidateAll, after
            // setViewModel, or when startRecognition changes.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startRecognition
                        viewModelStartRecognition = viewModel.getStartRecognition();
                    }
                    // Called even when the model is null, so the observer on a previous model's
                    // LiveData is dropped and replaced.
                    updateLiveDataRegistration(0, viewModelStartRecognition);


                    // read viewModel.startRecognition.getValue()
                    viewModelStartRecognitionBoolean = ViewDataBinding.safeUnbox(viewModelStartRecognition != null ? viewModelStartRecognition.getValue() : null);
                // These extra bits are set only in the local copy, never in mDirtyFlags, and
                // record which branch was taken.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelStartRecognitionBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Example: true gives the cancel button (mboundView3) and tvRecognization
                    // VISIBLE and the start button (mboundView4) INVISIBLE; false reverses them.
                    viewModelStartRecognitionViewVISIBLEViewINVISIBLE = ((viewModelStartRecognitionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    viewModelStartRecognitionViewINVISIBLEViewVISIBLE = ((viewModelStartRecognitionBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Runs for bit 0x2 (ktFaceSearchResult) or the model and invalidate bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ktFaceSearchResult
                        viewModelKtFaceSearchResult1 = viewModel.getKtFaceSearchResult();
                    }
                        updateLiveDataRegistration(1, viewModelKtFaceSearchResult1);


                        if (viewModelKtFaceSearchResult1 != null) {
                            // read viewModel.ktFaceSearchResult.getValue()
                            viewModelKtFaceSearchResult = viewModelKtFaceSearchResult1.getValue();
                        }


                        if (viewModelKtFaceSearchResult != null) {
                            // read viewModel.ktFaceSearchResult.getPerson()
                            viewModelKtFaceSearchResultPerson = viewModelKtFaceSearchResult.getPerson();
                            // read viewModel.ktFaceSearchResult.getWorkNum()
                            viewModelKtFaceSearchResultWorkNum = viewModelKtFaceSearchResult.getWorkNum();
                        }


                        // read @string/attence_tip_prefix
                        androidDataBindingStringConcatMboundView6AndroidStringAttenceTipPrefixViewModelKtFaceSearchResultPerson = mboundView6.getResources().getString(R.string.attence_tip_prefix) + viewModelKtFaceSearchResultPerson;


                        // read ("（") + (viewModel.ktFaceSearchResult.workNum)
                        androidDataBindingStringConcatMboundView7Begin0Char16799WorkNum0Char16806End0Char16809 = "（" + viewModelKtFaceSearchResultWorkNum + "）";
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText1 = viewModel.getButtonText();
                    }
                        // Observer index 2 ties changes of buttonText back to bit 0x4 through
                        // onFieldChange.
                        updateLiveDataRegistration(2, viewModelButtonText1);


                        if (viewModelButtonText1 != null) {
                            // read viewModel.buttonText.getValue()
                            viewModelButtonText = viewModelButtonText1.getValue();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasUserData
                        viewModelHasUserData1 = viewModel.getHasUserData();
                    }
                        updateLiveDataRegistration(3, viewModelHasUserData1);


                        // read viewModel.hasUserData.getValue()
                        viewModelHasUserDataBoolean = ViewDataBinding.safeUnbox(viewModelHasUserData1 != null ? viewModelHasUserData1.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelHasUserDataBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // Example: true hides mboundView1 and shows mboundView5 and mboundView9; false
                    // does the opposite. INVISIBLE keeps layout space, unlike GONE.
                    viewModelHasUserDataViewINVISIBLEViewVISIBLE = ((viewModelHasUserDataBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    viewModelHasUserDataViewVISIBLEViewINVISIBLE = ((viewModelHasUserDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attenceTipString
                        viewModelAttenceTipString1 = viewModel.getAttenceTipString();
                    }
                        updateLiveDataRegistration(4, viewModelAttenceTipString1);


                        if (viewModelAttenceTipString1 != null) {
                            // read viewModel.attenceTipString.getValue()
                            viewModelAttenceTipString = viewModelAttenceTipString1.getValue();
                        }
            }
        }
        // The section masks below repeat those used to compute the values, so a view is written
        // only when the value it uses was recomputed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setVisibility(viewModelHasUserDataViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelHasUserDataViewVISIBLEViewINVISIBLE);
            this.mboundView9.setVisibility(viewModelHasUserDataViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null button text from a missing model or value is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelButtonText);
        }
        // Click listeners are attached only when the full-invalidate bit is set; a new model needs
        // no re-attach because the callbacks read mViewModel when a click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView10, mCallback150, false);
            ViewAdapter.onClickCommand(this.mboundView3, mCallback148, false);
            ViewAdapter.onClickCommand(this.mboundView4, mCallback149, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The cancel button and tvRecognization share one visibility value, so they always
            // appear and disappear together.
            this.mboundView3.setVisibility(viewModelStartRecognitionViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewModelStartRecognitionViewINVISIBLEViewVISIBLE);
            this.tvRecognization.setVisibility(viewModelStartRecognitionViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both person and work-number texts come from the same ktFaceSearchResult read, so
            // they are always refreshed together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidDataBindingStringConcatMboundView6AndroidStringAttenceTipPrefixViewModelKtFaceSearchResultPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidDataBindingStringConcatMboundView7Begin0Char16799WorkNum0Char16806End0Char16809);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The tip text is shown as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAttenceTipString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionViewModel viewModel = mViewModel;



        // A sourceId outside 1 to 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.clickCancelRecognition()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // With no model set, clicks on any of the three buttons do nothing.
                    viewModel.clickCancelRecognition();
                }
                break;
            }
            case 2: {
                // viewModel.clickStartRecognition()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickStartRecognition();
                }
                break;
            }
            case 3: {
                // viewModel.clickIdentitySure()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickIdentitySure();
                }
                break;
            }
        }
    }
}
