/*
 * Binds an alcohol-check screen's views to an AlcoholCheckViewModel and sends five click targets
 * back to that model. Nine observable slots watch the model's LiveData values and the user bean.
 * Each change sets a bit in mDirtyFlags through onFieldChange, and requestRebind later runs
 * executeBindings. That method copies and clears the bits, recomputes only the expression groups
 * whose masks they hit, then writes visibility, text and enabled state to the views under the same
 * masks. Clicks arrive at _internalCallbackOnClick through per-view listener objects that carry a
 * source id, and each one calls the view model that is current at click time.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.generated.callback.OnClickListener;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

/**
 * Serves as the listener for all five click wrappers, so a click on any bound target arrives at
 * _internalCallbackOnClick with that wrapper's source id.
 */
public class FragmentAlcoholCheckBindingImpl extends FragmentAlcoholCheckBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so this stays null and mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no expression.
     * They fill slots 20 to 26, while slots 0 to 19 hold the views that take expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The public constructor passes 27 to mapBindings as the array length, so it must exceed
        // the highest slot used here, 26.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the cast applied to that index in the private constructor;
        // slot 20, for example, is read back as an AutoFitTextureView.
        sViewsWithIds.put(R.id.textureView, 20);
        sViewsWithIds.put(R.id.empty_view, 21);
        sViewsWithIds.put(R.id.ll_check_result, 22);
        sViewsWithIds.put(R.id.ll_button, 23);
        sViewsWithIds.put(R.id.btn_start, 24);
        sViewsWithIds.put(R.id.btn_stop, 25);
        sViewsWithIds.put(R.id.tv_self_rating_content, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * These views are known only to this subclass. Each is taken from a fixed slot of the bindings
     * array in the private constructor and is later written only by executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout layoutAuditMode;
    @NonNull
    private final android.widget.TextView textResultValue;
    @NonNull
    private final android.widget.TextView textResultStatus;
    @NonNull
    private final android.widget.ImageView imageResult;
    @NonNull
    private final android.widget.LinearLayout layoutEnableEdit;
    @NonNull
    private final android.widget.TextView textName;
    @NonNull
    private final android.widget.TextView textJobNumber;
    @NonNull
    private final android.widget.TextView textLineNo;
    @NonNull
    private final android.widget.LinearLayout layoutNotAuditMode;
    @NonNull
    private final android.widget.LinearLayout layoutDrinkTime;
    @NonNull
    private final android.widget.TextView textDrinkTime;
    @NonNull
    private final android.widget.TextView textVideoPlay;
    @NonNull
    private final android.widget.TextView textDrinkTimeEmpty;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Each callback wraps a source id, and the numbers in the field names differ from those ids:
     * mCallback25 carries 1, mCallback26 carries 2, mCallback28 carries 3, mCallback29 carries 4
     * and mCallback30 carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings walks the inflated root once and fills a 27-slot array that the private
     * constructor unpacks. The hierarchy must match the layout these slot numbers describe, or the
     * casts there throw ClassCastException.
     */
    public FragmentAlcoholCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAlcoholCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable slots to track, which must cover
        // localFieldId 0 to 8 handled in onFieldChange. The views that follow go to superclass
        // fields in the order its constructor takes them.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[22]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Once mapBindings has located the bound views, their tags are cleared so the layout's tag
        // values do not stay on them.
        this.btnSelfRating.setTag(null);
        this.layoutDeviceCheck.setTag(null);
        this.layoutSelfRating.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutAuditMode = (android.widget.LinearLayout) bindings[1];
        this.layoutAuditMode.setTag(null);
        this.textResultValue = (android.widget.TextView) bindings[11];
        this.textResultValue.setTag(null);
        this.textResultStatus = (android.widget.TextView) bindings[12];
        this.textResultStatus.setTag(null);
        this.imageResult = (android.widget.ImageView) bindings[13];
        this.imageResult.setTag(null);
        this.layoutEnableEdit = (android.widget.LinearLayout) bindings[14];
        this.layoutEnableEdit.setTag(null);
        this.textName = (android.widget.TextView) bindings[2];
        this.textName.setTag(null);
        this.textJobNumber = (android.widget.TextView) bindings[3];
        this.textJobNumber.setTag(null);
        this.textLineNo = (android.widget.TextView) bindings[4];
        this.textLineNo.setTag(null);
        this.layoutNotAuditMode = (android.widget.LinearLayout) bindings[5];
        this.layoutNotAuditMode.setTag(null);
        this.layoutDrinkTime = (android.widget.LinearLayout) bindings[6];
        this.layoutDrinkTime.setTag(null);
        this.textDrinkTime = (android.widget.TextView) bindings[7];
        this.textDrinkTime.setTag(null);
        this.textVideoPlay = (android.widget.TextView) bindings[8];
        this.textVideoPlay.setTag(null);
        this.textDrinkTimeEmpty = (android.widget.TextView) bindings[9];
        this.textDrinkTimeEmpty.setTag(null);
        this.tvCanntConnectDevice.setTag(null);
        this.tvSwitchToDeviceCheck.setTag(null);
        this.tvSwitchToSelfRating.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback29 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 4);
        // The listener objects are built once per binding. They are attached to views only in a
        // pass where bit 0x1000 is set, which the invalidateAll call below ensures for the first
        // pass.
        mCallback25 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback30 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 5);
        mCallback26 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback28 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Forces the first full binding. mDirtyFlags starts as all ones, and this call replaces it
        // with 0x1000; without it, neither the listeners nor any view values would be set.
        invalidateAll();
    }

    /**
     * Assigning exactly 0x1000 rather than OR-ing is enough, because every group mask in
     * executeBindings includes 0x1000. That single bit recomputes every group and reattaches the
     * click commands, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including the fine-grained bits from onFieldChange,
     * since each one means the views lag behind the model.
     */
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
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, which tells the caller this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel ViewModel) {
        // Bit 0x200 is in every group mask except the click one, so a new model causes every value
        // to be re-read and every LiveData slot to be re-pointed at that model's objects. A null
        // model is allowed: groups then fall back to null text, false booleans and 0.0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // The binding is itself observable, so observers of it learn that viewModel changed before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration or
     * updateRegistration, so each case must cast to the type registered in that slot; slot 4, for
     * example, holds getCheckAuditBean(). Returning true asks the base class for a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableSelfRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
            case 3 :
                return onChangeViewModelIsAuditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckAuditBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean>) object, fieldId);
            case 5 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
            case 6 :
                return onChangeViewModelHadSelfRatingValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDeviceCheckMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData slot reports only BR._all, so other field ids are ignored and return false. Bit
     * 0x1 appears only in mask 0x1201, the lineNo group.
     */
    private boolean onChangeViewModelLineNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x1242 but not 0x1240, so this change re-evaluates the self-rating
     * button's enabled state without reloading its text.
     */
    private boolean onChangeViewModelEnableSelfRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSelfRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The user bean is watched as an observable object in slot 2, so it can report single
     * properties. A name change sets 0x400 and refreshes only textName (mask 0x1624), a jobNumber
     * change sets 0x800 and refreshes only textJobNumber (mask 0x1a24), and BR._all sets 0x4 and
     * refreshes both.
     */
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both audit-mode layouts through mask 0x1208.
     */
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the drink-time group (mask 0x1210), which sets layoutDrinkTime,
     * textDrinkTime, textVideoPlay and textDrinkTimeEmpty.
     */
    private boolean onChangeViewModelCheckAuditBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 means the LiveData emitted a different bean. The rebind then re-points slot 2 at
     * the new bean, so property changes are observed on it rather than on the old one.
     */
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in both 0x1242 and 0x1240, so it updates both the button's text and its enabled
     * state.
     */
    private boolean onChangeViewModelHadSelfRatingValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHadSelfRatingValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 swaps the visibility of layoutDeviceCheck and layoutSelfRating through mask 0x1280.
     */
    private boolean onChangeViewModelIsDeviceCheckMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeviceCheckMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes the result text, the pass or fail label and the image visibility under
     * mask 0x1300.
     */
    private boolean onChangeViewModelCheckedResultValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCheckedResultValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before anything is read. A change that lands
     * while this runs therefore sets fresh bits and causes another pass instead of being erased.
     * Each group re-reads its model source and re-registers its slot, so the slot follows whatever
     * object the model now returns.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;
        // Each local starts as null, 0 or false. When a group's mask misses, its local keeps that
        // default, but the write pass skips the same views under the same mask, so these defaults
        // never reach a view.
        java.lang.String viewModelLineNoString = null;
        int layoutEditModeVisibility = 0;
        int viewModelIsTabletNumber = 0;
        int layoutAuditModeVisibility = 0;
        int layoutNotAuditModeVisibility = 0;
        java.lang.String drinkTimeString = null;
        int viewModelVideoPlayVisibility = 0;
        int viewModelVideoPlayVisibility1 = 0;
        java.lang.String nameString = null;
        java.lang.String jobNumberString = null;
        boolean notHadSelfRating = false;
        java.lang.String selfRatingText = null;
        int layoutDeviceCheckVideoPlay = 0;
        int layoutDeviceCheckVideoPlay1 = 0;
        java.lang.String resultValueText = null;
        java.lang.String resultStatusText = null;
        int imageResultVisibility = 0;
        java.lang.Boolean viewModelEnableSelfRatingValue = null;
        boolean selfRatingEnabled = false;

        // 0x1fff is the union of every input bit from 0x1 to 0x1000. Bits above it are set only
        // inside this method, to record branch choices.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1201L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Registration runs even when viewModelLineNo is null, so a model swap
                    // replaces whatever slot 0 watched before.
                    updateLiveDataRegistration(0, viewModelLineNo);

                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoString = viewModelLineNo.getValue();
                    }
            }
            // enableEdit() and isTablet() are plain method calls, not watched values. Their
            // results refresh only when the model is set or invalidateAll runs (mask 0x1200), so a
            // change inside the model to what they return does not show until then.
            if ((dirtyFlags & 0x1200L) != 0) {
                    boolean enableEdit = false;
                    boolean isTablet = false;
                    if (viewModel != null) {
                        // read viewModel.enableEdit()
                        enableEdit = viewModel.enableEdit();
                        // read viewModel.isTablet()
                        isTablet = viewModel.isTablet();
                    }
                // Bits 0x2000 to 0x10000 record which branch of each condition was taken; nothing
                // later in this method tests them.
                if((dirtyFlags & 0x1200L) != 0) {
                    if(enableEdit) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1200L) != 0) {
                    if(isTablet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read enableEdit ? View.VISIBLE : View.GONE
                    layoutEditModeVisibility = ((enableEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isTablet() ? View.GONE : View.VISIBLE
                    viewModelIsTabletNumber = ((isTablet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null Boolean into false, so a missing value is treated as not
            // audit mode.
            if ((dirtyFlags & 0x1208L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
                    java.lang.Boolean viewModelIsAuditModeGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isAuditMode()
                        viewModelIsAuditMode = viewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(3, viewModelIsAuditMode);

                    if (viewModelIsAuditMode != null) {
                        // read viewModel.isAuditMode().getValue()
                        viewModelIsAuditModeGetValue = viewModelIsAuditMode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode().getValue())
                    boolean isAuditMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditModeGetValue);
                // The two layout visibilities below come from the same boolean with opposite
                // results, so exactly one of layoutAuditMode and layoutNotAuditMode is shown.
                if((dirtyFlags & 0x1208L) != 0) {
                    if(isAuditMode) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read isAuditMode ? View.GONE : View.VISIBLE
                    layoutAuditModeVisibility = ((isAuditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isAuditMode ? View.VISIBLE : View.GONE
                    layoutNotAuditModeVisibility = ((isAuditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null LiveData, a null bean or a null getDrinkTime() all leave drinkTimeString
            // null. That hides layoutDrinkTime and textVideoPlay and shows textDrinkTimeEmpty.
            if ((dirtyFlags & 0x1210L) != 0) {
                    androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
                    cn.torvotra.vehiclecheck.bean.CheckAuditBean viewModelCheckAuditBeanGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getCheckAuditBean()
                        viewModelCheckAuditBean = viewModel.getCheckAuditBean();
                    }
                    updateLiveDataRegistration(4, viewModelCheckAuditBean);

                    if (viewModelCheckAuditBean != null) {
                        // read viewModel.getCheckAuditBean().getValue()
                        viewModelCheckAuditBeanGetValue = viewModelCheckAuditBean.getValue();
                    }
                    if (viewModelCheckAuditBeanGetValue != null) {
                        // read viewModel.getCheckAuditBean().getValue().getDrinkTime()
                        drinkTimeString = viewModelCheckAuditBeanGetValue.getDrinkTime();
                    }

                    // drinkTimeNull and drinkTimeNotNull are always opposite, so the two
                    // visibilities computed from them are complementary.
                    boolean drinkTimeNull = (drinkTimeString) == (null);
                    boolean drinkTimeNotNull = (drinkTimeString) != (null);
                if((dirtyFlags & 0x1210L) != 0) {
                    if(drinkTimeNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1210L) != 0) {
                    if(drinkTimeNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read drinkTime == null ? View.VISIBLE : View.GONE
                    viewModelVideoPlayVisibility = ((drinkTimeNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read drinkTime != null ? View.VISIBLE : View.GONE
                    viewModelVideoPlayVisibility1 = ((drinkTimeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1e24 joins the bean's LiveData (0x20), a whole-bean change (0x4), name
            // (0x400), jobNumber (0x800), the model (0x200) and invalidateAll. Slot 5 watches the
            // LiveData, and slot 2 is then pointed at the bean it holds, which lets onFieldChange
            // tell name and jobNumber changes apart.
            if ((dirtyFlags & 0x1e24L) != 0) {
                    androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
                    cn.torvotra.vehiclecheck.bean.UserInfoBean mUserInfoBeanGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getMUserInfoBean()
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(5, viewModelMUserInfoBean);

                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.getMUserInfoBean().getValue()
                        mUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }
                    updateRegistration(2, mUserInfoBeanGetValue);

                // Example: a change to jobNumber alone leaves the flags at 0x800. Since 0x800 &
                // 0x1624 is 0, getName() is skipped and textName is left alone, while 0x800 &
                // 0x1a24 is nonzero, so textJobNumber refreshes.
                if((dirtyFlags & 0x1624L) != 0) {
                    if (mUserInfoBeanGetValue != null) {
                        // read viewModel.getMUserInfoBean().getValue().getName()
                        nameString = mUserInfoBeanGetValue.getName();
                    }
                }
                if((dirtyFlags & 0x1a24L) != 0) {
                    if (mUserInfoBeanGetValue != null) {
                        // read viewModel.getMUserInfoBean().getValue().getJobNumber()
                        jobNumberString = mUserInfoBeanGetValue.getJobNumber();
                    }
                }
            }
            // hadSelfRating alone chooses the button text. The enabled state needs both
            // hadSelfRating and enableSelfRating, which is why this outer mask also includes 0x2.
            if ((dirtyFlags & 0x1242L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHadSelfRatingValue = null;
                    java.lang.Boolean viewModelHadSelfRatingValueGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getHadSelfRatingValue()
                        viewModelHadSelfRatingValue = viewModel.getHadSelfRatingValue();
                    }
                    updateLiveDataRegistration(6, viewModelHadSelfRatingValue);

                    if (viewModelHadSelfRatingValue != null) {
                        // read viewModel.getHadSelfRatingValue().getValue()
                        viewModelHadSelfRatingValueGetValue = viewModelHadSelfRatingValue.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHadSelfRatingValue().getValue())
                    boolean hadSelfRating = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHadSelfRatingValueGetValue);
                // Mask 0x1240 omits 0x2, so a change to enableSelfRating alone does not reload the
                // text string.
                if((dirtyFlags & 0x1240L) != 0) {
                    if(hadSelfRating) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    notHadSelfRating = !hadSelfRating;
                // Bit 0x40000000 marks that notHadSelfRating is true. It is the only branch bit
                // read later, where it decides whether enableSelfRating is read at all.
                if((dirtyFlags & 0x1242L) != 0) {
                    if(notHadSelfRating) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // The strings are resolved through btnSelfRating's resources: self_rated after a
                // self-rating and self_rating before one.
                if((dirtyFlags & 0x1240L) != 0) {
                    // read hadSelfRating ? @string/self_rated : @string/self_rating
                    selfRatingText = ((hadSelfRating) ? (this.btnSelfRating.getResources().getString(R.string.self_rated)) : (this.btnSelfRating.getResources().getString(R.string.self_rating)));
                }
            }
            // A null value unboxes to false. False shows layoutSelfRating and hides
            // layoutDeviceCheck; true does the reverse.
            if ((dirtyFlags & 0x1280L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDeviceCheckMode = null;
                    java.lang.Boolean viewModelIsDeviceCheckModeGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isDeviceCheckMode()
                        viewModelIsDeviceCheckMode = viewModel.isDeviceCheckMode();
                    }
                    updateLiveDataRegistration(7, viewModelIsDeviceCheckMode);

                    if (viewModelIsDeviceCheckMode != null) {
                        // read viewModel.isDeviceCheckMode().getValue()
                        viewModelIsDeviceCheckModeGetValue = viewModelIsDeviceCheckMode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceCheckMode().getValue())
                    boolean isDeviceCheckMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCheckModeGetValue);
                if((dirtyFlags & 0x1280L) != 0) {
                    if(isDeviceCheckMode) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read isDeviceCheckMode ? View.GONE : View.VISIBLE
                    layoutDeviceCheckVideoPlay = ((isDeviceCheckMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isDeviceCheckMode ? View.VISIBLE : View.GONE
                    layoutDeviceCheckVideoPlay1 = ((isDeviceCheckMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null reading unboxes to 0.0, so with no value the text becomes "0.0mg/100ml" and
            // resultPass is asked about 0.0. With a null model the pass flag stays false, which
            // shows check_no_pass and hides imageResult.
            if ((dirtyFlags & 0x1300L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
                    java.lang.Double viewModelCheckedResultValueGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getCheckedResultValue()
                        viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                    }
                    updateLiveDataRegistration(8, viewModelCheckedResultValue);

                    if (viewModelCheckedResultValue != null) {
                        // read viewModel.getCheckedResultValue().getValue()
                        viewModelCheckedResultValueGetValue = viewModelCheckedResultValue.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCheckedResultValue().getValue())
                    double checkedResultValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedResultValueGetValue);
                    // Formatting follows Double.toString: 0.25 gives "0.25mg/100ml", 20 gives
                    // "20.0mg/100ml", and values below 0.001 switch to exponent form, so 0.0001
                    // gives "1.0E-4mg/100ml".
                    java.lang.String checkedResultValueString = java.lang.String.valueOf(checkedResultValue);
                    boolean viewModelResultPassViewModelCheckedResultValue = false;
                if (viewModel != null) {
                    // read viewModel.resultPass(checkedResultValue)
                    viewModelResultPassViewModelCheckedResultValue = viewModel.resultPass(checkedResultValue);
                }
                // Bits 0x20000 to 0x1000000000 only record the pass result; the visible outputs
                // come from the same boolean just below.
                if((dirtyFlags & 0x1300L) != 0) {
                    if(viewModelResultPassViewModelCheckedResultValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    resultValueText = ((checkedResultValueString) + ("mg/100ml"));
                    // read resultPass ? @string/check_pass : @string/check_no_pass
                    resultStatusText = ((viewModelResultPassViewModelCheckedResultValue) ? (this.textResultStatus.getResources().getString(R.string.check_pass)) : (this.textResultStatus.getResources().getString(R.string.check_no_pass)));
                    // read resultPass ? View.VISIBLE : View.GONE
                    imageResultVisibility = ((viewModelResultPassViewModelCheckedResultValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // enableSelfRating is read only when the self-rating group ran in this pass and
        // hadSelfRating was false. Otherwise viewModelEnableSelfRatingValue stays null and slot 1
        // keeps its earlier registration.
        if ((dirtyFlags & 0x40000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSelfRating = null;

                if (viewModel != null) {
                    // read viewModel.getEnableSelfRating()
                    viewModelEnableSelfRating = viewModel.getEnableSelfRating();
                }
                updateLiveDataRegistration(1, viewModelEnableSelfRating);

                if (viewModelEnableSelfRating != null) {
                    // read viewModel.getEnableSelfRating().getValue()
                    viewModelEnableSelfRatingValue = viewModelEnableSelfRating.getValue();
                }
        }
        // Worked cases: not yet rated with enableSelfRating true gives enabled. Already rated
        // gives disabled whatever enableSelfRating holds. Not rated with enableSelfRating null
        // unboxes to false and gives disabled.
        if ((dirtyFlags & 0x1242L) != 0) {
                // enabled only while not yet self-rated and self rating is allowed
                selfRatingEnabled = ((notHadSelfRating) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSelfRatingValue)) : (false));
        }

        // Views are written from here on, each under the same mask that produced its value above.
        if ((dirtyFlags & 0x1242L) != 0) {
            this.btnSelfRating.setEnabled(selfRatingEnabled);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelfRating, selfRatingText);
        }
        // Only 0x1000 gates this block, so click commands are attached on the first pass and after
        // invalidateAll, never on ordinary data changes. The same listener objects serve for the
        // binding's whole life.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewAdapter.onClickCommand(this.btnSelfRating, mCallback29, false);
            ViewAdapter.onClickCommand(this.textVideoPlay, mCallback25, false);
            ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback26, false);
            ViewAdapter.onClickCommand(this.tvSwitchToDeviceCheck, mCallback30, false);
            ViewAdapter.onClickCommand(this.tvSwitchToSelfRating, mCallback28, false);
        }
        // The two layouts get complementary values, so exactly one of device check and self rating
        // is visible.
        if ((dirtyFlags & 0x1280L) != 0) {
            this.layoutDeviceCheck.setVisibility(layoutDeviceCheckVideoPlay1);
            this.layoutSelfRating.setVisibility(layoutDeviceCheckVideoPlay);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            this.layoutAuditMode.setVisibility(layoutAuditModeVisibility);
            this.layoutNotAuditMode.setVisibility(layoutNotAuditModeVisibility);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textResultValue, resultValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textResultStatus, resultStatusText);
            this.imageResult.setVisibility(imageResultVisibility);
        }
        // tvSwitchToDeviceCheck shares layoutEnableEdit's visibility from enableEdit(), while
        // tvSwitchToSelfRating follows isTablet() alone and is hidden on tablets.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.layoutEnableEdit.setVisibility(layoutEditModeVisibility);
            this.tvSwitchToDeviceCheck.setVisibility(layoutEditModeVisibility);
            this.tvSwitchToSelfRating.setVisibility(viewModelIsTabletNumber);
        }
        if ((dirtyFlags & 0x1624L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, nameString);
        }
        if ((dirtyFlags & 0x1a24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textJobNumber, jobNumberString);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLineNo, viewModelLineNoString);
        }
        // textVideoPlay shares layoutDrinkTime's visibility, so the video link appears only when a
        // drink time exists, and textDrinkTimeEmpty takes the opposite state.
        if ((dirtyFlags & 0x1210L) != 0) {
            this.layoutDrinkTime.setVisibility(viewModelVideoPlayVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrinkTime, drinkTimeString);
            this.textVideoPlay.setVisibility(viewModelVideoPlayVisibility1);
            this.textDrinkTimeEmpty.setVisibility(viewModelVideoPlayVisibility);
        }
    }

    /**
     * sourceId is the id each wrapper was built with. Every case reads mViewModel at click time,
     * so a later setViewModel takes effect without reattaching listeners, and a click while the
     * model is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback25, attached to textVideoPlay.
            case 1: {
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickVideoPlay();
                }
                break;
            }
            // Id 2 comes from mCallback26, attached to tvCanntConnectDevice.
            case 2: {
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            // Id 3 comes from mCallback28, attached to tvSwitchToSelfRating.
            case 3: {
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSwitchToSelfRatingMode();
                }
                break;
            }
            // Id 4 comes from mCallback29, attached to btnSelfRating; that button's enabled state
            // is set in executeBindings.
            case 4: {
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSelfRating();
                }
                break;
            }
            // Id 5 comes from mCallback30, attached to tvSwitchToDeviceCheck, which is shown only
            // when enableEdit() returns true.
            case 5: {
                cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSwitchToDeviceCheckMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
