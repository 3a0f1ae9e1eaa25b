/*
 * Binds a RoutineMaintenanceViewModel's LiveData values to the views of the routine maintenance
 * fragment layout, and sends clicks on three buttons back to that view model. Setting the view
 * model, or any change in a watched LiveData or user bean, sets bits in mDirtyFlags under a lock
 * and requests a rebind. executeBindings then takes a snapshot of those bits and clears them. It
 * re-reads only the values whose bits are set, moves each observer to the current LiveData, and
 * writes text, visibility and enabled state to the views. The constructor must end with
 * invalidateAll so that the first pass binds everything, including the click handlers that no
 * other bit sets up.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

public class FragmentRoutingMaintenanceBindingW1280dpImpl extends FragmentRoutingMaintenanceBinding implements cn.torvotra.vehiclecheck.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views that no expression binds to slots 10–15 of the bindings array;
        // the constructor passes those slots only to the superclass.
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
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views at binding slots 1–7 have no entry in sViewsWithIds; mapBindings finds them by
     * their binding tags, and executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView jobNumberText;
    @NonNull
    private final android.widget.TextView lineNoText;
    @NonNull
    private final android.widget.LinearLayout auditLayout;
    @NonNull
    private final android.widget.TextView lastEditUserText;
    @NonNull
    private final android.widget.TextView reportButton;
    @NonNull
    private final android.widget.TextView vehicleTypeText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: 1 goes to
     * reportButton and onClickReport, 2 to btnAllRight and onClickAllRight, 3 to btnNext and
     * onClickNext.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 16-slot array: slots 0–9 hold the tagged views
     * and slots 10–15 hold the views listed in sViewsWithIds.
     */
    public FragmentRoutingMaintenanceBindingW1280dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRoutingMaintenanceBindingW1280dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observer slots (0–9) that onFieldChange and the
        // update*Registration calls use; slots 8 and 9 of the array are btnAllRight and btnNext.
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
        // Each tag is cleared once its view has been placed in the array.
        this.btnAllRight.setTag(null);
        this.btnNext.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.jobNumberText = (android.widget.TextView) bindings[2];
        this.jobNumberText.setTag(null);
        this.lineNoText = (android.widget.TextView) bindings[3];
        this.lineNoText.setTag(null);
        this.auditLayout = (android.widget.LinearLayout) bindings[4];
        this.auditLayout.setTag(null);
        this.lastEditUserText = (android.widget.TextView) bindings[5];
        this.lastEditUserText.setTag(null);
        this.reportButton = (android.widget.TextView) bindings[6];
        this.reportButton.setTag(null);
        this.vehicleTypeText = (android.widget.TextView) bindings[7];
        this.vehicleTypeText.setTag(null);
        // Links this binding to the root view so that a later lookup on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.torvotra.vehiclecheck.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x2000, which is part of every mask in executeBindings, so the first pass
        // evaluates and applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2000 alone already covers every branch.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings; it does not run it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the invalidate-all bit, means a rebind is still
            // waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false.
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
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in the mask of every section, so replacing the model re-reads all
            // values and moves every observer to the new model's LiveData.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's viewModel property that it changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings, for example 0 for lineNo and 1 for the user bean
        // itself. Returning true asks for a rebind.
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
        // A LiveData change arrives as BR._all, so only that id sets the bit; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The user bean is watched as an Observable. BR._all marks the whole bean, while name (0x800)
     * and jobNumber (0x1000) mark only the text view that depends on them.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLineNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastEditUserName = null;
        java.lang.String viewModelLastEditUserNameGetValu = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        java.lang.Boolean viewModelIsAuditMode1GetValue = null;
        boolean viewModelIsAuditModeSafeUnboxViewModelIsAudi = false;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean = null;
        java.lang.String viewModelJobNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastEditUserId = null;
        java.lang.String viewModelLastEditUserId1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;
        cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel viewModel = mViewModel;
        int viewModelIsCanEditBtnAllRightAndroidVisib = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        java.lang.Boolean viewModelIsCanEdit1GetValue = null;
        boolean viewModelIsCanEditSafeUnboxViewModelIsCanEdi = false;
        java.lang.String viewModelVihicleTypeGetValue = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBeanGetValue = null;
        int viewModelIsCanEditBtnNextAndroidVisibil = 0;
        java.lang.String viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        int viewModelIsAuditModeViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVihicleType = null;
        java.lang.String viewModelIsCanEditAddReportViewM = null;
        java.lang.Boolean viewModelEnableSubmitGetValue1 = null;
        boolean viewModelEnableSubmitGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        java.lang.Boolean viewModelIsNeedFix1GetValue = null;
        boolean viewModelIsCanEditSafeUnboxViewModelIsNeedFix = false;
        boolean viewModelLastEditUserIdViewModelLastEdi = false;
        boolean viewModelIsCanEditOrViewModelIsNeedF = false;
        boolean viewModelIsCanEdit1OrViewModelIsNeedF = false;
        int viewModelLastEditUserIdViewModelLastEditV = 0;

        // 0x3fff covers flags 0–13, so every dirty combination enters the evaluation block.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask joins the invalidate-all bit, the view-model bit and the property's own
            // bit; for example 0x2401 is 0x2000 | 0x400 | 0x1 for lineNo.
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Called even when the LiveData is null, so the observer in slot 0 is moved to
                    // the new LiveData or dropped.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoGetValue = viewModelLineNo.getValue();
                    }
            }
            // If the user name value is null, Java string concatenation puts the text "null"
            // before the fixed suffix.
            if ((dirtyFlags & 0x2404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastEditUserName
                        viewModelLastEditUserName = viewModel.getLastEditUserName();
                    }
                    updateLiveDataRegistration(2, viewModelLastEditUserName);


                    if (viewModelLastEditUserName != null) {
                        // read viewModel.lastEditUserName.getValue()
                        viewModelLastEditUserNameGetValu = viewModelLastEditUserName.getValue();
                    }


                    // read (viewModel.lastEditUserName.getValue()) + ("已对该车辆进行例保")
                    viewModelLastEditUserNameGetValu = (viewModelLastEditUserNameGetValu) + ("已对该车辆进行例保");
            }
            // safeUnbox turns a null Boolean into false, so auditLayout is GONE only when
            // isAuditMode holds true; for null or false it is VISIBLE.
            if ((dirtyFlags & 0x2408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuditMode
                        viewModelIsAuditMode = viewModel.isAuditMode();
                    }
                    updateLiveDataRegistration(3, viewModelIsAuditMode);


                    if (viewModelIsAuditMode != null) {
                        // read viewModel.isAuditMode.getValue()
                        viewModelIsAuditMode1GetValue = viewModelIsAuditMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue())
                    viewModelIsAuditModeSafeUnboxViewModelIsAudi = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditMode1GetValue);
                if((dirtyFlags & 0x2408L) != 0) {
                    if(viewModelIsAuditModeSafeUnboxViewModelIsAudi) {
                            // Branch bits above bit 13 are set only in the local copy and never go
                            // back into mDirtyFlags.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsAuditModeViewGONEViewVISIBLE = ((viewModelIsAuditModeSafeUnboxViewModelIsAudi) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // lastEditUserText is hidden (GONE) when StrUtil.isEmpty reports the last editor id as
            // empty, and shown otherwise.
            if ((dirtyFlags & 0x2410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastEditUserId
                        viewModelLastEditUserId = viewModel.getLastEditUserId();
                    }
                    updateLiveDataRegistration(4, viewModelLastEditUserId);


                    if (viewModelLastEditUserId != null) {
                        // read viewModel.lastEditUserId.getValue()
                        viewModelLastEditUserId1GetValue = viewModelLastEditUserId.getValue();
                    }


                    // read com.zensalin.libcore.utils.StrUtil.isEmpty(viewModel.lastEditUserId.getValue())
                    viewModelLastEditUserIdViewModelLastEdi = com.zensalin.libcore.utils.StrUtil.isEmpty(viewModelLastEditUserId1GetValue);
                if((dirtyFlags & 0x2410L) != 0) {
                    if(viewModelLastEditUserIdViewModelLastEdi) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read com.zensalin.libcore.utils.StrUtil.isEmpty(viewModel.lastEditUserId.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLastEditUserIdViewModelLastEditV = ((viewModelLastEditUserIdViewModelLastEdi) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isCanEdit and isNeedFix are read together because both button visibilities depend on
            // both. For example, canEdit false and needFix true shows both buttons; when both are
            // null they unbox to false and both buttons are GONE.
            if ((dirtyFlags & 0x2460L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanEdit
                        viewModelIsCanEdit = viewModel.isCanEdit();
                        // read viewModel.isNeedFix
                        viewModelIsNeedFix = viewModel.isNeedFix();
                    }
                    updateLiveDataRegistration(5, viewModelIsCanEdit);
                    updateLiveDataRegistration(6, viewModelIsNeedFix);


                    if (viewModelIsCanEdit != null) {
                        // read viewModel.isCanEdit.getValue()
                        viewModelIsCanEdit1GetValue = viewModelIsCanEdit.getValue();
                    }
                    if (viewModelIsNeedFix != null) {
                        // read viewModel.isNeedFix.getValue()
                        viewModelIsNeedFix1GetValue = viewModelIsNeedFix.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue())
                    viewModelIsCanEditSafeUnboxViewModelIsCanEdi = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEdit1GetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedFix.getValue())
                    viewModelIsCanEditSafeUnboxViewModelIsNeedFix = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFix1GetValue);
                // 0x2420 leaves out the isNeedFix bit, so these branch bits follow isCanEdit
                // alone.
                if((dirtyFlags & 0x2420L) != 0) {
                    if(viewModelIsCanEditSafeUnboxViewModelIsCanEdi) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x2460L) != 0) {
                    if(viewModelIsCanEditSafeUnboxViewModelIsCanEdi) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x2460L) != 0) {
                    if(viewModelIsCanEditSafeUnboxViewModelIsNeedFix) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.isNeedFix.getValue()) || safeUnbox(viewModel.isCanEdit.getValue())
                    viewModelIsCanEditOrViewModelIsNeedF = ((viewModelIsCanEditSafeUnboxViewModelIsNeedFix) ? (true) : (viewModelIsCanEditSafeUnboxViewModelIsCanEdi));
                    // read safeUnbox(viewModel.isCanEdit.getValue()) || safeUnbox(viewModel.isNeedFix.getValue())
                    viewModelIsCanEdit1OrViewModelIsNeedF = ((viewModelIsCanEditSafeUnboxViewModelIsCanEdi) ? (true) : (viewModelIsCanEditSafeUnboxViewModelIsNeedFix));
                // Both OR results are the same boolean with the operands in a different order, so
                // btnAllRight and btnNext always get the same visibility.
                if((dirtyFlags & 0x2460L) != 0) {
                    if(viewModelIsCanEditOrViewModelIsNeedF) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2460L) != 0) {
                    if(viewModelIsCanEdit1OrViewModelIsNeedF) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read (isNeedFix || isCanEdit) ? View.VISIBLE : View.GONE
                    viewModelIsCanEditBtnAllRightAndroidVisib = ((viewModelIsCanEditOrViewModelIsNeedF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (isCanEdit || isNeedFix) ? View.VISIBLE : View.GONE
                    viewModelIsCanEditBtnNextAndroidVisibil = ((viewModelIsCanEdit1OrViewModelIsNeedF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The report button label depends only on isCanEdit and is one of two fixed strings.
            // 0x2420 is a subset of 0x2460, so the unboxed isCanEdit value has always been
            // computed when this runs.
            if((dirtyFlags & 0x2420L) != 0) {
                if(viewModelIsCanEditSafeUnboxViewModelIsCanEdi) {
                        // read "添加报备"
                        viewModelIsCanEditAddReportViewM = "添加报备";
                }
                else {
                        // read "查看报备"
                        viewModelIsCanEditAddReportViewM = "查看报备";
                }
            }

            // 0x3c82 joins invalidate-all, jobNumber, name, viewModel, the mUserInfoBean LiveData
            // and the bean itself, so any of them re-reads the current bean.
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
                    // The bean value is registered in slot 1 as an Observable, so its name and
                    // jobNumber property changes reach onChangeViewModelMUserInfoBeanGetValue.
                    updateRegistration(1, viewModelMUserInfoBeanGetValue);


                    // 0x2c82 leaves out the jobNumber bit and 0x3482 leaves out the name bit, so a
                    // change to one property re-reads only that property.
                    if ((dirtyFlags & 0x2c82L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.getValue().name
                                viewModelName = viewModelMUserInfoBeanGetValue.getName();
                            }
                    }
                    if ((dirtyFlags & 0x3482L) != 0) {

                            if (viewModelMUserInfoBeanGetValue != null) {
                                // read viewModel.mUserInfoBean.getValue().jobNumber
                                viewModelJobNumber = viewModelMUserInfoBeanGetValue.getJobNumber();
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
            // safeUnbox makes a null enableSubmit false, which disables both buttons when they are
            // applied below.
            if ((dirtyFlags & 0x2600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(9, viewModelEnableSubmit);


                    if (viewModelEnableSubmit != null) {
                        // read viewModel.enableSubmit.getValue()
                        viewModelEnableSubmitGetValue1 = viewModelEnableSubmit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSubmit.getValue())
                    viewModelEnableSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2408L) != 0) {

            // The apply phase below uses the same masks as the evaluation phase, so each view is
            // touched only when one of its inputs is dirty.
            this.auditLayout.setVisibility(viewModelIsAuditModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2460L) != 0) {

            this.btnAllRight.setVisibility(viewModelIsCanEditBtnAllRightAndroidVisib);
            this.btnNext.setVisibility(viewModelIsCanEditBtnNextAndroidVisibil);
        }
        if ((dirtyFlags & 0x2600L) != 0) {

            this.btnAllRight.setEnabled(viewModelEnableSubmitGetValue);
            this.btnNext.setEnabled(viewModelEnableSubmitGetValue);
        }
        // The listeners are final and do not depend on the view model, so they are attached only
        // on a full invalidation and not when the model is replaced.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback2, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback3, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.reportButton, mCallback1, false);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

            // Applied under the same mask that built the concatenated user-name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastEditUserText, viewModelLastEditUserNameGetValu);
        }
        if ((dirtyFlags & 0x2420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportButton, viewModelIsCanEditAddReportViewM);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            // Visibility comes from the lastEditUserId check, while the text comes from
            // lastEditUserName, so the two update on different bits.
            this.lastEditUserText.setVisibility(viewModelLastEditUserIdViewModelLastEditV);
        }
        if ((dirtyFlags & 0x2c82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x3482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobNumberText, viewModelJobNumber);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineNoText, viewModelLineNoGetValue);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTypeText, viewModelVihicleTypeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call act on the
                // same reference even if setViewModel runs in between; with no model the click is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickReport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same single read and null guard as case 1, leading to onClickAllRight.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickAllRight();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same single read and null guard, leading to onClickNext.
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
        flag 2 (0x4L): viewModel.lastEditUserName
        flag 3 (0x8L): viewModel.isAuditMode
        flag 4 (0x10L): viewModel.lastEditUserId
        flag 5 (0x20L): viewModel.isCanEdit
        flag 6 (0x40L): viewModel.isNeedFix
        flag 7 (0x80L): viewModel.mUserInfoBean
        flag 8 (0x100L): viewModel.vihicleType
        flag 9 (0x200L): viewModel.enableSubmit
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.mUserInfoBean.getValue().name
        flag 12 (0x1000L): viewModel.mUserInfoBean.getValue().jobNumber
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
