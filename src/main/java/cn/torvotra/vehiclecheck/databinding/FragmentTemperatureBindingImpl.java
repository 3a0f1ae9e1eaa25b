/*
 * Binds a temperature-check screen to a TemperatureViewModel. It observes the view model's
 * LiveData values and a user-info bean, and copies derived text and visibility into the views
 * taken from the inflated layout. Every observed change only sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose mask overlaps them. Observation slots 0 to 5 tie each watched
 * object to a handler in onFieldChange, and two click listeners route taps back through
 * _internalCallbackOnClick to the current view model.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.binding.viewadapter.view.ViewAdapter;
import com.zensalin.libcore.utils.DoubleUtil;

/**
 * Implements the callback Listener so that both click listeners built in the constructor can call
 * back into this object, tagged with their source id.
 */
public class FragmentTemperatureBindingImpl extends FragmentTemperatureBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get array slots 15 to 20 here. Bound
        // views use slots 0 to 14, which gives the 21 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.ll_check_result, 17);
        sViewsWithIds.put(R.id.ll_button, 18);
        sViewsWithIds.put(R.id.btn_start, 19);
        sViewsWithIds.put(R.id.btn_stop, 20);
    }
    /**
     * Each bound view is taken from the bindings slot of the same number, and it gets its text or
     * visibility in executeBindings.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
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
    /**
     * Listener with source id 1, attached to mboundView8; a tap ends in onClickVideoPlay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Listener with source id 2, attached to tvCanntConnectDevice; a tap ends in
     * onClickNoConnectDevice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // all bits set: every binding is dirty until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-slot array with the views it finds
        // through layout tags and through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observation slots to reserve, matching local field
        // ids 0 to 5 in onFieldChange. The id-only views and tvCanntConnectDevice are passed up as
        // fields of the base binding.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[19]
                , (android.widget.Button) bindings[20]
                , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[17]
                , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[15]
                , (android.widget.TextView) bindings[14]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // setTag(null) drops the tag the layout used to mark this view for mapping.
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
        this.tvCanntConnectDevice.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        mCallback65 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback66 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // Runs last, after both listeners exist, so the first binding pass attaches them under the
        // 0x200 bit and finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-refresh bit. Every mask tested in executeBindings contains it, so
            // the next pass recomputes every value and re-attaches the click listeners. Assigning
            // the bit instead of OR-ing it discards the bits set before, which 0x200 already
            // covers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single field-change bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every value mask (0x241, 0x240, 0x244, 0x248, 0x3d2, 0x260) but not
            // of the 0x200 click block. A new view model therefore re-reads every value, while the
            // listeners stay attached and read mViewModel at tap time.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that viewModel changed, and requestRebind then asks for
        // the pass that reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings, so each cast matches the type registered in that
        // slot. Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLineNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
            case 2:
                return onChangeViewModelIsAuditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelCheckAuditBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean>) object, fieldId);
            case 4:
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
            case 5:
                return onChangeViewModelCheckedResultValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLineNo(androidx.lifecycle.MutableLiveData<String> ViewModelLineNo, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x1 makes the next pass re-read lineNo and reset
        // the mboundView4 text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue, int fieldId) {
        // The bean itself is observed in slot 1, so besides a full change it can report single
        // properties.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // A name change sets only 0x80. That bit is in the name mask 0x2d2 but not in the
            // job-number mask 0x352: 0x80 & 0x352 is 0, so mboundView2 is reset and mboundView3 is
            // left alone.
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            // Likewise 0x100 is only in 0x352, so only the job-number text in mboundView3 is
            // reset.
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 reruns the audit-mode visibilities of mboundView1 and mboundView5.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckAuditBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> ViewModelCheckAuditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 reruns the temperature-time text and the three visibilities that depend on
                // it.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 covers a new UserInfoBean posted to the LiveData. The bit is in both 0x2d2
                // and 0x352, so name and job number are both re-read.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedResultValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCheckedResultValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x20 reruns the formatted reading, the pass/fail text and the mboundView12
                // visibility.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means that changes arriving while this
            // pass runs set fresh bits and are handled in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCheckedResultValue = null;
        java.lang.Double viewModelCheckedResultValueGetValue = null;
        double viewModelCheckedResultValueSafeUnbox = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        java.lang.Boolean viewModelIsAuditModeGetValue = null;
        boolean viewModelIsAuditModeSafeUnbox = false;
        boolean viewModelResultPass = false;
        cn.torvotra.vehiclecheck.bean.CheckAuditBean viewModelCheckAuditBeanValue = null;
        java.lang.String viewModelCheckedResult = null;
        java.lang.String viewModelResultPassText = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        int viewModelResultPassVisibility = 0;
        int viewModelIsAuditMode1Visibility = 0;
        int viewModelIsAuditMode2Visibility = 0;
        java.lang.String viewModelMUserInfoBeanGetValueName = null;
        boolean viewModelEnableEdit = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        boolean viewModelCheckAuditBeanTemperatureTimeNotNull = false;
        boolean viewModelCheckAuditBeanTemperatureTimeNull = false;
        int viewModelCheckAuditBeanTemperatureTimeNotNullVisibility = 0;
        int viewModelCheckAuditBeanTemperatureTimeNullVisibility = 0;
        int viewModelEnableEditVisibility = 0;
        java.lang.String viewModelCheckAuditBeanTemperatureTime = null;
        java.lang.String viewModelLineNoValue = null;
        // The field is read once, so every read in this pass uses the same view model.
        cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.CheckAuditBean> viewModelCheckAuditBean = null;
        java.lang.String viewModelMUserInfoBeanGetValueJobNumber = null;

        // 0x3ff is the union of bits 0x1 to 0x200. With none of them set there is nothing to
        // compute; the view updates below test narrower masks of the same bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x241 combines lineNo (0x1), view model (0x40) and full refresh (0x200).
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Slot 0 is pointed at the current LiveData on each pass, so observation
                    // follows a new view model or a new LiveData. With a null value the slot
                    // watches nothing.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoValue = viewModelLineNo.getValue();
                    }
            }
            // enableEdit() is not observed, so the mboundView13 visibility changes only with a new
            // view model or a full refresh (mask 0x240). Here 0 is View.VISIBLE and 8 is
            // View.GONE.
            if ((dirtyFlags & 0x240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableEdit()
                        viewModelEnableEdit = viewModel.enableEdit();
                    }
                if((dirtyFlags & 0x240L) != 0) {
                    if(viewModelEnableEdit) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.enableEdit() ? 0 : 8
                    viewModelEnableEditVisibility = ((viewModelEnableEdit) ? (0) : (8));
            }
            // A null view model, LiveData or value unboxes to false, which shows mboundView1 and
            // hides mboundView5. Audit mode true gives the reverse.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode().getValue())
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode().getValue()) ? 8 : 0
                    viewModelIsAuditMode1Visibility = ((viewModelIsAuditModeSafeUnbox) ? (8) : (0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode().getValue()) ? 0 : 8
                    viewModelIsAuditMode2Visibility = ((viewModelIsAuditModeSafeUnbox) ? (0) : (8));
            }
            // With no view model, bean or time, viewModelCheckAuditBeanTemperatureTime stays null.
            // That shows mboundView9 and hides mboundView6 and mboundView8; a non-null time shows
            // those two and hides mboundView9.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckAuditBean()
                        viewModelCheckAuditBean = viewModel.getCheckAuditBean();
                    }
                    updateLiveDataRegistration(3, viewModelCheckAuditBean);


                    if (viewModelCheckAuditBean != null) {
                        // read viewModel.getCheckAuditBean().getValue()
                        viewModelCheckAuditBeanValue = viewModelCheckAuditBean.getValue();
                    }


                    if (viewModelCheckAuditBeanValue != null) {
                        // read viewModel.getCheckAuditBean().getValue().getTemperatureTime()
                        viewModelCheckAuditBeanTemperatureTime = viewModelCheckAuditBeanValue.getTemperatureTime();
                    }


                    // read viewModel.getCheckAuditBean().getValue().getTemperatureTime() != null
                    viewModelCheckAuditBeanTemperatureTimeNotNull = (viewModelCheckAuditBeanTemperatureTime) != (null);
                    // read viewModel.getCheckAuditBean().getValue().getTemperatureTime() == null
                    viewModelCheckAuditBeanTemperatureTimeNull = (viewModelCheckAuditBeanTemperatureTime) == (null);
                if((dirtyFlags & 0x248L) != 0) {
                    if(viewModelCheckAuditBeanTemperatureTimeNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x248L) != 0) {
                    if(viewModelCheckAuditBeanTemperatureTimeNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.getCheckAuditBean().getValue().getTemperatureTime() != null ? 0 : 8
                    viewModelCheckAuditBeanTemperatureTimeNotNullVisibility = ((viewModelCheckAuditBeanTemperatureTimeNotNull) ? (0) : (8));
                    // read viewModel.getCheckAuditBean().getValue().getTemperatureTime() == null ? 0 : 8
                    viewModelCheckAuditBeanTemperatureTimeNullVisibility = ((viewModelCheckAuditBeanTemperatureTimeNull) ? (0) : (8));
            }
            // 0x3d2 is the union of the name mask 0x2d2 and the job-number mask 0x352, so the bean
            // is fetched whenever either text may change.
            if ((dirtyFlags & 0x3d2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMUserInfoBean()
                        viewModelMUserInfoBean = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(4, viewModelMUserInfoBean);


                    if (viewModelMUserInfoBean != null) {
                        // read viewModel.getMUserInfoBean().getValue()
                        viewModelMUserInfoBeanGetValue = viewModelMUserInfoBean.getValue();
                    }
                    // Observing the bean object itself in slot 1 is what lets name and jobNumber
                    // changes reach onChangeViewModelMUserInfoBeanGetValue. Registering after the
                    // LiveData value is read moves that observation to any newly posted bean.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);


                    // The nested masks split the work: a 0x80 pass reads only the name, a 0x100
                    // pass reads only the job number.
                    if ((dirtyFlags & 0x2d2L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.getMUserInfoBean().getValue().getName()
                                viewModelMUserInfoBeanGetValueName = viewModelMUserInfoBeanGetValue.getName();
                            }
                    }
                    if ((dirtyFlags & 0x352L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.getMUserInfoBean().getValue().getJobNumber()
                                viewModelMUserInfoBeanGetValueJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                            }
                    }
            }
            // A null view model, LiveData or value unboxes to 0.0. That 0.0 is both formatted with
            // DoubleUtil.doubleFormat at one place for display and passed to resultPass.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCheckedResultValue().getValue())
                    viewModelCheckedResultValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedResultValueGetValue);


                    // read DoubleUtil.doubleFormat(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCheckedResultValue().getValue()),1) + degrees Celsius sign
                    viewModelCheckedResult = DoubleUtil.doubleFormat(viewModelCheckedResultValueSafeUnbox, 1) + "\u2103";
                // resultPass decides both outputs. True picks R.string.check_pass and shows
                // mboundView12; false, which includes a null view model, picks check_no_pass and
                // hides it. Both strings are read from the resources of mboundView11.
                if (viewModel != null) {
                    // read viewModel.resultPass(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCheckedResultValue().getValue()))
                    viewModelResultPass = viewModel.resultPass(viewModelCheckedResultValueSafeUnbox);
                }
                if((dirtyFlags & 0x260L) != 0) {
                    if(viewModelResultPass) {
                            dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.resultPass(...) ? @string/check_pass : @string/check_no_pass
                    viewModelResultPassText = ((viewModelResultPass) ? (mboundView11.getResources().getString(R.string.check_pass)) : (mboundView11.getResources().getString(R.string.check_no_pass)));
                    // read viewModel.resultPass(...) ? 0 : 8
                    viewModelResultPassVisibility = ((viewModelResultPass) ? (0) : (8));
            }
        }
        // Each view update uses the same mask as the computation feeding it, so a view is touched
        // only when one of its inputs changed or on a full refresh.
        if ((dirtyFlags & 0x244L) != 0) {

            this.mboundView1.setVisibility(viewModelIsAuditMode1Visibility);
            this.mboundView5.setVisibility(viewModelIsAuditMode2Visibility);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCheckedResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelResultPassText);
            this.mboundView12.setVisibility(viewModelResultPassVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView13.setVisibility(viewModelEnableEditVisibility);
        }
        if ((dirtyFlags & 0x2d2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0x352L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoBeanGetValueJobNumber);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLineNoValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.mboundView6.setVisibility(viewModelCheckAuditBeanTemperatureTimeNotNullVisibility);
            // mboundView7 shows the temperature time string as is, which is null when no time is
            // available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCheckAuditBeanTemperatureTime);
            this.mboundView8.setVisibility(viewModelCheckAuditBeanTemperatureTimeNotNullVisibility);
            this.mboundView9.setVisibility(viewModelCheckAuditBeanTemperatureTimeNullVisibility);
        }
        // Only the full-refresh bit attaches the click listeners, so this happens on the first
        // pass and after invalidateAll, not on every value change.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView8, mCallback65, false);
            ViewAdapter.onClickCommand(this.tvCanntConnectDevice, mCallback66, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        // The view model is read once, so the null check and the call use the same object; with no
        // view model the tap does nothing.
        cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        // sourceId is the number given to each OnClickListener in the constructor: 1 for
        // mboundView8 and 2 for tvCanntConnectDevice. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if (viewModelNotNull) {
                    // viewModel.onClickVideoPlay()
                    viewModel.onClickVideoPlay();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelNotNull) {
                    // viewModel.onClickNoConnectDevice()
                    viewModel.onClickNoConnectDevice();
                }
                break;
            }
        }
    }
}
