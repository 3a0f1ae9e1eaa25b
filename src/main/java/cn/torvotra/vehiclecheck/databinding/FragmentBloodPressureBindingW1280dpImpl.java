/*
 * Connects a blood-pressure screen layout to a BloodPressureViewModel. It caches the layout's
 * views, watches the view model's LiveData fields and a user bean, and writes their values into
 * the text and visibility of those views. Every change source sets its own bit in the shared
 * mDirtyFlags field under a lock. setViewModel, invalidateAll and onFieldChange only mark bits and
 * ask for a rebind; executeBindings later takes and clears the whole mask in one step and updates
 * just the views whose masks intersect it. Observers are re-registered in executeBindings each
 * time a source is read, so the slot numbers there must match the cases in onFieldChange, and two
 * clickable views route back through _internalCallbackOnClick to the current view model.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;

public class FragmentBloodPressureBindingW1280dpImpl extends FragmentBloodPressureBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to slots 17 to 22 of
     * the 23-entry array built by mapBindings; slots 0 to 16 hold the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 17);
        sViewsWithIds.put(R.id.empty_view, 18);
        sViewsWithIds.put(R.id.ll_check_result, 19);
        sViewsWithIds.put(R.id.ll_button, 20);
        sViewsWithIds.put(R.id.btn_start, 21);
        sViewsWithIds.put(R.id.btn_stop, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and returns a 23-slot array (highest slot 22 plus
     * one), which the private constructor unpacks; adding views to the layout requires the count
     * and the slot numbers to stay in step.
     */
    public FragmentBloodPressureBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots, one for each of ids 0 to 7 handled in
        // onFieldChange; the id-only views and tvCanntConnectDevice (slot 16) go to the parent's
        // public fields.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[19]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so the bound view carries
        // no leftover marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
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
        // tvCanntConnectDevice has a click binding, so its tag is cleared like the other
        // expression-bound views.
        this.tvCanntConnectDevice.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback84 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on; mCallback84 (id
        // 1) and mCallback85 (id 2) are attached to views in executeBindings.
        mCallback85 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listeners, even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, the full-refresh bit. Every section mask in executeBindings
     * contains 0x800, so this bit alone forces all values to be recomputed. It also reattaches the
     * click handlers, which are guarded by 0x800 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, that is, between a change being marked and
     * executeBindings clearing the mask; the lock keeps the read consistent with the writers.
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

    /**
     * Only BR.viewModel is accepted. Any other id leaves the state untouched and returns false,
     * telling the caller the variable does not exist in this layout. A non-null object of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x100, which appears in every section mask. The
     * next pass therefore rereads all view-model properties, including enableEdit() and
     * resultPass(), which have no observer.
     */
    @Override
    public void setViewModel(@Nullable BloodPressureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of the bindable viewModel property; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a source registered in executeBindings changes. localFieldId is the slot given
     * there: 0 lineNo, 1 the user bean object, 2 isAuditMode, 3 checkAuditBean, 4 the
     * mUserInfoBean LiveData, 5 low, 6 heart rate, 7 high. Returning true means a bit was marked
     * and a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelIsAuditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckAuditBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean>) object, fieldId);
            case 4 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
            case 5 :
                return onChangeViewModelLowBloodPressureValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHeartRateValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelHighBloodPressureValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so only that id marks bit 0x1 and any other id returns
     * false. The next pass refreshes mboundView4 through mask 0x901.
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
     * The bean is observed as an object with its own properties: a whole-object change marks 0x2,
     * while a name or jobNumber change marks only 0x200 or 0x400. Example: a name change sets
     * 0x200. Mask 0xb12 contains that bit and 0xd12 does not, so only mboundView2 gets new text
     * and mboundView3 is left as it is.
     */
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x904, which toggles the two audit-mode containers.
     */
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x908, which covers the xyxlTime text and its visibility group.
     */
    private boolean onChangeViewModelCheckAuditBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of 0xf12, so replacing the bean held by the LiveData refreshes both name
     * and job number and moves the slot-1 observer to the new bean.
     */
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x920, which sets the text of mboundView11.
     */
    private boolean onChangeViewModelLowBloodPressureValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLowBloodPressureValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x940, which sets the text of mboundView12.
     */
    private boolean onChangeViewModelHeartRateValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeartRateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x980, which sets the text of mboundView10.
     */
    private boolean onChangeViewModelHighBloodPressureValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHighBloodPressureValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value into locals first and only then touches views, each write gated by the
     * same mask as the value it uses. A pass triggered by 0x40 alone therefore recomputes and sets
     * only the heart-rate text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock. Changes that arrive while this pass runs set
        // fresh bits and get their own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLineNoGetValue = null;
        int viewModelLowBloodPressureValueInt0Viewmo = 0;
        int viewModelHeartRateValueInt0Viewmod = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLowBloodPressureValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeartRateValue = null;
        java.lang.String viewModelCheckAuditBeanGetValueGetXyxlTi = null;
        java.lang.String viewModelMUserInfoBeanGetValueJobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHighBloodPressureValue = null;
        int viewModelHighBloodPressureValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        int viewModelIsAuditModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        boolean viewModelIsAuditModeGetValue = false;
        java.lang.String viewModelMUserInfoBeanGetValueName = null;
        java.lang.String viewModelHighBloodPressureValueStringValu = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.String viewModelHeartRateValueStringValueOfVie = null;
        java.lang.String viewModelLowBloodPressureValueStringValue = null;
        cn.torvotra.vehiclecheck.bean.CheckAuditBean viewModelCheckAuditBeanGetValue = null;
        java.lang.String viewModelCheckResult = null;
        boolean viewModelXyxlTimeIsNull = false;
        boolean viewModelXyxlTimeIsNotNull = false;
        int viewModelXyxlTimeIsNullViewVISIBLEViewGONE = 0;
        int viewModelXyxlTimeIsNotNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
        int viewModelIsAuditModeViewGONEViewVISIBLE = 0;
        boolean viewModelResultPass = false;
        int viewModelEnableEditViewModelCheckAuditBean = 0;
        boolean viewModelEnableEdit = false;
        int viewModelResultPassViewModelCheckAuditBean = 0;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        BloodPressureViewModel viewModel = mViewModel;

        // 0xfff covers bits 0x1 through 0x800, every bit a handler or setter can set; if none is
        // set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {


                // read viewModel.lineNo
                viewModelLineNo = null;
                // 0x901 is the full refresh (0x800), a new view model (0x100) and a lineNo change
                // (0x1).
                if ((dirtyFlags & 0x901L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lineNo
                    viewModelLineNo = viewModel.getLineNo();
                }
                // Re-registers slot 0 on whatever LiveData is current now, so a new view model's
                // lineNo is observed instead of the old one; with no view model, null is
                // registered and slot 0 has no source.
                updateLiveDataRegistration(0, viewModelLineNo);
                if (viewModelLineNo != null) {
                    // read viewModel.lineNo.getValue()
                    viewModelLineNoGetValue = viewModelLineNo.getValue();
                }
            }
                // read viewModel.enableEdit()
                viewModelEnableEdit = false;
                // read viewModel.resultPass()
                viewModelResultPass = false;
                // enableEdit() and resultPass() are plain calls with no observer, so they are
                // reread only when 0x100 or 0x800 is set; a change in their result appears only
                // after setViewModel or invalidateAll. With no view model both stay false: the
                // result text reads check_no_pass and mboundView14 and mboundView15 are GONE.
                if ((dirtyFlags & 0x900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableEdit()
                    viewModelEnableEdit = viewModel.enableEdit();
                    // read viewModel.resultPass()
                    viewModelResultPass = viewModel.resultPass();
                }
                if((dirtyFlags & 0x900L) != 0) {
                    if(viewModelEnableEdit) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x900L) != 0) {
                    if(viewModelResultPass) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.enableEdit() ? View.VISIBLE : View.GONE
                    viewModelEnableEditViewModelCheckAuditBean = ((viewModelEnableEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.resultPass() ? View.VISIBLE : View.GONE
                    viewModelResultPassViewModelCheckAuditBean = ((viewModelResultPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.resultPass() ? @string/check_pass : @string/check_no_pass
                    viewModelCheckResult = ((viewModelResultPass) ? (mboundView13.getResources().getString(R.string.check_pass)) : (mboundView13.getResources().getString(R.string.check_no_pass)));
            }
                // read viewModel.isAuditMode()
                viewModelIsAuditMode = null;
                // 0x904 adds the isAuditMode bit 0x4 to the full-refresh and new-view-model bits.
                if ((dirtyFlags & 0x904L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAuditMode()
                    viewModelIsAuditMode = viewModel.isAuditMode();
                }
                // safeUnbox on the next line turns a missing LiveData or a null value into false.
                // With no audit flag, mboundView1 is VISIBLE and mboundView5 is GONE; true
                // reverses them.
                updateLiveDataRegistration(2, viewModelIsAuditMode);
                // read viewModel.isAuditMode().getValue()
                viewModelIsAuditModeGetValue = ViewDataBinding.safeUnbox(viewModelIsAuditMode!=null?viewModelIsAuditMode.getValue():null);
                if((dirtyFlags & 0x904L) != 0) {
                    if(viewModelIsAuditModeGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isAuditMode().getValue() ? View.GONE : View.VISIBLE
                    viewModelIsAuditModeViewGONEViewVISIBLE = ((viewModelIsAuditModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isAuditMode().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsAuditModeViewVISIBLEViewGONE = ((viewModelIsAuditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // read viewModel.checkAuditBean
                viewModelCheckAuditBean = null;
                // read viewModel.getCheckAuditBean().getValue().getXyxlTime()
                viewModelCheckAuditBeanGetValueGetXyxlTi = null;
                // read viewModel.checkAuditBean.getValue()
                viewModelCheckAuditBeanGetValue = null;
                // 0x908 covers replacement of the checkAuditBean value. Only the LiveData at slot
                // 3 is registered, so edits inside the bean without a new value are not seen here.
                if ((dirtyFlags & 0x908L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkAuditBean
                    viewModelCheckAuditBean = viewModel.getCheckAuditBean();
                }
                updateLiveDataRegistration(3, viewModelCheckAuditBean);
                if (viewModelCheckAuditBean != null) {
                    // read viewModel.checkAuditBean.getValue()
                    viewModelCheckAuditBeanGetValue = viewModelCheckAuditBean.getValue();
                }
                // A missing view model, an empty LiveData or a null bean all leave xyxlTime null.
                // That takes the same path as a bean with no time: mboundView9 VISIBLE,
                // mboundView6 and mboundView8 GONE, and mboundView7 given null text.
                if (viewModelCheckAuditBeanGetValue != null) {
                    // read viewModel.getCheckAuditBean().getValue().getXyxlTime()
                    viewModelCheckAuditBeanGetValueGetXyxlTi = viewModelCheckAuditBeanGetValue.getXyxlTime();
                }

                    // read viewModel.getCheckAuditBean().getValue().getXyxlTime() == null
                    viewModelXyxlTimeIsNull = (viewModelCheckAuditBeanGetValueGetXyxlTi) == (null);
                    // read viewModel.getCheckAuditBean().getValue().getXyxlTime() != null
                    viewModelXyxlTimeIsNotNull = (viewModelCheckAuditBeanGetValueGetXyxlTi) != (null);
                if((dirtyFlags & 0x908L) != 0) {
                    if(viewModelXyxlTimeIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x908L) != 0) {
                    if(viewModelXyxlTimeIsNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.getCheckAuditBean().getValue().getXyxlTime() == null ? View.VISIBLE : View.GONE
                    viewModelXyxlTimeIsNullViewVISIBLEViewGONE = ((viewModelXyxlTimeIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getCheckAuditBean().getValue().getXyxlTime() != null ? View.VISIBLE : View.GONE
                    viewModelXyxlTimeIsNotNullViewVISIBLEViewGONE = ((viewModelXyxlTimeIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // read viewModel.mUserInfoBean
                viewModelMUserInfoBean = null;
                // read viewModel.getMUserInfoBean().getValue().getName()
                viewModelMUserInfoBeanGetValueName = null;
                // read viewModel.getMUserInfoBean().getValue()
                viewModelMUserInfoBeanGetValue = null;
                // read viewModel.getMUserInfoBean().getValue().getJobNumber()
                viewModelMUserInfoBeanGetValueJobNumber = null;
                // 0xf12 is 0x800, 0x400, 0x200, 0x100, 0x10 and 0x2 combined, so any change to the
                // LiveData, to the bean object, or to its name or jobNumber enters here to read
                // the bean.
                if ((dirtyFlags & 0xf12L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mUserInfoBean
                    viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                }
                updateLiveDataRegistration(4, viewModelMUserInfoBean);
                if (viewModelMUserInfoBean != null) {
                    // read viewModel.mUserInfoBean.getValue()
                    viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                }
                // Slot 1 observes the bean object itself, not a LiveData, which lets name and
                // jobNumber property changes reach onChangeViewModelMUserInfoBeanGetValue.
                // Re-registering here follows the bean whenever the LiveData holds a new one.
                updateRegistration(1, viewModelMUserInfoBeanGetValue);


                // 0xd12 omits the name bit 0x200, so a name-only change skips this read; 0xb12
                // below likewise omits jobNumber's 0x400.
                if((dirtyFlags & 0xd12L) != 0) {
                        if(viewModelMUserInfoBeanGetValue != null) {
                            // read viewModel.getMUserInfoBean().getValue().getJobNumber()
                            viewModelMUserInfoBeanGetValueJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                        }
                }
                if((dirtyFlags & 0xb12L) != 0) {
                        if(viewModelMUserInfoBeanGetValue != null) {
                            // read viewModel.getMUserInfoBean().getValue().getName()
                            viewModelMUserInfoBeanGetValueName = viewModelMUserInfoBeanGetValue.getName();
                        }
                }
            }
                // read viewModel.highBloodPressureValue
                viewModelHighBloodPressureValue = null;
                // read viewModel.highBloodPressureValue.getValue()
                viewModelHighBloodPressureValueInt0 = 0;
                if ((dirtyFlags & 0x980L) != 0) {
                if (viewModel != null) {
                    // read viewModel.highBloodPressureValue
                    viewModelHighBloodPressureValue = viewModel.getHighBloodPressureValue();
                }
                // Slot 7 must match case 7 in onFieldChange; registering null when no view model
                // is set leaves the slot without a source.
                updateLiveDataRegistration(7, viewModelHighBloodPressureValue);
                // safeUnbox maps a null Integer to 0, so an empty reading or a missing view model
                // shows "0" rather than blank; a value of 120 becomes "120" through
                // String.valueOf.
                if (viewModelHighBloodPressureValue != null) {
                    // read viewModel.highBloodPressureValue.getValue()
                    viewModelHighBloodPressureValueInt0 = ViewDataBinding.safeUnbox(viewModelHighBloodPressureValue.getValue());
                }


                    // read String.valueOf(viewModel.highBloodPressureValue.getValue())
                    viewModelHighBloodPressureValueStringValu = java.lang.String.valueOf(viewModelHighBloodPressureValueInt0);
            }
                // read viewModel.lowBloodPressureValue
                viewModelLowBloodPressureValue = null;
                // read viewModel.lowBloodPressureValue.getValue()
                viewModelLowBloodPressureValueInt0Viewmo = 0;
                // Same steps as the high reading, using slot 5 and bit 0x20; a null or missing
                // value also shows "0".
                if ((dirtyFlags & 0x920L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lowBloodPressureValue
                    viewModelLowBloodPressureValue = viewModel.getLowBloodPressureValue();
                }
                updateLiveDataRegistration(5, viewModelLowBloodPressureValue);
                if (viewModelLowBloodPressureValue != null) {
                    // read viewModel.lowBloodPressureValue.getValue()
                    viewModelLowBloodPressureValueInt0Viewmo = ViewDataBinding.safeUnbox(viewModelLowBloodPressureValue.getValue());
                }


                    // read String.valueOf(viewModel.lowBloodPressureValue.getValue())
                    viewModelLowBloodPressureValueStringValue = java.lang.String.valueOf(viewModelLowBloodPressureValueInt0Viewmo);
            }
                // read viewModel.heartRateValue
                viewModelHeartRateValue = null;
                // read viewModel.heartRateValue.getValue()
                viewModelHeartRateValueInt0Viewmod = 0;
                // Same steps using slot 6 and bit 0x40 for the heart rate.
                if ((dirtyFlags & 0x940L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heartRateValue
                    viewModelHeartRateValue = viewModel.getHeartRateValue();
                }
                updateLiveDataRegistration(6, viewModelHeartRateValue);
                if (viewModelHeartRateValue != null) {
                    // read viewModel.heartRateValue.getValue()
                    viewModelHeartRateValueInt0Viewmod = ViewDataBinding.safeUnbox(viewModelHeartRateValue.getValue());
                }


                    // read String.valueOf(viewModel.heartRateValue.getValue())
                    viewModelHeartRateValueStringValueOfVie = java.lang.String.valueOf(viewModelHeartRateValueInt0Viewmod);
            }
        }
        // Each view write repeats the mask of the section that computed its value, so locals left
        // at their defaults in skipped sections are never written out.
        if ((dirtyFlags & 0x904L) != 0) {

            // For any audit flag, exactly one of mboundView1 and mboundView5 is VISIBLE.
            this.mboundView1.setVisibility(viewModelIsAuditModeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsAuditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelHighBloodPressureValueStringValu);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLowBloodPressureValueStringValue);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelHeartRateValueStringValueOfVie);
        }
        // All three values come from the 0x900 section, so they change only on a full refresh or a
        // new view model.
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCheckResult);
            this.mboundView14.setVisibility(viewModelResultPassViewModelCheckAuditBean);
            this.mboundView15.setVisibility(viewModelEnableEditViewModelCheckAuditBean);
        }
        if ((dirtyFlags & 0xb12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0xd12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanGetValueJobNumber);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLineNoGetValue);
        }
        // mboundView6 and mboundView8 share the not-null visibility while mboundView9 uses the
        // null one, so the time views and mboundView9 are never shown together.
        if ((dirtyFlags & 0x908L) != 0) {

            this.mboundView6.setVisibility(viewModelXyxlTimeIsNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCheckAuditBeanGetValueGetXyxlTi);
            this.mboundView8.setVisibility(viewModelXyxlTimeIsNotNullViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelXyxlTimeIsNullViewVISIBLEViewGONE);
        }
        // Only the full-refresh bit attaches the listeners, so they are set after construction and
        // after any later invalidateAll, not on every data change.
        if ((dirtyFlags & 0x800L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView8, mCallback84, false);
            ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback85, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onClickVideoPlay()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClickNoConnectDevice()
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureViewModel viewModel = mViewModel;


        // sourceId comes from the listeners built in the constructor: 1 is mboundView8, leading to
        // onClickVideoPlay, and 2 is tvCanntConnectDevice, leading to onClickNoConnectDevice; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is reread at click time, so a click before setViewModel, or after it
                // was set to null, is dropped without effect.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVideoPlay();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // Same null check for the second source, so a click with no view model does
                // nothing.
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
        }
    }
}
