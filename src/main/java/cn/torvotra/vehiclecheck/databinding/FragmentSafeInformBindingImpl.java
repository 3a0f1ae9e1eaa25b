/*
 * Keeps a screen's views in step with a SafeInformViewModel and turns three clicks into view-model
 * calls. Each observed LiveData or bean has a numbered slot, and a change to it ORs a bit into
 * mDirtyFlags. setViewModel ORs 0x400, and invalidateAll resets the mask to 0x2000.
 * executeBindings later takes and clears the mask, then re-reads only the values whose bits are
 * set. It re-registers observers and writes text, visibility and the next-step button's enabled
 * state. Clicks arrive in _internalCallbackOnClick with source ids 1 to 3, and each is passed on
 * to the current view model if one is set.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

/**
 * The class is also the listener behind its three OnClickListener callbacks, so every click lands
 * in _internalCallbackOnClick with the id given when that callback was built.
 */
public class FragmentSafeInformBindingImpl extends FragmentSafeInformBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout maps no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no bound expression; mapBindings stores them at the
        // given indexes so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // textureView goes to index 14 and seekBar to index 15, the last two of the 16 slots
        // requested in the public constructor.
        sViewsWithIds.put(R.id.textureView, 14);
        sViewsWithIds.put(R.id.seekBar, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The three click callbacks are built once in the constructor and never replaced, which is why
     * executeBindings attaches them only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    /**
     * mapBindings walks root and collects 16 views into an array, indexed by their binding tags or
     * by sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentSafeInformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSafeInformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching ids 0 to 9 in onFieldChange; indexes
        // 12 to 15 fill the superclass's named view fields.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.SeekBar) bindings[15]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[14]
            );
        // Each mapped view's tag is cleared after it is cast, and setRootTag then attaches this
        // binding to root.
        this.btnNextStep.setTag(null);
        this.icPlay.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Source id 1 is the video-play click on mboundView8, id 2 the replay click on icPlay, and
        // id 3 (mCallback164 above) the next-step click on btnNextStep, as wired in
        // executeBindings.
        mCallback162 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback163 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // Runs last so every view field and callback exists before the first pass; it replaces the
        // all-ones starting value of mDirtyFlags with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x2000 lies in every block
                // mask of executeBindings, so it alone forces every value to be re-read and every
                // view to be written.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules a later executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2000 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding untouched and
        // returns false. A value of another type for viewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel ViewModel) {
        // Stored before the bit is set so the next pass reads the new view model. Null is allowed
        // and leaves every text null, every flag false and the button disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every read mask, so a new view model makes each LiveData getter run
            // again and moves the observer registrations to the new view model's objects.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding that its viewModel property changed;
        // super.requestRebind then schedules the pass that consumes 0x400.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Each case casts to the type stored in that slot
        // and returns whether a dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineNo(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBeanGetValue(((cn.torvotra.vehiclecheck.bean.UserInfoBean) object), fieldId);
            case 2 :
                return onChangeViewModelTellInfoBean(((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.TellInfoBean>) object), fieldId);
            case 3 :
                return onChangeViewModelIsAuditMode(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeViewModelCheckAuditBean(((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean>) object), fieldId);
            case 5 :
                return onChangeViewModelIsCanEdit(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 6 :
                return onChangeViewModelIsNeedFix(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 7 :
                return onChangeViewModelMUserInfoBean(((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object), fieldId);
            case 8 :
                return onChangeViewModelIsPlayCompletion(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 9 :
                return onChangeViewModelTellInfoBeanGetValue(((cn.torvotra.vehiclecheck.bean.TellInfoBean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineNo, int fieldId) {
        // Only a whole-object change (BR._all) counts. Bit 0x1 falls in the 0x2401 mask, which
        // re-reads lineNo and rewrites mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue, int fieldId) {
        // Slot 1 watches the UserInfoBean value itself, so it tells property ids apart.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // A name change sets 0x800, which is inside 0x2c82 but not 0x3482. For example, 0x800
            // & 0x2c82 = 0x800 but 0x800 & 0x3482 = 0, so only mboundView2 is rewritten.
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            // Likewise 0x1000 falls only in 0x3482 and refreshes mboundView3 alone. Both bits lie
            // in 0x3c82, so the bean is read again first; any other property id returns false.
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTellInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.TellInfoBean> ViewModelTellInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x4 falls in 0x2604, so mboundView10's text is read again from the current
                // TellInfoBean value.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x8 falls in 0x2408, which recomputes the two audit-mode visibilities.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckAuditBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x10 falls in 0x2410, which redoes the warnDoTime text and the three
                // visibilities tied to it.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x20 sits in 0x2560, the isPlayCompletion block, because isCanEdit is only read
                // through that chain; changing it re-evaluates btnNextStep's enabled state from
                // the start.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedFix(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedFix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x40 is also in 0x2560, since isNeedFix only feeds the button state after
                // isPlayCompletion and isCanEdit have been read.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x80 lies in 0x3c82, 0x2c82 and 0x3482, so a new UserInfoBean rewrites both the
                // name and the job-number views.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayCompletion(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlayCompletion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x100 lies in 0x2560 and restarts the button-state chain.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTellInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.TellInfoBean ViewModelTellInfoBeanGetValue, int fieldId) {
        // Slot 9 watches the TellInfoBean value, but only a BR._all notice marks it dirty. A
        // property-specific change returns false and leaves mboundView10 as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model only where dirty bits require it, then writes views in a second phase.
     * Bits from 0x4000 upward are set only on the local copy; they record which branch each
     * condition took and steer which later reads run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, which is what the views receive when the view
        // model or one of its LiveData is null.
        java.lang.String viewModelLineNoValue = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.TellInfoBean> viewModelTellInfoBean = null;
        cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        boolean viewModelIsAuditModeGetValue = false;
        int viewModelIsAuditModeViewGONEViewVISIBLE = 0;
        int viewModelIsAuditModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        boolean viewModelIsCanEditGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        boolean viewModelIsNeedFixGetValue = false;
        java.lang.String jobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlayCompletion = null;
        boolean viewModelIsPlayCompletionGetValue = false;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        java.lang.String viewModelGetMUserInfoBeanName = null;
        java.lang.String viewModelTellInfoBeanGetValueText = null;
        cn.torvotra.vehiclecheck.bean.CheckAuditBean viewModelCheckAuditBeanGetValue = null;
        int checkAuditBeanWarnDoTimeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCheckAuditBeanGetValueWarnDoTime = null;
        int VISIBLEViewGONE = 0;
        cn.torvotra.vehiclecheck.bean.TellInfoBean viewModelTellInfoBeanGetValue = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;

        // 0x3fff covers bits 0 to 13, which are all the bits mDirtyFlags itself can hold.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x2401L) != 0) {

                    // With no view model, viewModelLineNo stays null and mboundView4 gets null
                    // text.
                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Called even with null, so a slot whose LiveData has disappeared is
                    // re-registered to nothing; the later registration calls follow the same rule.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoValue = viewModelLineNo.getValue();
                    }
            }
            // 0x2604 joins tellInfoBean (0x4), its bean (0x200), the view model (0x400) and full
            // invalidation (0x2000).
            if ((dirtyFlags & 0x2604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tellInfoBean
                        viewModelTellInfoBean = viewModel.getTellInfoBean();
                    }
                    updateLiveDataRegistration(2, viewModelTellInfoBean);


                    if (viewModelTellInfoBean != null) {
                        // read viewModel.tellInfoBean.getValue()
                        viewModelTellInfoBeanGetValue = viewModelTellInfoBean.getValue();
                    }
                    // The bean inside the LiveData is registered too, in slot 9, so its own
                    // notices reach onChangeViewModelTellInfoBeanGetValue.
                    updateRegistration(9, viewModelTellInfoBeanGetValue);


                    if (viewModelTellInfoBeanGetValue != null) {
                        // read viewModel.tellInfoBean.getValue().text
                        viewModelTellInfoBeanGetValueText = viewModelTellInfoBeanGetValue.getText();
                    }
            }
            if ((dirtyFlags & 0x2408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuditMode
                        viewModelIsAuditMode = viewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(3, viewModelIsAuditMode);

                    // read viewModel.isAuditMode.getValue()
                    viewModelIsAuditModeGetValue = ViewDataBinding.safeUnbox(viewModelIsAuditMode != null ? viewModelIsAuditMode.getValue() : null);

                // The branch taken is noted in the local flags: 0x200000 and 0x2000000 when audit
                // mode is on, 0x100000 and 0x1000000 when it is off. A null LiveData or null value
                // counts as off through safeUnbox.
                if((dirtyFlags & 0x2408L) != 0) {
                    if(viewModelIsAuditModeGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.isAuditMode ? View.GONE : View.VISIBLE
                    viewModelIsAuditModeViewGONEViewVISIBLE = ((viewModelIsAuditModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isAuditMode ? View.VISIBLE : View.GONE
                    viewModelIsAuditModeViewVISIBLEViewGONE = ((viewModelIsAuditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAuditBean
                        viewModelCheckAuditBean = viewModel.getCheckAuditBean();
                    }
                    updateLiveDataRegistration(4, viewModelCheckAuditBean);


                    if (viewModelCheckAuditBean != null) {
                        // read viewModel.checkAuditBean.getValue()
                        viewModelCheckAuditBeanGetValue = viewModelCheckAuditBean.getValue();
                    }


                    if (viewModelCheckAuditBeanGetValue != null) {
                        // read viewModel.checkAuditBean.getValue().warnDoTime
                        viewModelCheckAuditBeanGetValueWarnDoTime = viewModelCheckAuditBeanGetValue.getWarnDoTime();
                    }

                    // The test and its negation are both kept so each visibility below is a direct
                    // choice. With a null CheckAuditBean value, warnDoTime stays null.
                    boolean b_viewModelCheckAuditBeanGetValueWarnDoTime_null = viewModelCheckAuditBeanGetValueWarnDoTime != null;
                    boolean b_viewModelCheckAuditBeanGetValueWarnDoTime_null_null = viewModelCheckAuditBeanGetValueWarnDoTime == null;

                if((dirtyFlags & 0x2410L) != 0) {
                    if(b_viewModelCheckAuditBeanGetValueWarnDoTime_null) {
                        dirtyFlags |= 0x800000L;
                    }
                    else{
                        dirtyFlags |= 0x400000L;
                    }
                }

                // When warnDoTime is null, mboundView6 and mboundView8 become GONE and mboundView9
                // becomes VISIBLE. With any value present, the first two show and mboundView9
                // hides.
                if((dirtyFlags & 0x2410L) != 0) {
                    if(b_viewModelCheckAuditBeanGetValueWarnDoTime_null_null) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                    // read !(viewModel.checkAuditBean.getValue().warnDoTime == null) ? View.VISIBLE : View.GONE
                    checkAuditBeanWarnDoTimeJavaLangObjectNullViewGONEViewVISIBLE = ((b_viewModelCheckAuditBeanGetValueWarnDoTime_null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.checkAuditBean.getValue().warnDoTime == null ? View.VISIBLE : View.GONE
                    VISIBLEViewGONE = ((b_viewModelCheckAuditBeanGetValueWarnDoTime_null_null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3c82 joins the user-info bits 0x2, 0x80, 0x400, 0x800, 0x1000 and 0x2000. The
            // inner masks split it so a name-only change skips reading jobNumber.
            if ((dirtyFlags & 0x3c82L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(7, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }
                    // Slot 1 tracks the bean itself, so name and jobNumber notices arrive without
                    // the LiveData getting a new value.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);


                    if ((dirtyFlags & 0x2c82L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.getValue().name
                                viewModelGetMUserInfoBeanName = viewModelMUserInfoBeanGetValue.getName();
                            }
                    }
                    if ((dirtyFlags & 0x3482L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.getValue().jobNumber
                                jobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                            }
                    }
            }
            // 0x2560 combines isPlayCompletion (0x100), isCanEdit (0x20), isNeedFix (0x40), the
            // view model and full invalidation, because all three values feed one button state.
            if ((dirtyFlags & 0x2560L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlayCompletion
                        viewModelIsPlayCompletion = viewModel.isPlayCompletion();
                    }
                    updateLiveDataRegistration(8, viewModelIsPlayCompletion);

                    // read viewModel.isPlayCompletion.getValue()
                    viewModelIsPlayCompletionGetValue = ViewDataBinding.safeUnbox(viewModelIsPlayCompletion != null ? viewModelIsPlayCompletion.getValue() : null);

                // 0x8000 records that playback completed and opens the isCanEdit read below.
                // 0x4000 records the opposite, and then neither isCanEdit nor isNeedFix is read in
                // this pass.
                if((dirtyFlags & 0x2560L) != 0) {
                    if(viewModelIsPlayCompletionGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Sits outside the 0x3fff block but depends on it, since 0x8000 is only ever set there.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCanEdit
                    viewModelIsCanEdit = viewModel.isCanEdit();
                }
                // Slot 5 is registered only on this path, so while isPlayCompletion is false the
                // slot keeps whatever registration an earlier pass left.
                updateLiveDataRegistration(5, viewModelIsCanEdit);

                // read viewModel.isCanEdit.getValue()
                viewModelIsCanEditGetValue = ViewDataBinding.safeUnbox(viewModelIsCanEdit != null ? viewModelIsCanEdit.getValue() : null);

            // 0x40000 (editing not allowed) is what makes isNeedFix worth reading; 0x80000 means
            // the combined result is already true.
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelIsCanEditGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // isNeedFix is read only when playback has completed and editing is not allowed, matching
        // the short-circuit of the combined expression.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNeedFix
                    viewModelIsNeedFix = viewModel.isNeedFix();
                }
                updateLiveDataRegistration(6, viewModelIsNeedFix);

                // read viewModel.isNeedFix.getValue()
                viewModelIsNeedFixGetValue = ViewDataBinding.safeUnbox(viewModelIsNeedFix != null ? viewModelIsNeedFix.getValue() : null);
        }
        // viewModel.isCanEdit ? true : viewModel.isNeedFix
        boolean viewModelIsCanEditOrNeedFix = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            // Off the 0x8000 path this stays false. The result is unaffected, because
            // nextStepEnabled also needs isPlayCompletion, which is already false there.
            viewModelIsCanEditOrNeedFix = viewModelIsCanEditGetValue || viewModelIsNeedFixGetValue;
        }
        // viewModel.isPlayCompletion ? (viewModel.isCanEdit ? true : viewModel.isNeedFix) : false
        boolean nextStepEnabled = false;
        if((dirtyFlags & 0x2560L) != 0) {
            // For example, completion true, canEdit false and needFix true set 0x8000, then
            // 0x40000, giving false || true = true, so the button is enabled. Completion false
            // gives false without reading the other two.
            nextStepEnabled = viewModelIsPlayCompletionGetValue && viewModelIsCanEditOrNeedFix;
            if((dirtyFlags & 0x2560L) != 0) {
                if(nextStepEnabled) {
                        // The outcome is noted as 0x8000000 for enabled or 0x4000000 for disabled
                        // in the local flags.
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        if ((dirtyFlags & 0x2560L) != 0) {

            this.btnNextStep.setEnabled(nextStepEnabled);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The listeners never change, so they are attached only when 0x2000 is present, on the
            // first pass and any later invalidateAll. Each goes to ViewAdapter.onClickCommand with
            // false as its third argument.
            ViewAdapter.onClickCommand(this.btnNextStep, mCallback164, false);
            ViewAdapter.onClickCommand(this.icPlay, mCallback163, false);
            ViewAdapter.onClickCommand(this.mboundView8, mCallback162, false);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            // Audit mode hides mboundView1 and mboundView11 and shows mboundView5; outside audit
            // mode, including a null value, the reverse holds.
            this.mboundView1.setVisibility(viewModelIsAuditModeViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelIsAuditModeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsAuditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2604L) != 0) {

            // TextViewBindingAdapter.setText receives null whenever the TellInfoBean or its
            // LiveData is absent.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelTellInfoBeanGetValueText);
        }
        if ((dirtyFlags & 0x2c82L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetMUserInfoBeanName);
        }
        if ((dirtyFlags & 0x3482L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, jobNumber);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelLineNoValue);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            // mboundView6 and mboundView8 share one visibility, so the video-play click target in
            // mboundView8 shows only when a warnDoTime is present. mboundView9 takes the opposite
            // visibility.
            this.mboundView6.setVisibility(checkAuditBeanWarnDoTimeJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCheckAuditBeanGetValueWarnDoTime);
            this.mboundView8.setVisibility(checkAuditBeanWarnDoTimeJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(VISIBLEViewGONE);
        }
    }
    /**
     * Dispatches by the source id fixed when the callback was built: 1 plays the video, 2 replays,
     * 3 moves to the next step.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel viewModel = mViewModel;


                // mViewModel is copied into a local first so the null check and the call see the
                // same object even if setViewModel runs between them. With no view model the click
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVideoPlay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel viewModel = mViewModel;


                // Uses the same local copy and null check as case 1, here for the replay click
                // from icPlay.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickReplay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel viewModel = mViewModel;


                // Uses the same pattern for btnNextStep, whose enabled state, set in
                // executeBindings, decides whether the button takes clicks at all.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lineNo
        flag 1 (0x2L): viewModel.mUserInfoBean.getValue()
        flag 2 (0x4L): viewModel.tellInfoBean
        flag 3 (0x8L): viewModel.isAuditMode
        flag 4 (0x10L): viewModel.checkAuditBean
        flag 5 (0x20L): viewModel.isCanEdit
        flag 6 (0x40L): viewModel.isNeedFix
        flag 7 (0x80L): viewModel.mUserInfoBean
        flag 8 (0x100L): viewModel.isPlayCompletion
        flag 9 (0x200L): viewModel.tellInfoBean.getValue()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.mUserInfoBean.getValue().name
        flag 12 (0x1000L): viewModel.mUserInfoBean.getValue().jobNumber
        flag 13 (0x2000L): null
        flag 14 (0x4000L): !viewModel.isPlayCompletion
        flag 15 (0x8000L): viewModel.isPlayCompletion
        flag 16 (0x10000L): viewModel.checkAuditBean.getValue().warnDoTime != null
        flag 17 (0x20000L): viewModel.checkAuditBean.getValue().warnDoTime == null
        flag 18 (0x40000L): !viewModel.isCanEdit
        flag 19 (0x80000L): viewModel.isCanEdit
        flag 20 (0x100000L): !viewModel.isAuditMode
        flag 21 (0x200000L): viewModel.isAuditMode
        flag 22 (0x400000L): viewModel.checkAuditBean.getValue().warnDoTime == null
        flag 23 (0x800000L): viewModel.checkAuditBean.getValue().warnDoTime != null
        flag 24 (0x1000000L): !viewModel.isAuditMode
        flag 25 (0x2000000L): viewModel.isAuditMode
        flag 26 (0x4000000L): btnNextStep disabled
        flag 27 (0x8000000L): btnNextStep enabled
    flag mapping end*/
}
