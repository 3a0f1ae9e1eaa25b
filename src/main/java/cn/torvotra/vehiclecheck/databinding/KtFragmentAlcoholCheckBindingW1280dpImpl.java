/*
 * Binds the alcohol check layout to a KTAlcoholCheckViewModel. It fills in the person, work
 * number, car number and result texts, switches panels and buttons between visible, hidden and
 * enabled, and sends four click callbacks back to the view model. Nine MutableLiveData fields of
 * the view model are watched under local ids 0 to 8, and a change in any of them ORs one bit into
 * the shared mask mDirtyFlags. Setting the view model adds bit 0x200 and invalidateAll adds 0x400.
 * Each rebind runs executeBindings, which takes and clears the mask under the object lock,
 * re-reads only the LiveData whose bits are set and pushes the results into the matching views.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

/**
 * Also acts as the click target for the four OnClickListener objects it creates, each tagged with
 * a source id that comes back through _internalCallbackOnClick.
 */
public class KtFragmentAlcoholCheckBindingW1280dpImpl extends KtFragmentAlcoholCheckBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * A null value means no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are placed at slots 15 to 20 of the bindings
        // array, after the expression views at slots 0 to 14 that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.torvotra.vehiclecheck.R.id.textureView, 15);
        sViewsWithIds.put(cn.torvotra.vehiclecheck.R.id.empty_view, 16);
        sViewsWithIds.put(cn.torvotra.vehiclecheck.R.id.ll_button, 17);
        sViewsWithIds.put(cn.torvotra.vehiclecheck.R.id.btn_start, 18);
        sViewsWithIds.put(cn.torvotra.vehiclecheck.R.id.btn_stop, 19);
        sViewsWithIds.put(cn.torvotra.vehiclecheck.R.id.tv_self_rating_content, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have expressions but no id, so this class is their only reference. 1 to 3 show
     * person, work number and car number, 6 the result string, 7 the pass or no-pass label, 8 and
     * 9 change visibility, and 0 is the root.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Built once in the constructor with source ids 2, 3, 1 and 4 in that order; the number in a
     * field name is not its source id, so follow the id when tracing a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns a 21-slot array, indices 0 to 20. Its
     * size must cover the highest slot used, 20.
     */
    public KtFragmentAlcoholCheckBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private KtFragmentAlcoholCheckBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observed fields, matching local ids 0 to 8 in
        // onFieldChange. The casts must follow the base class's field order.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[5]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Once each bound view is captured its tag is set to null; the root is tagged separately
        // through setRootTag.
        this.btnSelfRating.setTag(null);
        this.layoutDeviceCheck.setTag(null);
        this.layoutSelfRating.setTag(null);
        this.llCheckResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        this.tvSwitchToDeviceCheck.setTag(null);
        this.tvSwitchToSelfRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback71 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        mCallback69 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback72 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        // Must run last so the first pass sees every field assigned. It replaces the all-ones
        // start value with 0x400, which is in every test mask of executeBindings, so the first
        // pass fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of ORing loses nothing, because 0x400 alone selects every
                // block. It is also the only bit that attaches click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has views left to update. There are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel ViewModel) {
        // Stored before the flag is raised, so the next pass reads the new model. Bit 0x200 is in
        // every value mask but not the listener mask. Every value is therefore re-read and each
        // LiveData registration moves to the new model's objects, while the listeners stay.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding learn the model changed. requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to dirty bit 1<<n: id 0 enableSelfRating is 0x1 and id 8 hadCheckResult
        // is 0x100. Ids 5 and 6 both watch isDeviceCheckMode but feed separate bits 0x20 and 0x40
        // that drive different views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSelfRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam>) object, fieldId);
            case 4 :
                return onChangeViewModelHadSelfRatingValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDeviceCheckMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDeviceCheckMode1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHadCheckResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelEnableSelfRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSelfRating, int fieldId) {
        // Only a whole-object change, BR._all, counts, and that is what a LiveData value update
        // reports. A true result makes the base class schedule a rebind; other field ids leave the
        // mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reruns the checkedResult block, which recomputes both the pass label in
                    // mboundView7 and the visibility of mboundView8.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is part of mask 0x704. An isDevice change re-reads hadCheckResult too,
                    // because the two are combined with OR for tvSwitchToSelfRating.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 re-reads the whole bean and resets all three user text views together.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHadSelfRatingValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadSelfRatingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 affects both the button text (mask 0x610) and its enabled state (mask
                    // 0x611).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceCheckMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 drives the two panels layoutDeviceCheck and layoutSelfRating, which
                    // always get opposite visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceCheckMode1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 drives only mboundView9.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedResultValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCheckedResultValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x80 rewrites mboundView6 with the string as it is. A null value is passed
                    // straight to setText.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHadCheckResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadCheckResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x100 drives llCheckResult (mask 0x700) and tvSwitchToSelfRating (mask
                    // 0x704).
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during the pass sets
            // fresh bits and triggers another pass instead of being lost. The local copy then
            // gains high bits, 0x800 and above, recording which way each condition went; these
            // never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a whole pass works against one model. A null model makes every LiveData
        // null, so values fall back to null text and false flags.
        cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
        java.lang.String userInfoBeanPerson = null;
        java.lang.String userInfoBeanWorkNum = null;
        java.lang.String userInfoBeanCarNum = null;
        java.lang.String viewModelHadSelfRatingValueText = null;
        boolean viewModelHadSelfRatingValueNot = false;
        int viewModelIsDeviceCheckModeGONEVISIBLE = 0;
        int viewModelIsDeviceCheckModeVISIBLEGONE = 0;
        boolean viewModelHadCheckResultValue = false;
        boolean viewModelHadCheckResultValueNot = false;
        int viewModelIsDeviceCheckModeVISIBLEGONE1 = 0;
        java.lang.String viewModelCheckedResultValueGetValue = null;
        java.lang.String viewModelResultPassCheckPassCheckNoPass = null;
        int viewModelResultPassVISIBLEGONE = 0;
        java.lang.Boolean viewModelEnableSelfRatingGetValue = null;
        boolean viewModelIsDeviceGetValue = false;
        int viewModelIsDeviceOrHadCheckResultGONEVISIBLE = 0;

        // 0x7ff covers every field bit plus 0x200 and 0x400. With none of them set, all the
        // per-field reads are skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCheckedResult = null;
                if (viewModel != null) {
                    // read viewModel.checkedResult
                    viewModelCheckedResult = viewModel.getCheckedResult();
                }
                // Moves the observer for local id 1 to this LiveData, or drops it when null, so
                // later changes keep reaching onFieldChange.
                updateLiveDataRegistration(1, viewModelCheckedResult);

                java.lang.Integer viewModelCheckedResultGetValue = null;
                if (viewModelCheckedResult != null) {
                    // read viewModel.checkedResult.value
                    viewModelCheckedResultGetValue = viewModelCheckedResult.getValue();
                }
                // safeUnbox turns a null Integer into 0, so resultPass is asked about 0 when no
                // result has been posted. With no model the flag stays false.
                boolean viewModelResultPassViewModelCheckedResultGetValue = false;
                if (viewModel != null) {
                    // read viewModel.resultPass(viewModel.checkedResult.value)
                    viewModelResultPassViewModelCheckedResultGetValue = viewModel.resultPass(ViewDataBinding.safeUnbox(viewModelCheckedResultGetValue));
                }
                // Example: resultPass true gives VISIBLE for mboundView8 and the check_pass string
                // for mboundView7; false gives GONE and check_no_pass.
                if (viewModelResultPassViewModelCheckedResultGetValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                // read viewModel.resultPass(viewModel.checkedResult.value) ? View.VISIBLE : View.GONE
                viewModelResultPassVISIBLEGONE = ((viewModelResultPassViewModelCheckedResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (viewModelResultPassViewModelCheckedResultGetValue) {
                    // The string is looked up through mboundView7's resources, so it follows that
                    // view's current configuration.
                    viewModelResultPassCheckPassCheckNoPass = mboundView7.getResources().getString(cn.torvotra.vehiclecheck.R.string.check_pass);
                }
                else {
                    viewModelResultPassCheckPassCheckNoPass = mboundView7.getResources().getString(cn.torvotra.vehiclecheck.R.string.check_no_pass);
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.KTCheckParam> viewModelMUserInfoBean = null;
                if (viewModel != null) {
                    // read viewModel.mUserInfoBean
                    viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                }
                // Registered under local id 3, so replacing the bean with setValue marks 0x8 and
                // refreshes all three texts.
                updateLiveDataRegistration(3, viewModelMUserInfoBean);

                cn.torvotra.vehiclecheck.bean.KTCheckParam viewModelMUserInfoBeanValue = null;
                if (viewModelMUserInfoBean != null) {
                    // read viewModel.mUserInfoBean.value
                    viewModelMUserInfoBeanValue = viewModelMUserInfoBean.getValue();
                }

                // A null bean leaves all three strings null, which clears the person, work number
                // and car number views instead of keeping old text.
                if (viewModelMUserInfoBeanValue != null) {
                    // read viewModel.mUserInfoBean.value.person
                    userInfoBeanPerson = viewModelMUserInfoBeanValue.getPerson();
                    // read viewModel.mUserInfoBean.value.workNum
                    userInfoBeanWorkNum = viewModelMUserInfoBeanValue.getWorkNum();
                    // read viewModel.mUserInfoBean.value.carNum
                    userInfoBeanCarNum = viewModelMUserInfoBeanValue.getCarNum();
                }
            }
            if ((dirtyFlags & 0x611L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
                if (viewModel != null) {
                    // read viewModel.hadSelfRatingValue
                    viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                }
                // Registered under local id 4; safeUnbox below treats a missing value as false,
                // meaning not yet rated.
                updateLiveDataRegistration(4, viewModelHadSelfRatingValue);

                // read viewModel.hadSelfRatingValue.value
                boolean viewModelHadSelfRatingValueValue = ViewDataBinding.safeUnbox(viewModelHadSelfRatingValue != null ? viewModelHadSelfRatingValue.getValue() : null);
                // The button text depends only on hadSelfRatingValue, so it is computed under
                // 0x610. The negation below is needed under 0x611 because the enabled state also
                // depends on enableSelfRating.
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModelHadSelfRatingValueValue) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                // read !(viewModel.hadSelfRatingValue.value)
                viewModelHadSelfRatingValueNot = !viewModelHadSelfRatingValueValue;
                if ((dirtyFlags & 0x611L) != 0) {
                        // The 0x10000000 bit set here gates the read of enableSelfRating further
                        // down. That LiveData is read and registered only while no self rating
                        // exists, matching the short-circuit in the enabled expression.
                        if (viewModelHadSelfRatingValueNot) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.hadSelfRatingValue.value ? @string/self_rated : @string/self_rating
                    if (viewModelHadSelfRatingValueValue) {
                        // Example: true shows the self_rated string on btnSelfRating and false
                        // shows self_rating.
                        viewModelHadSelfRatingValueText = btnSelfRating.getResources().getString(cn.torvotra.vehiclecheck.R.string.self_rated);
                    }
                    else {
                        viewModelHadSelfRatingValueText = btnSelfRating.getResources().getString(cn.torvotra.vehiclecheck.R.string.self_rating);
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
                if (viewModel != null) {
                    // read viewModel.isDeviceCheckMode
                    viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                }
                // Registered under local id 5, feeding bit 0x20 for the two panels only.
                updateLiveDataRegistration(5, viewModelIsDeviceCheckMode);

                // read viewModel.isDeviceCheckMode.value
                boolean viewModelIsDeviceCheckModeGetValue = ViewDataBinding.safeUnbox(viewModelIsDeviceCheckMode != null ? viewModelIsDeviceCheckMode.getValue() : null);
                // Example: true makes layoutDeviceCheck VISIBLE and layoutSelfRating GONE; false
                // or a missing value does the reverse.
                if (viewModelIsDeviceCheckModeGetValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                // read viewModel.isDeviceCheckMode.value ? View.GONE : View.VISIBLE
                viewModelIsDeviceCheckModeGONEVISIBLE = ((viewModelIsDeviceCheckModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isDeviceCheckMode.value ? View.VISIBLE : View.GONE
                viewModelIsDeviceCheckModeVISIBLEGONE = ((viewModelIsDeviceCheckModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same isDeviceCheckMode is fetched again under local id 6, so mboundView9 is
            // refreshed through its own bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode1 = null;
                if (viewModel != null) {
                    // read viewModel.isDeviceCheckMode
                    viewModelIsDeviceCheckMode1 = viewModel.isDeviceCheckMode();
                }
                updateLiveDataRegistration(6, viewModelIsDeviceCheckMode1);

                // read viewModel.isDeviceCheckMode.value
                boolean viewModelIsDeviceCheckModeGetValue1 = ViewDataBinding.safeUnbox(viewModelIsDeviceCheckMode1 != null ? viewModelIsDeviceCheckMode1.getValue() : null);
                if (viewModelIsDeviceCheckModeGetValue1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read viewModel.isDeviceCheckMode.value ? View.VISIBLE : View.GONE
                viewModelIsDeviceCheckModeVISIBLEGONE1 = ((viewModelIsDeviceCheckModeGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The string is taken as it is, with no resource lookup or formatting.
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCheckedResultValue = null;
                if (viewModel != null) {
                    // read viewModel.checkedResultValue
                    viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                }
                updateLiveDataRegistration(7, viewModelCheckedResultValue);

                if (viewModelCheckedResultValue != null) {
                    // read viewModel.checkedResultValue.value
                    viewModelCheckedResultValueGetValue = viewModelCheckedResultValue.getValue();
                }
            }
            // Runs for a hadCheckResult change, an isDevice change (0x4), a model change or a full
            // invalidate.
            if ((dirtyFlags & 0x704L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadCheckResult = null;
                if (viewModel != null) {
                    // read viewModel.hadCheckResult
                    viewModelHadCheckResult = viewModel.getHadCheckResult();
                }
                updateLiveDataRegistration(8, viewModelHadCheckResult);

                // read viewModel.hadCheckResult.value
                viewModelHadCheckResultValue = ViewDataBinding.safeUnbox(viewModelHadCheckResult != null ? viewModelHadCheckResult.getValue() : null);
                // The 0x800000 bit set when hadCheckResult is false is what allows isDevice to be
                // read below. When it is true the OR is already decided, and isDevice is neither
                // read nor re-registered in this pass.
                if (viewModelHadCheckResultValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // Computed only for the bits of mask 0x700. An isDevice-only change does not touch
                // llCheckResult.
                if ((dirtyFlags & 0x700L) != 0) {
                    // read !(viewModel.hadCheckResult.value)
                    viewModelHadCheckResultValueNot = !viewModelHadCheckResultValue;
                }
            }
        }
        // Reached only when hadSelfRatingValue was false in this pass.
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;
            if (viewModel != null) {
                // read viewModel.enableSelfRating
                viewModelEnableSelfRating = viewModel.getEnableSelfRating();
            }
            // Registered under local id 0, so a later enableSelfRating change sets 0x1 and re-runs
            // the 0x611 block.
            updateLiveDataRegistration(0, viewModelEnableSelfRating);

            if (viewModelEnableSelfRating != null) {
                // read viewModel.enableSelfRating.value
                viewModelEnableSelfRatingGetValue = viewModelEnableSelfRating.getValue();
            }
        }
        // Reached only when hadCheckResult is false. Otherwise viewModelIsDeviceGetValue stays
        // false until the OR below sets it.
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevice = null;
            if (viewModel != null) {
                // read viewModel.isDevice
                viewModelIsDevice = viewModel.isDevice();
            }
            updateLiveDataRegistration(2, viewModelIsDevice);

            // read viewModel.isDevice.value
            viewModelIsDeviceGetValue = ViewDataBinding.safeUnbox(viewModelIsDevice != null ? viewModelIsDevice.getValue() : null);
        }
        // Example: hadCheckResult false and isDevice false leave tvSwitchToSelfRating VISIBLE;
        // either one true makes it GONE.
        if ((dirtyFlags & 0x704L) != 0) {
            // read viewModel.hadCheckResult.value || viewModel.isDevice.value
            if (viewModelHadCheckResultValue) {
                    // The OR result is stored in the isDevice variable, so from here on it means
                    // hadCheckResult or isDevice.
                    viewModelIsDeviceGetValue = true;
            }
            if (viewModelIsDeviceGetValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            viewModelIsDeviceOrHadCheckResultGONEVISIBLE = ((viewModelIsDeviceGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        boolean viewModelSelfRatingEnabled = false;
        // safeUnbox treats a missing enableSelfRating as false. Example: hadSelfRatingValue false
        // with enableSelfRating true enables btnSelfRating, while hadSelfRatingValue true disables
        // it whatever enableSelfRating holds.
        if ((dirtyFlags & 0x611L) != 0) {
            // read !(viewModel.hadSelfRatingValue.value) ? viewModel.enableSelfRating.value : false
            viewModelSelfRatingEnabled = viewModelHadSelfRatingValueNot ? ViewDataBinding.safeUnbox(viewModelEnableSelfRatingGetValue) : false;
        }
        if ((dirtyFlags & 0x611L) != 0) {
            this.btnSelfRating.setEnabled(viewModelSelfRatingEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Skipped when only enableSelfRating changed, since the text depends on
            // hadSelfRatingValue alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, viewModelHadSelfRatingValueText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only bit 0x400 runs this, so listeners are attached on the first pass and on later
            // invalidateAll calls, not on a model swap. They look up mViewModel at click time, so
            // a swapped model still receives the clicks.
            ViewAdapter.onClickCommand(this.btnSelfRating, mCallback71, false);
            ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback69, false);
            ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, mCallback72, false);
            ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, mCallback70, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // layoutDeviceCheck and layoutSelfRating always receive opposite values, so exactly
            // one of them is VISIBLE after this block.
            this.layoutDeviceCheck.setVisibility(viewModelIsDeviceCheckModeVISIBLEGONE);
            this.layoutSelfRating.setVisibility(viewModelIsDeviceCheckModeGONEVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // ViewAdapter.setHide receives true while there is no check result.
            ViewAdapter.setHide(this.llCheckResult, viewModelHadCheckResultValueNot);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // All three texts are set together from the same bean read, including nulls when the
            // bean is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoBeanPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoBeanWorkNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoBeanCarNum);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCheckedResultValueGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The label and the icon always change together, from the same resultPass outcome.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelResultPassCheckPassCheckNoPass);
            this.mboundView8.setVisibility(viewModelResultPassVISIBLEGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // mboundView9 follows the second isDeviceCheckMode registration, VISIBLE when true.
            this.mboundView9.setVisibility(viewModelIsDeviceCheckModeVISIBLEGONE1);
        }
        if ((dirtyFlags & 0x704L) != 0) {
            // Runs for the same bits as the block that computed the value, so it never applies a
            // value left from a skipped block.
            this.tvSwitchToSelfRating.setVisibility(viewModelIsDeviceOrHadCheckResultGONEVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 tvCanntConnectDevice, 2 tvSwitchToSelfRating, 3
        // btnSelfRating, 4 tvSwitchToDeviceCheck. Unknown ids do nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is set is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSwitchToDeviceCheckMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Only the view model handles the mode switch. The layout changes later, when
                    // isDeviceCheckMode changes and the panels are rebound.
                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from tvCanntConnectDevice, whose listener carries source id 1.
                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from btnSelfRating, which the 0x611 block may have disabled once a
                    // self rating exists.
                    viewModel.onClickSelfRating();
                }
                break;
            }
        }
    }
}
