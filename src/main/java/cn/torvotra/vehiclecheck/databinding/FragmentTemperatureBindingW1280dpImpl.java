/*
 * Binds a temperature-check screen to a TemperatureViewModel. It shows the line number, user name
 * and job number, audit-mode and temperature-time panels, and a formatted temperature reading with
 * a pass or no-pass label, and it sends two view clicks to the view model. Changes arrive through
 * setViewModel or through onFieldChange from six observed sources, and each one ORs a bit into
 * mDirtyFlags while holding the instance lock. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed, and requestRebind is what schedules that
 * pass.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Implements the callback Listener so the two OnClickListener instances made in the constructor
 * can hand each click back here with an id of 1 or 2.
 */
public class FragmentTemperatureBindingW1280dpImpl extends FragmentTemperatureBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression get fixed slots 15 to 20. Slots 0 to 14 go to the
        // views that have expressions, which is why mapBindings is asked for 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.ll_check_result, 17);
        sViewsWithIds.put(R.id.ll_button, 18);
        sViewsWithIds.put(R.id.btn_start, 19);
        sViewsWithIds.put(R.id.btn_stop, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view found in bindings slot N; all are set once in the constructor
     * and never replaced.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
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
    private final android.view.View.OnClickListener mCallback112;
    /**
     * mCallback112 carries id 1 and mCallback113 carries id 2; both are attached only in a full
     * rebind (bit 0x200).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    /**
     * mapBindings walks root and fills a 21-slot array from sViewsWithIds and the layout's tags;
     * the private constructor then takes each view out of that array by index.
     */
    public FragmentTemperatureBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed slots and matches cases 0 to 5 in onFieldChange and the
        // slot numbers used in executeBindings. Slots 14 to 20 are handed to the superclass.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[17]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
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
        // tvCanntConnectDevice came from slot 14 and is held by the superclass, so only its tag is
        // cleared here.
        this.tvCanntConnectDevice.setTag(null);
        // Links root back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback112 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback113 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // Leaves a full rebind pending. invalidateAll sets 0x200, which is part of every mask in
        // executeBindings, so the first pass fills every view and attaches the click listeners; it
        // also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200 alone rather than ORing. Since 0x200 is in every test
     * in executeBindings, everything is still refreshed, and requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, so it also reports a full rebind that has not run yet.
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
     * Accepts only BR.viewModel and returns false for any other id, telling the caller the
     * variable is not part of this layout. A value of another type under BR.viewModel fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every mask except the click-only 0x200 test, so a new view model refreshes
     * every bound value. A null view model is allowed: executeBindings then reads nothing and
     * registers each observed slot with null.
     */
    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding learn that viewModel changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration or
     * updateRegistration. Each handler ORs in one dirty bit and returns true to ask for a rebind;
     * an unknown slot or property returns false and nothing is refreshed.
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
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all by setting 0x1, so a new lineNo value refreshes mboundView4.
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
     * Slot 1 watches the UserInfoBean object itself, not its LiveData. BR._all sets 0x2 and
     * refreshes both texts, while BR.name sets only 0x80 and BR.jobNumber only 0x100, so a name
     * change leaves the job number view untouched.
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
                        mDirtyFlags |= 0x80L;
                }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
     * 0x10 means the LiveData now holds a different bean, so executeBindings re-reads it and moves
     * slot 1 onto the new value.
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
    private boolean onChangeViewModelCheckedResultValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCheckedResultValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values only for the bit groups that are set, then writes only the views those
     * groups feed. Example: a name change sets 0x80; 0x80 & 0x3d2 and 0x80 & 0x2d2 are non-zero,
     * so the name is read and set on mboundView2, while 0x80 & 0x352 is zero, so mboundView3 is
     * left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that lands while views are being
        // written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.String viewModelLineNoGetValue = null;
        boolean viewModelEnableEdit = false;
        int viewModelEnableEditViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        java.lang.Boolean viewModelIsAuditModeGetValue = null;
        boolean viewModelIsAuditModeSafeUnbox = false;
        int viewModelIsAuditModeGetValueViewGONEViewVISIBLE = 0;
        int viewModelIsAuditModeGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
        cn.torvotra.vehiclecheck.bean.CheckAuditBean viewModelCheckAuditBeanGetValue = null;
        java.lang.String viewModelCheckAuditBeanGetValueTemperatureTime = null;
        boolean temperatureTimeNotNull = false;
        boolean temperatureTimeNull = false;
        int temperatureTimeNotNullViewVISIBLEViewGONE = 0;
        int temperatureTimeNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelMUserInfoBeanGetValueName = null;
        java.lang.String viewModelMUserInfoBeanGetValueJobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
        java.lang.Double viewModelCheckedResultValueGetValue = null;
        double viewModelCheckedResultValueSafeUnbox = 0;
        java.lang.String viewModelCheckedResultValueGetValueDoubleFormat = null;
        boolean viewModelCheckedResultValueResultPass = false;
        java.lang.String viewModelCheckedResultValueResultPassCheckPassCheckNoPass = null;
        int viewModelCheckedResultValueResultPassViewVISIBLEViewGONE = 0;

        // 0x3ff covers the ten bits that can be set from outside this method; the higher bits are
        // added only to the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Bit groups: 0x1 lineNo, 0x4 isAuditMode, 0x8 checkAuditBean, 0x10 mUserInfoBean,
            // 0x20 checkedResultValue. Each group also includes 0x40 (new view model) and 0x200
            // (full rebind).
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Registering on every pass, even with null, keeps slot 0 on the current view
                    // model's lineNo, so a replaced or cleared view model no longer sends changes
                    // here.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoGetValue = viewModelLineNo.getValue();
                    }
            }
            // enableEdit is a plain call, not a LiveData, so it is re-read only for a new view
            // model or a full rebind. A change inside the view model alone does not show until one
            // of those happens.
            if ((dirtyFlags & 0x240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableEdit()
                        viewModelEnableEdit = viewModel.enableEdit();
                    }


                    // Branch bits ORed here live only in the local copy and are never stored back
                    // into mDirtyFlags.
                    if((dirtyFlags & 0x240L) != 0) {
                        if(viewModelEnableEdit) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read viewModel.enableEdit()?View.VISIBLE:View.GONE
                    viewModelEnableEditViewVISIBLEViewGONE = ((viewModelEnableEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuditMode()
                        viewModelIsAuditMode = viewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(2, viewModelIsAuditMode);


                    if (viewModelIsAuditMode != null) {
                        // read viewModel.isAuditMode().getValue()
                        viewModelIsAuditModeGetValue = viewModelIsAuditMode.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing audit flag behaves
                    // as audit mode off: mboundView1 is shown and mboundView5 hidden.
                    viewModelIsAuditModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditModeGetValue);


                    if((dirtyFlags & 0x244L) != 0) {
                        if(viewModelIsAuditModeSafeUnbox) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read viewModel.isAuditMode().getValue()?View.GONE:View.VISIBLE
                    viewModelIsAuditModeGetValueViewGONEViewVISIBLE = (viewModelIsAuditModeSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read viewModel.isAuditMode().getValue()?View.VISIBLE:View.GONE
                    viewModelIsAuditModeGetValueViewVISIBLEViewGONE = (viewModelIsAuditModeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckAuditBean()
                        viewModelCheckAuditBean = viewModel.getCheckAuditBean();
                    }
                    updateLiveDataRegistration(3, viewModelCheckAuditBean);


                    if (viewModelCheckAuditBean != null) {
                        // read viewModel.getCheckAuditBean().getValue()
                        viewModelCheckAuditBeanGetValue = viewModelCheckAuditBean.getValue();
                    }


                    // A null bean and a bean with a null temperature time are treated the same, as
                    // no time recorded.
                    if (viewModelCheckAuditBeanGetValue != null) {
                        // read viewModel.getCheckAuditBean().getValue().getTemperatureTime()
                        viewModelCheckAuditBeanGetValueTemperatureTime = viewModelCheckAuditBeanGetValue.getTemperatureTime();
                    }


                    temperatureTimeNotNull = viewModelCheckAuditBeanGetValueTemperatureTime != null;
                    temperatureTimeNull = viewModelCheckAuditBeanGetValueTemperatureTime == null;

                    if((dirtyFlags & 0x248L) != 0) {
                        if(temperatureTimeNotNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x248L) != 0) {
                        if(temperatureTimeNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read viewModel.getCheckAuditBean().getValue().getTemperatureTime() != null ? View.VISIBLE : View.GONE
                    temperatureTimeNotNullViewVISIBLEViewGONE = (temperatureTimeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.getCheckAuditBean().getValue().getTemperatureTime() == null ? View.VISIBLE : View.GONE
                    temperatureTimeNullViewVISIBLEViewGONE = (temperatureTimeNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x3d2 joins the user-bean bits 0x2 and 0x10 with the name bit 0x80, the job-number
            // bit 0x100, and 0x40 and 0x200, so any of them re-reads the bean.
            if ((dirtyFlags & 0x3d2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(4, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }
                    // Watches the bean itself in slot 1 so its name and jobNumber notifications
                    // reach onChangeViewModelMUserInfoBeanGetValue; null drops the previous watch
                    // when there is no bean.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);


                    // 0x2d2 is that group without 0x100, so a change to the job number alone skips
                    // the name read; 0x352 below is the same group without 0x80.
                    if ((dirtyFlags & 0x2d2L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.getValue().getName()
                                viewModelMUserInfoBeanGetValueName = viewModelMUserInfoBeanGetValue.getName();
                            }
                    }
                    if ((dirtyFlags & 0x352L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.getValue().getJobNumber()
                                viewModelMUserInfoBeanGetValueJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                            }
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckedResultValue()
                        viewModelCheckedResultValue = viewModel.getCheckedResultValue();
                    }
                    updateLiveDataRegistration(5, viewModelCheckedResultValue);


                    if (viewModelCheckedResultValue != null) {
                        // read viewModel.getCheckedResultValue().getValue()
                        viewModelCheckedResultValueGetValue = viewModelCheckedResultValue.getValue();
                    }


                    // read viewModel.getCheckedResultValue().getValue().doubleValue()
                    viewModelCheckedResultValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedResultValueGetValue);
                    // read DoubleUtil.doubleFormat(viewModel.getCheckedResultValue().getValue().doubleValue(), 1)
                    viewModelCheckedResultValueGetValueDoubleFormat = com.zensalin.libcore.utils.DoubleUtil.doubleFormat(viewModelCheckedResultValueSafeUnbox, 1);

                    // With no view model, resultPass is never asked and the result stays false,
                    // which selects the no-pass text and hides mboundView12.
                    if (viewModel != null) {
                        // read viewModel.resultPass(viewModel.getCheckedResultValue().getValue().doubleValue())
                        viewModelCheckedResultValueResultPass = viewModel.resultPass(viewModelCheckedResultValueSafeUnbox);
                    }


                    if((dirtyFlags & 0x260L) != 0) {
                        if(viewModelCheckedResultValueResultPass) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read DoubleUtil.doubleFormat(viewModel.getCheckedResultValue().getValue().doubleValue(), 1) + "℃"
                    viewModelCheckedResultValueGetValueDoubleFormat = viewModelCheckedResultValueGetValueDoubleFormat + "\u2103";
                    // read viewModel.resultPass(...)?mboundView11.getResources().getString(R.string.check_pass):mboundView11.getResources().getString(R.string.check_no_pass)
                    viewModelCheckedResultValueResultPassCheckPassCheckNoPass = (viewModelCheckedResultValueResultPass) ? (mboundView11.getResources().getString(R.string.check_pass)) : (mboundView11.getResources().getString(R.string.check_no_pass));
                    // read viewModel.resultPass(...)?View.VISIBLE:View.GONE
                    viewModelCheckedResultValueResultPassViewVISIBLEViewGONE = ((viewModelCheckedResultValueResultPass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes reuse the values computed above. Each test uses the same mask as its computing
        // block, so a view is written only when its inputs were recomputed.
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLineNoGetValue);
        }
        // mboundView1 and mboundView5 always get opposite visibilities, so exactly one of them
        // shows.
        if ((dirtyFlags & 0x244L) != 0) {

            this.mboundView1.setVisibility((int) viewModelIsAuditModeGetValueViewGONEViewVISIBLE);
            this.mboundView5.setVisibility((int) viewModelIsAuditModeGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // mboundView6 and mboundView8 share one visibility and mboundView9 gets the opposite
            // one. mboundView7 still receives the text, which is null when no time exists.
            this.mboundView6.setVisibility((int) temperatureTimeNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCheckAuditBeanGetValueTemperatureTime);
            this.mboundView8.setVisibility((int) temperatureTimeNotNullViewVISIBLEViewGONE);
            this.mboundView9.setVisibility((int) temperatureTimeNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView13.setVisibility((int) viewModelEnableEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2d2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0x352L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanGetValueJobNumber);
        }
        // 0x200 is set only by invalidateAll, so the click listeners are attached on the first
        // pass and on each full rebind, never on ordinary data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, mCallback112, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback113, false);
        }
        // The icon, the value with ℃ and the pass text all come from the same resultPass answer,
        // so they always agree.
        if ((dirtyFlags & 0x260L) != 0) {

            this.mboundView12.setVisibility((int) viewModelCheckedResultValueResultPassViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCheckedResultValueGetValueDoubleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCheckedResultValueResultPassCheckPassCheckNoPass);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so clicks go to whichever view model is current, and
        // with none set the click is dropped. Id 1 is mCallback112 on mboundView8; id 2 is
        // mCallback113 on tvCanntConnectDevice.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVideoPlay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
