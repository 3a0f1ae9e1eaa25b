/*
 * Keeps the views of one layout in step with a RoutineMaintenanceViewModel and sends three kinds
 * of click back to it. Changes to the view model's LiveData fields and to the UserInfoBean's
 * properties arrive through onFieldChange. That method only sets bits in mDirtyFlags, while
 * setViewModel and invalidateAll set their own bits and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the values whose bits are set, re-registers observers
 * on whatever LiveData objects the view model now holds, and writes only to the views those bits
 * affect. Clicks on btnAllRight, btnNext and mboundView6 come back through
 * _internalCallbackOnClick, which forwards to the view model held at click time.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

/**
 * Acts as the Listener for its own three click callbacks, so every click on a bound view ends in
 * _internalCallbackOnClick with the callback's source id.
 */
public class FragmentRoutingMaintenanceBindingImpl extends FragmentRoutingMaintenanceBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 10 to 15; these views have ids but no expressions,
        // so they are handed to the superclass and never written here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.textureView, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 1 to 7 hold views that have expressions: 1 shows the user name, 2 the job number, 3
     * the line number, 4 is hidden in audit mode, 5 shows the last-edit message, 6 shows the
     * report label and takes clicks, and 7 shows the vehicle type.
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
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Each callback wraps this binding with a fixed source id (mCallback98 is 1, mCallback99 is 2,
     * mCallback100 is 3), and that id selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    /**
     * mapBindings walks the root view once and fills a 16-slot array, indexed by the numbers used
     * below, with the tagged views and the views listed in sViewsWithIds.
     */
    public FragmentRoutingMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRoutingMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, matching the ids 0 to 9 handled in
        // onFieldChange; the casts pick the views the superclass exposes as fields.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            );
        // The tags only served to locate views while mapping, so they are cleared to leave each
        // view's tag free for other use.
        this.btnAllRight.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback100 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        mCallback99 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        mCallback98 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2000 is part of every mask in
                // executeBindings, so this one bit already forces every value to be re-read and
                // every view to be written.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that only a single property change has set, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every value mask, so a new view model causes all its LiveData to be
            // re-read and re-registered; it is not in the listener mask, because the callbacks
            // read mViewModel only when a click happens.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so each case must stay paired with that id; true tells the base class a
        // rebind is needed, and unknown ids return false.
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
    /**
     * Only a whole-object notification (fieldId equal to BR._all) marks bit 0x1, which is part of
     * mask 0x2401 for the line-number text; any other fieldId returns false and causes no rebind.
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
     * A whole-bean change sets 0x2, which lies in both text masks; a name change sets only 0x800
     * and a jobNumber change only 0x1000. For example, a jobNumber change gives dirty bits 0x1000,
     * which meet 0x3482 but not 0x2c82, so only mboundView2 is rewritten.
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
    /**
     * Bit 0x4 feeds only mask 0x2404, so a new editor name rebuilds the message text in
     * mboundView5 but leaves its visibility alone.
     */
    private boolean onChangeViewModelLastEditUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastEditUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x2408, which controls only the visibility of mboundView4.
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
     * Bit 0x10 feeds mask 0x2410, which decides whether mboundView5 is shown.
     */
    private boolean onChangeViewModelLastEditUserId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastEditUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies in both 0x2420 (report label) and 0x2460 (button visibility), so an isCanEdit
     * change updates both.
     */
    private boolean onChangeViewModelIsCanEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies only in 0x2460, so isNeedFix affects button visibility but never the report
     * label.
     */
    private boolean onChangeViewModelIsNeedFix(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedFix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 means the LiveData now holds a different UserInfoBean, so both name and job number
     * must be read again from the new bean.
     */
    private boolean onChangeViewModelMUserInfoBean(androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> ViewModelMUserInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x2500, which rewrites only the vehicle-type text in mboundView7.
     */
    private boolean onChangeViewModelVihicleType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVihicleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x2600, which sets the enabled state of both buttons.
     */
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
        // Taking and clearing the bits under the lock means a change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy keeps the whole pass on the same view model even if setViewModel runs on
        // another thread meanwhile.
        cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel viewModel = mViewModel;
        // The defaults matter when the view model or a LiveData is null: texts become null, both
        // buttons end up disabled and GONE, and mboundView4 stays VISIBLE because safeUnbox gives
        // false.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.String viewModelLineNoGetValue = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        java.lang.String viewModelJobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastEditUserName = null;
        java.lang.String viewModelLastEditUserNameGetValue = null;
        java.lang.String lastEditMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        java.lang.Boolean viewModelIsAuditModeGetValue = null;
        boolean viewModelIsAuditModeSafeUnbox = false;
        int auditModeViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastEditUserId = null;
        java.lang.String viewModelLastEditUserIdGetValue = null;
        boolean viewModelLastEditUserIdIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        java.lang.Boolean viewModelIsCanEditGetValue = null;
        java.lang.String viewModelName = null;
        java.lang.String reportButtonText = null;
        java.lang.Boolean viewModelIsNeedFixGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        java.lang.String viewModelVihicleTypeGetValue = null;
        boolean viewModelIsCanEditSafeUnbox = false;
        int viewModelLastEditUserIdIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelEnableSubmitGetValue = null;
        boolean viewModelEnableSubmitSafeUnbox = false;
        boolean viewModelIsNeedFixSafeUnbox = false;
        boolean viewModelIsNeedFixOrIsCanEdit = false;
        boolean viewModelIsCanEditOrIsNeedFix = false;
        int btnAllRightVisibility = 0;
        int btnNextVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVihicleType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;

        // 0x3fff covers every request bit from 0x1 to 0x2000, so this whole block of reads is
        // skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2401 is full rebind, new view model or a lineNo change; for example, dirty bits
            // 0x400 meet it, so the lineNo LiveData is fetched again.
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Id 0 pairs with case 0 of onFieldChange; passing a different LiveData moves
                    // the observer to it, and passing null drops the observation.
                    updateLiveDataRegistration(0, viewModelLineNo);


                if (viewModelLineNo != null) {
                    // read viewModel.lineNo.getValue()
                    viewModelLineNoGetValue = viewModelLineNo.getValue();
                }
            }
            // 0x3c82 is the union of the name mask 0x2c82 and the job-number mask 0x3482, so the
            // bean is fetched whenever either text needs it.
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
                    // The bean itself is registered as field 1 so that its name and jobNumber
                    // notifications reach onFieldChange; registering the current value each time
                    // moves the observation to a newly set bean.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);


                // A name-only change (0x800) is outside 0x3482, so the job number is not read
                // again for it.
                if ((dirtyFlags & 0x3482L) != 0) {


                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().jobNumber
                        viewModelJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
                    }
                }
                // A jobNumber-only change (0x1000) is outside 0x2c82, so the name is not read
                // again for it.
                if ((dirtyFlags & 0x2c82L) != 0) {


                    if (viewModelMUserInfoBeanGetValue != null) {
                        // read viewModel.mUserInfoBean.getValue().name
                        viewModelName = viewModelMUserInfoBeanGetValue.getName();
                    }
                }
            }
            // The message is the editor name followed by a fixed text, built only when the name
            // LiveData or the view model changes.
            if ((dirtyFlags & 0x2404L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lastEditUserName
                        viewModelLastEditUserName = viewModel.getLastEditUserName();
                    }
                    updateLiveDataRegistration(2, viewModelLastEditUserName);


                if (viewModelLastEditUserName != null) {
                    // read viewModel.lastEditUserName.getValue()
                    viewModelLastEditUserNameGetValue = viewModelLastEditUserName.getValue();
                }


                // read viewModel.lastEditUserName.getValue() followed by the fixed message text
                lastEditMessage = (viewModelLastEditUserNameGetValue)+("\u5df2\u5bf9\u8be5\u8f66\u8f86\u8fdb\u884c\u4f8b\u4fdd");
            }
            // When safeUnbox reports true the row in mboundView4 is GONE; a null or false value
            // leaves it VISIBLE.
            if ((dirtyFlags & 0x2408L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAuditMode
                        viewModelIsAuditMode = viewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(3, viewModelIsAuditMode);


                if (viewModelIsAuditMode != null) {
                    // read viewModel.isAuditMode.getValue()
                    viewModelIsAuditModeGetValue = viewModelIsAuditMode.getValue();
                }
                // read safeUnbox(viewModel.isAuditMode.getValue())
                viewModelIsAuditModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditModeGetValue);
            if((dirtyFlags & 0x2408L) != 0) {
                if(viewModelIsAuditModeSafeUnbox) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read viewModel.isAuditMode.getValue() ? View.GONE : View.VISIBLE
                auditModeViewGONEViewVISIBLE = ((viewModelIsAuditModeSafeUnbox) ? (View.GONE) : (View.VISIBLE));
            }
            // The editor id is used only to decide visibility: when StrUtil.isEmpty reports true,
            // mboundView5 is GONE, no matter what message text is set.
            if ((dirtyFlags & 0x2410L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lastEditUserId
                        viewModelLastEditUserId = viewModel.getLastEditUserId();
                    }
                    updateLiveDataRegistration(4, viewModelLastEditUserId);


                if (viewModelLastEditUserId != null) {
                    // read viewModel.lastEditUserId.getValue()
                    viewModelLastEditUserIdGetValue = viewModelLastEditUserId.getValue();
                }


                // read StrUtil.isEmpty(viewModel.lastEditUserId.getValue())
                viewModelLastEditUserIdIsEmpty = com.zensalin.libcore.utils.StrUtil.isEmpty(viewModelLastEditUserIdGetValue);
            if((dirtyFlags & 0x2410L) != 0) {
                if(viewModelLastEditUserIdIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read StrUtil.isEmpty(viewModel.lastEditUserId.getValue()) ? View.GONE : View.VISIBLE
                viewModelLastEditUserIdIsEmptyViewGONEViewVISIBLE = ((viewModelLastEditUserIdIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // isCanEdit and isNeedFix are read together under 0x2460 because the button visibility
            // combines both, so a change to either must see the current value of the other.
            if ((dirtyFlags & 0x2460L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCanEdit
                        viewModelIsCanEdit = viewModel.isCanEdit();
                    }
                    updateLiveDataRegistration(5, viewModelIsCanEdit);

                    if (viewModel != null) {
                        // read viewModel.isNeedFix
                        viewModelIsNeedFix = viewModel.isNeedFix();
                    }
                    updateLiveDataRegistration(6, viewModelIsNeedFix);


                if (viewModelIsCanEdit != null) {
                    // read viewModel.isCanEdit.getValue()
                    viewModelIsCanEditGetValue = viewModelIsCanEdit.getValue();
                }
                if (viewModelIsNeedFix != null) {
                    // read viewModel.isNeedFix.getValue()
                    viewModelIsNeedFixGetValue = viewModelIsNeedFix.getValue();
                }
                // read safeUnbox(viewModel.isCanEdit.getValue())
                viewModelIsCanEditSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGetValue);
                // read safeUnbox(viewModel.isNeedFix.getValue())
                viewModelIsNeedFixSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFixGetValue);
            if((dirtyFlags & 0x2420L) != 0) {
                if(viewModelIsCanEditSafeUnbox) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x2460L) != 0) {
                if(viewModelIsCanEditSafeUnbox) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2460L) != 0) {
                if(viewModelIsNeedFixSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // The label depends on isCanEdit alone: true selects the first fixed label and
                // false or null selects the second, via safeUnbox.
                if ((dirtyFlags & 0x2420L) != 0) {
                    // read viewModel.isCanEdit.getValue() ? add report : view report
                    reportButtonText = ((viewModelIsCanEditSafeUnbox) ? ("\u6dfb\u52a0\u62a5\u5907") : ("\u67e5\u770b\u62a5\u5907"));
                }
            }
            // The vehicle type is passed through as read, so a null value clears the text.
            if ((dirtyFlags & 0x2500L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.VihicleType
                        viewModelVihicleType = viewModel.getVihicleType();
                    }
                    updateLiveDataRegistration(8, viewModelVihicleType);


                if (viewModelVihicleType != null) {
                    // read viewModel.VihicleType.getValue()
                    viewModelVihicleTypeGetValue = viewModelVihicleType.getValue();
                }
            }
            // A null EnableSubmit value unboxes to false, which disables both buttons.
            if ((dirtyFlags & 0x2600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.EnableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(9, viewModelEnableSubmit);


                if (viewModelEnableSubmit != null) {
                    // read viewModel.EnableSubmit.getValue()
                    viewModelEnableSubmitGetValue = viewModelEnableSubmit.getValue();
                }
                // read safeUnbox(viewModel.EnableSubmit.getValue())
                viewModelEnableSubmitSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitGetValue);
            }
        }
        // This sits outside the 0x3fff block, but 0x2460 is a subset of it, so the two unboxed
        // values used here were always computed above in the same pass.
        if ((dirtyFlags & 0x2460L) != 0) {
            // read viewModel.isNeedFix.getValue() || viewModel.isCanEdit.getValue()
            viewModelIsNeedFixOrIsCanEdit = ((viewModelIsNeedFixSafeUnbox) ? (true) : (viewModelIsCanEditSafeUnbox));
            // read viewModel.isCanEdit.getValue() || viewModel.isNeedFix.getValue()
            viewModelIsCanEditOrIsNeedFix = ((viewModelIsCanEditSafeUnbox) ? (true) : (viewModelIsNeedFixSafeUnbox));
            if((dirtyFlags & 0x2460L) != 0) {
                if(viewModelIsNeedFixOrIsCanEdit) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2460L) != 0) {
                if(viewModelIsCanEditOrIsNeedFix) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Both buttons use the same OR of isNeedFix and isCanEdit; for example, isCanEdit
            // false and isNeedFix true makes both VISIBLE, and both false makes both GONE.
            btnAllRightVisibility = ((viewModelIsNeedFixOrIsCanEdit) ? (View.VISIBLE) : (View.GONE));
            btnNextVisibility = ((viewModelIsCanEditOrIsNeedFix) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2600L) != 0) {

            this.btnAllRight.setEnabled(viewModelEnableSubmitSafeUnbox);
            this.btnNext.setEnabled(viewModelEnableSubmitSafeUnbox);
        }
        if ((dirtyFlags & 0x2460L) != 0) {

            this.btnAllRight.setVisibility(btnAllRightVisibility);
            this.btnNext.setVisibility(btnNextVisibility);
        }
        // Gated on 0x2000 alone, so the listeners are attached once per full invalidate; because
        // the callback objects are final and look up mViewModel on each click, a later
        // setViewModel needs no reattaching.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback99, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback100, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, mCallback98, false);
        }
        if ((dirtyFlags & 0x2c82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x3482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelJobNumber);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoGetValue);
        }
        // Audit mode true hides mboundView4; false or null shows it.
        if ((dirtyFlags & 0x2408L) != 0) {

            this.mboundView4.setVisibility(auditModeViewGONEViewVISIBLE);
        }
        // Text and visibility of mboundView5 come from different LiveData and separate masks, so
        // each is updated without touching the other.
        if ((dirtyFlags & 0x2404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lastEditMessage);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            this.mboundView5.setVisibility(viewModelLastEditUserIdIsEmptyViewGONEViewVISIBLE);
        }
        // mboundView6 carries both this label and the report click callback attached above.
        if ((dirtyFlags & 0x2420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, reportButtonText);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVihicleTypeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the callback fields: 3 is btnNext and calls onClickNext, 2 is
        // btnAllRight and calls onClickAllRight, 1 is mboundView6 and calls onClickReport; any
        // other id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model has been set, the click is dropped instead of raising an
                // exception.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAllRight();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickReport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
