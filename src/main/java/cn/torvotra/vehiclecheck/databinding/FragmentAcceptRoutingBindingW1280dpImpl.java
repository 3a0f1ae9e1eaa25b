/*
 * Binds one fragment layout variant to an AcceptRoutimeViewModel by observing ten of its LiveData
 * values, plus the observable UserInfoBean held in one of them, and writing their values into the
 * text, visibility and enabled state of its views. A change notification arrives through
 * onFieldChange, which ORs a bit into mDirtyFlags, while setViewModel and invalidateAll set their
 * own bits; each of these then asks for a rebind. executeBindings later takes and clears those
 * bits under the same lock and re-reads only the values whose masks match. It then re-registers
 * their observers and updates only the affected views. Clicks on three views come back through
 * _internalCallbackOnClick and are forwarded to whichever view model is current.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class FragmentAcceptRoutingBindingW1280dpImpl extends FragmentAcceptRoutingBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by id rather than by a binding tag get the fixed slots 10 to 14 of the
        // bindings array, after the tagged views in 0 to 9; mapBindings in the constructor is
        // sized 15 to hold both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.textureView, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without an id are kept privately here; mboundView4 only gets a visibility, mboundView5
     * gets text and visibility from separate values, and mboundView6 also carries the report
     * click.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Each listener carries a source id fixed in the constructor (1, 2 or 3), which
     * _internalCallbackOnClick switches on to pick the view model method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;

    /**
     * Resolves the views under root into a 15-slot array and hands it to the private constructor,
     * which casts each slot to its expected view type.
     */
    public FragmentAcceptRoutingBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptRoutingBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observer slots, matching the localFieldId values 0 to 9 handled
        // in onFieldChange; bindings[8] and bindings[9] become the btnAllRight and btnNext buttons
        // used below.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            );
        // Clearing the tags drops the binding markers the layout put on these views, now that
        // mapBindings has already located them.
        this.btnAllRight.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback145 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback146 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners are created, because the 0x2000 bit it sets is what makes
        // executeBindings attach them; the rebind is only requested here, not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, so this one bit forces
                // every value to be re-read and every view rewritten; plain assignment is enough
                // because this bit already covers what all the other bits would trigger.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single property bit such as 0x800, counts as pending; the lock
            // pairs with the writers in the onChange methods, setViewModel and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched, and a value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask, since every value is read through mViewModel; a new view
            // model therefore makes the next pass re-read and re-register all ten LiveData slots.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so each case must match the value registered in that slot there;
        // returning true asks the base binding to schedule a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfoBeanGetValue((cn.torvotra.vehiclecheck.bean.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelLastEditUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAuditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastEditUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCanEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNeedFix((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMUserInfoBean((androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean>) object, fieldId);
            case 8 :
                return onChangeViewModelVihicleType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEnableSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineNo, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, so only that case marks the slot dirty;
        // the bits follow the slot numbers, slot n setting 1 << n, from 0x1 for slot 0 to 0x200
        // for slot 9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBeanGetValue(cn.torvotra.vehiclecheck.bean.UserInfoBean ViewModelMUserInfoBeanGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.jobNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastEditUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastEditUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastEditUserId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastEditUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedFix(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedFix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVihicleType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVihicleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the field in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost; the branch bits above
        // 0x3fff that are added below live only in this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.String viewModelLineNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastEditUserName = null;
        java.lang.String viewModelLastEditUserNameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        boolean auditMode = false;
        int viewModelIsAuditModeViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastEditUserId = null;
        boolean lastEditUserIdEmpty = false;
        int viewModelLastEditUserIdGetValueUtilStringIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        boolean canEdit = false;
        java.lang.String viewModelIsCanEditReportText = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelMUserInfoBeanGetValueName = null;
        java.lang.String viewModelMUserInfoBeanGetValueJobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVihicleType = null;
        java.lang.String viewModelVihicleTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        boolean enableSubmit = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        boolean needFix = false;
        int canEditOrNeedFixViewVISIBLEViewGONE = 0;
        // mViewModel is read once, so every value in this pass comes from the same view model even
        // if setViewModel runs meanwhile; with a null view model each LiveData stays null, so
        // strings stay null and unboxed flags read false.
        cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel viewModel = mViewModel;

        // 0x3fff covers the fourteen bits from 0x1 to 0x2000; only if one of them is set is any
        // value read at all.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block tests its own slot bit together with 0x400 for a new view model and
            // 0x2000 for a full invalidate; for example, a lineNo change gives 0x1, 0x1 & 0x2401
            // is nonzero, so lineNo is read again and mboundView3 is rewritten at the end.
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Registering again each time this block runs keeps slot 0 observing the
                    // LiveData of the current view model, so it is that object's changes that set
                    // bit 0x1.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoGetValue = viewModelLineNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x2404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastEditUserName
                        viewModelLastEditUserName = viewModel.getLastEditUserName();
                    }
                    updateLiveDataRegistration(2, viewModelLastEditUserName);


                    if (viewModelLastEditUserName != null) {
                        // read viewModel.lastEditUserName.getValue()
                        viewModelLastEditUserNameText = viewModelLastEditUserName.getValue();
                    }


                    // The fixed suffix is appended even when the LiveData or its value is null, in
                    // which case Java string concatenation puts the text "null" before it; whether
                    // mboundView5 shows at all is decided separately from lastEditUserId.
                    viewModelLastEditUserNameText = viewModelLastEditUserNameText + "已对该车辆进行收班例保";
            }
            if ((dirtyFlags & 0x2408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuditMode
                        viewModelIsAuditMode = viewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(3, viewModelIsAuditMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue())
                    auditMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditMode != null ? viewModelIsAuditMode.getValue() : null);
                // The branch taken is recorded in high bits of the local copy only, 0x80000 for
                // true and 0x40000 for false; the visibility itself comes from the ternary below,
                // and a null value unboxes to false, which shows mboundView4.
                if((dirtyFlags& 0x2408L) != 0) {
                    if(auditMode) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsAuditModeViewGONEViewVISIBLE = ((auditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastEditUserId
                        viewModelLastEditUserId = viewModel.getLastEditUserId();
                    }
                    updateLiveDataRegistration(4, viewModelLastEditUserId);


                    // read StrUtil.isEmpty(viewModel.lastEditUserId.getValue())
                    lastEditUserIdEmpty = com.zensalin.libcore.utils.StrUtil.isEmpty(viewModelLastEditUserId != null ? viewModelLastEditUserId.getValue() : null);
                // The same recording for the empty check, 0x200000 for empty and 0x100000
                // otherwise; an empty id hides mboundView5 and a non-empty one shows it.
                if((dirtyFlags& 0x2410L) != 0) {
                    if(lastEditUserIdEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read StrUtil.isEmpty(viewModel.lastEditUserId.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLastEditUserIdGetValueUtilStringIsEmptyViewVISIBLEViewGONE = ((lastEditUserIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This block also runs when only 0x40 is set, because a change to isNeedFix must
            // recompute the button visibility, and that needs canEdit as well.
            if ((dirtyFlags & 0x2460L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanEdit
                        viewModelIsCanEdit = viewModel.isCanEdit();
                    }
                    updateLiveDataRegistration(5, viewModelIsCanEdit);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue())
                    canEdit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEdit != null ? viewModelIsCanEdit.getValue() : null);
                // The narrower mask 0x2420 leaves out the isNeedFix bit because the report label
                // depends on canEdit alone; with only 0x40 set, 0x40 & 0x2420 is 0, so the label
                // is not recomputed.
                if((dirtyFlags& 0x2420L) != 0) {
                    if(canEdit) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Bit 0x10000 marks that canEdit is false, the one case in which isNeedFix must be
                // read below; 0x20000 marks true.
                if((dirtyFlags& 0x2460L) != 0) {
                    if(canEdit) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2420L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue()) ? ("添加报备") : ("查看报备")
                    viewModelIsCanEditReportText = ((canEdit) ? ("添加报备") : ("查看报备"));
                }
            }
            // Includes 0x800 and 0x1000 so that a single-property change of the bean re-reads the
            // bean to reach the new name or job number.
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
                    // Slot 1 observes the bean object itself, separate from slot 7, which observes
                    // the LiveData holding it; replacing the bean fires slot 7, while a property
                    // change reported by the bean fires slot 1.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);


                if ((dirtyFlags & 0x2c82L) != 0) {

                        if (viewModelMUserInfoBeanGetValue != null) {
                            // read viewModel.mUserInfoBean.getValue().name
                            viewModelMUserInfoBeanGetValueName = viewModelMUserInfoBeanGetValue.getName();
                        }
                }
                if ((dirtyFlags & 0x3482L) != 0) {

                        if (viewModelMUserInfoBeanGetValue != null) {
                            // read viewModel.mUserInfoBean.getValue().jobNumber
                            viewModelMUserInfoBeanGetValueJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                        }
                }
            }
            if ((dirtyFlags & 0x2500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vihicleType
                        viewModelVihicleType = viewModel.getVihicleType();
                    }
                    updateLiveDataRegistration(8, viewModelVihicleType);


                    if (viewModelVihicleType != null) {
                        // read viewModel.vihicleType.getValue()
                        viewModelVihicleTypeGetValue = viewModelVihicleType.getValue();
                    }
            }
            if ((dirtyFlags & 0x2600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(9, viewModelEnableSubmit);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSubmit.getValue())
                    enableSubmit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmit != null ? viewModelEnableSubmit.getValue() : null);
            }
        }
        // isNeedFix is only read when isCanEdit is false
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNeedFix
                    viewModelIsNeedFix = viewModel.isNeedFix();
                }
                // Slot 6 is registered only on this false branch; when canEdit is true the value
                // is not needed, because the OR below is already true.
                updateLiveDataRegistration(6, viewModelIsNeedFix);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedFix.getValue())
                needFix = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFix != null ? viewModelIsNeedFix.getValue() : null);
        }

        // Computes canEdit || needFix into needFix: true canEdit forces it true, otherwise it
        // keeps the value read above; canEdit false with isNeedFix true gives VISIBLE buttons, and
        // both false or null give GONE.
        if((dirtyFlags & 0x2460L) != 0) {

                // read viewModel.isCanEdit.getValue() || viewModel.isNeedFix.getValue()
                if (canEdit) {
                    needFix = true;
                }

            if((dirtyFlags & 0x2460L) != 0) {
                if(needFix) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read viewModel.isCanEdit.getValue() || viewModel.isNeedFix.getValue() ? View.VISIBLE : View.GONE
                canEditOrNeedFixViewVISIBLEViewGONE = ((needFix) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The listeners never change, so they are attached only on a full invalidate, such as the
        // one the constructor requests.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback145, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback146, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, mCallback144, false);
        }
        // Both buttons share the enableSubmit value; a null LiveData or value unboxes to false and
        // disables them.
        if ((dirtyFlags & 0x2600L) != 0) {

            this.btnAllRight.setEnabled(enableSubmit);
            this.btnNext.setEnabled(enableSubmit);
        }
        // Visibility and enabled state come from different values and masks, so a hidden button
        // can still be enabled and the reverse.
        if ((dirtyFlags & 0x2460L) != 0) {

            this.btnAllRight.setVisibility(canEditOrNeedFixViewVISIBLEViewGONE);
            this.btnNext.setVisibility(canEditOrNeedFixViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2c82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMUserInfoBeanGetValueName);
        }
        if ((dirtyFlags & 0x3482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMUserInfoBeanGetValueJobNumber);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoGetValue);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            this.mboundView4.setVisibility(viewModelIsAuditModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLastEditUserNameText);
        }
        // mboundView5 takes its text from lastEditUserName under mask 0x2404 but its visibility
        // from lastEditUserId under 0x2410, so the two can change in different passes.
        if ((dirtyFlags & 0x2410L) != 0) {

            this.mboundView5.setVisibility(viewModelLastEditUserIdGetValueUtilStringIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIsCanEditReportText);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVihicleTypeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click goes to whichever view model is set then,
        // and does nothing when none is set; id 1 comes from mboundView6 and goes to
        // onClickReport, id 2 from btnAllRight, id 3 from btnNext.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickReport();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAllRight();
                }
                break;
            }
            case 3: {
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
}
