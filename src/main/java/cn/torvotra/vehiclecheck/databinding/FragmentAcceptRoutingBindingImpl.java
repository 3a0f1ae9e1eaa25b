/*
 * Keeps the vehicle accept-check screen in step with its AcceptRoutimeViewModel: it shows user
 * name, job number, line number, vehicle type and last-editor text, sets the buttons' enabled
 * state and visibility, and sends three clicks back to the view model. Every watched value has one
 * bit in mDirtyFlags. Change callbacks and setViewModel OR bits in under a lock and request a
 * rebind. executeBindings then takes and clears the flags, re-reads only the values whose mask
 * matches, re-registers observers on the LiveData it reads, and writes only the affected views.
 * The constructor must finish with invalidateAll so that the first pass binds everything,
 * including the click handlers.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.generated.callback.OnClickListener;

import com.zensalin.libcore.utils.StrUtil;

/**
 * Implements OnClickListener.Listener so the three wrapped click listeners call back into
 * _internalCallbackOnClick with their own source ids.
 */
public class FragmentAcceptRoutingBindingImpl extends FragmentAcceptRoutingBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry no binding tag and are found by resource id. Each is put at a fixed
     * index, 10 to 14, of the bindings array after the tagged views 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.textureView, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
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
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener wraps this object with a source id (26 uses 1, 27 uses 2, 28 uses 3), and
     * _internalCallbackOnClick branches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Asks mapBindings to fill a 15-slot array, one slot per view: tagged views by their tag index
     * and the rest by the id table. It then passes the array to the private constructor.
     */
    public FragmentAcceptRoutingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views out of the mapped array by index, so the indices here must match those in
     * sViewsWithIds and in the layout tags.
     */
    private FragmentAcceptRoutingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, ids 0 to 9, that onFieldChange and the
        // updateLiveDataRegistration calls use.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.zensalin.libcamera2helper.view.AutoFitTextureView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            );
        // Clears each captured view's tag once its view is held, which leaves the tag free for
        // other uses.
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
        // Records this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        // Starts with only the 0x2000 bit set, which every mask in executeBindings includes, so
        // the first pass reads and writes everything.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2000 rather than ORing it in, because 0x2000 alone already
     * passes every mask check. It then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a change and the
     * next executeBindings.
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
     * Only the viewModel variable is known. For any other id it returns false and changes nothing,
     * so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every value mask includes, so a new or null view model makes every
     * LiveData be read again and re-registered. With a null view model every value reads as null,
     * false or the default visibility.
     */
    @Override
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from local slot 0 to 9 to the handler for that value. The slot numbers are
     * the ones executeBindings passes to updateLiveDataRegistration. An unknown slot returns
     * false, so no rebind happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Slot 0, lineNo. Only a whole-object change (BR._all) counts; it sets 0x1 and returns true to
     * ask for a rebind. The LiveData handlers below all follow this same pattern, each with its
     * own bit.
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
     * Slot 1, the UserInfoBean value itself. A whole change sets 0x2, which refreshes both name
     * and job number. A change to name alone sets 0x800 and a change to jobNumber alone sets
     * 0x1000, so only the matching TextView is rewritten.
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
     * Slot 2, lastEditUserName, bit 0x4.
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
     * Slot 3, isAuditMode, bit 0x8.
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
     * Slot 4, lastEditUserId, bit 0x10.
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
     * Slot 5, isCanEdit, bit 0x20.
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
     * Slot 6, isNeedFix, bit 0x40.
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
     * Slot 7, the LiveData holding the UserInfoBean, bit 0x80. Swapping the bean refreshes both
     * user TextViews.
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
     * Slot 8, vihicleType, bit 0x100.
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
     * Slot 9, enableSubmit, bit 0x200.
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

    /**
     * Each value block runs when its mask matches: the value's own bit, 0x400 (view model) or
     * 0x2000 (all). The block reads the LiveData, re-registers its observer and derives the
     * display value. View writes then use the same masks, so a view is only touched when something
     * it depends on changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy and clears the field under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when the view model or a LiveData is null: null
        // text, false, and for the int visibilities 0, which equals View.VISIBLE.
        java.lang.String viewModelName = null;
        java.lang.Boolean viewModelIsAuditModeGetValue = null;
        java.lang.String viewModelVihicleTypeGetValue = null;
        int viewModelIsAuditModeViewGONEViewVISIBLE = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue = false;
        boolean viewModelEnableSubmitGetValue = false;
        java.lang.String viewModelJobNumber = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue = false;
        java.lang.String viewModelIsCanEditBtn = null;
        java.lang.String viewModelLastEditUserNameGetValue = null;
        int viewModelIsCanEditViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsNeedFixGetValue1 = null;
        boolean viewModelIsNeedFixGetValue = false;
        java.lang.Boolean viewModelEnableSubmitGetValue2 = null;
        int viewModelLastEditUserIdViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsCanEditGetValue1 = null;
        cn.torvotra.vehiclecheck.bean.UserInfoBean viewModelMUserInfoBean = null;
        java.lang.String viewModelLastEditUserNameGetValueViewModelLastEditUserNameIsNCameraGetValue = null;
        java.lang.String viewModelName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineNo = null;
        java.lang.String viewModelLineNoGetValue = null;
        java.lang.String viewModelMUserInfoBeanGetValueGetName = null;
        java.lang.String viewModelLastEditUserId = null;
        boolean viewModelLastEditUserIdIsACameraGetValueEq = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastEditUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAuditMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastEditUserId1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanEdit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedFix = null;
        cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cn.torvotra.vehiclecheck.bean.UserInfoBean> viewModelMUserInfoBean1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVihicleType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSubmit = null;

        // 0x3fff covers the fourteen bits 0x1 to 0x2000. If none is set, nothing below reads the
        // view model, and only click or visibility work triggered by the local branch bits can
        // run.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2401 is the lineNo bit plus the view model and all bits. For example, a lineNo
            // change (0x1) matches here but not the 0x2404 block below.
            if ((dirtyFlags & 0x2401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lineNo
                        viewModelLineNo = viewModel.getLineNo();
                    }
                    // Moves slot 0's observer to the current LiveData, or removes it when the view
                    // model is null, so later changes reach onChangeViewModelLineNo.
                    updateLiveDataRegistration(0, viewModelLineNo);


                    if (viewModelLineNo != null) {
                        // read viewModel.lineNo.getValue()
                        viewModelLineNoGetValue = viewModelLineNo.getValue();
                    }
            }
            // Builds mboundView5's text by appending a fixed suffix to the user name. Its
            // visibility is worked out separately from lastEditUserId under 0x2410.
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


                    // read (viewModel.lastEditUserName.getValue() + "已对该车辆进行收班例保")
                    viewModelLastEditUserNameGetValueViewModelLastEditUserNameIsNCameraGetValue = (viewModelLastEditUserNameGetValue) + ("已对该车辆进行收班例保");
            }
            // A true isAuditMode hides mboundView4 and a false or null one shows it, because
            // safeUnbox turns null into false.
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuditModeGetValue);
                // These local bits above 0x3fff record the branch taken. Of all such bits, only
                // 0x10000 is tested later in this method.
                if((dirtyFlags & 0x2408L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuditMode.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsAuditModeViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelIsAuditModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // If StrUtil.isEmpty reports the editor id as empty, mboundView5 is hidden. Otherwise
            // it is shown with the name text from the 0x2404 block.
            if ((dirtyFlags & 0x2410L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastEditUserId
                        viewModelLastEditUserId1 = viewModel.getLastEditUserId();
                    }
                    updateLiveDataRegistration(4, viewModelLastEditUserId1);




                    if (viewModelLastEditUserId1 != null) {
                        // read viewModel.lastEditUserId.getValue()
                        viewModelLastEditUserId = viewModelLastEditUserId1.getValue();
                    }


                    // read StrUtil.isEmpty(viewModel.lastEditUserId.getValue())
                    viewModelLastEditUserIdIsACameraGetValueEq = StrUtil.isEmpty(viewModelLastEditUserId);
                if((dirtyFlags & 0x2410L) != 0) {
                    if(viewModelLastEditUserIdIsACameraGetValueEq) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read StrUtil.isEmpty(viewModel.lastEditUserId.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLastEditUserIdViewGONEViewVISIBLE = ((viewModelLastEditUserIdIsACameraGetValueEq) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask 0x2460 also includes isNeedFix's bit 0x40. A change to isNeedFix therefore
            // re-reads isCanEdit, which the combined visibility below needs.
            if ((dirtyFlags & 0x2460L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCanEdit
                        viewModelIsCanEdit = viewModel.isCanEdit();
                    }
                    updateLiveDataRegistration(5, viewModelIsCanEdit);


                    if (viewModelIsCanEdit != null) {
                        // read viewModel.isCanEdit.getValue()
                        viewModelIsCanEditGetValue1 = viewModelIsCanEdit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanEditGetValue1);
                // 0x2420 excludes the isNeedFix bit, so only a change to isCanEdit, the view model
                // or all re-picks the report button's label.
                if((dirtyFlags & 0x2420L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Bit 0x10000 means isCanEdit unboxed to false. It is the only condition under
                // which isNeedFix is read further down.
                if((dirtyFlags & 0x2460L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue()) ? "添加报备" : "查看报备"
                    viewModelIsCanEditBtn = ((androidXDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue) ? ("添加报备") : ("查看报备"));
            }
            // One block serves both user TextViews. 0x3c82 joins the LiveData bit 0x80, the bean
            // bit 0x2, name 0x800, jobNumber 0x1000, view model and all. Example: a name-only
            // change (0x800) enters here and then only the 0x2c82 branch.
            if ((dirtyFlags & 0x3c82L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mUserInfoBean
                        viewModelMUserInfoBean1 = viewModel.getMUserInfoBean();
                    }
                    updateLiveDataRegistration(7, viewModelMUserInfoBean1);


                    if (viewModelMUserInfoBean1 != null) {
                        // read viewModel.mUserInfoBean.getValue()
                        viewModelMUserInfoBean = viewModelMUserInfoBean1.getValue();
                    }
                    // Observes the bean value itself in slot 1, moving the observer whenever the
                    // LiveData holds a different bean, so that property changes reach
                    // onChangeViewModelMUserInfoBeanGetValue.
                    updateRegistration(1, viewModelMUserInfoBean);


                // Takes the name for mboundView1. It leaves it null when the bean is null.
                if ((dirtyFlags & 0x2c82L) != 0) {

                        if (viewModelMUserInfoBean != null) {
                            // read viewModel.mUserInfoBean.getValue().getName()
                            viewModelMUserInfoBeanGetValueGetName = viewModelMUserInfoBean.getName();
                        }
                        // read viewModel.mUserInfoBean.getValue().getName()
                        viewModelName1 = viewModelMUserInfoBeanGetValueGetName;
                }
                // Takes the job number for mboundView2. The local viewModelName holds this job
                // number, not the name.
                if ((dirtyFlags & 0x3482L) != 0) {

                        if (viewModelMUserInfoBean != null) {
                            // read viewModel.mUserInfoBean.getValue().getJobNumber()
                            viewModelJobNumber = viewModelMUserInfoBean.getJobNumber();
                        }
                        // read viewModel.mUserInfoBean.getValue().getJobNumber()
                        viewModelName = viewModelJobNumber;
                }
            }
            // Reads the vehicle type text for mboundView7.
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
            // A null enableSubmit unboxes to false, which disables both action buttons.
            if ((dirtyFlags & 0x2600L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateLiveDataRegistration(9, viewModelEnableSubmit);


                    if (viewModelEnableSubmit != null) {
                        // read viewModel.enableSubmit.getValue()
                        viewModelEnableSubmitGetValue2 = viewModelEnableSubmit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSubmit.getValue())
                    viewModelEnableSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitGetValue2);
            }
        }
        // batch finished
        // isNeedFix is only read when isCanEdit is false
        if ((dirtyFlags & 0x10000L) != 0) {

                // Reached only when isCanEdit was false in this pass. When isCanEdit is true, slot
                // 6's registration is left as it was and isNeedFix stays false here, which the OR
                // below does not need anyway.
                if (viewModel != null) {
                    // read viewModel.isNeedFix
                    viewModelIsNeedFix = viewModel.isNeedFix();
                }
                // Moves slot 6's observer to the current isNeedFix LiveData, so later changes set
                // 0x40 and bring the pass back here.
                updateLiveDataRegistration(6, viewModelIsNeedFix);


                if (viewModelIsNeedFix != null) {
                    // read viewModel.isNeedFix.getValue()
                    viewModelIsNeedFixGetValue1 = viewModelIsNeedFix.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedFix.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedFixGetValue1);
        }

        // The buttons show if either flag is true. Example: isCanEdit false and isNeedFix true
        // gives false || true, so VISIBLE. Both false or null gives GONE.
        if ((dirtyFlags & 0x2460L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedFix.getValue())
                viewModelIsNeedFixGetValue = ((androidXDatabindingViewDataBindingSafeUnboxViewModelIsCanEditGetValue) || (androidXDatabindingViewDataBindingSafeUnboxViewModelIsNeedFixGetValue));
            if((dirtyFlags & 0x2460L) != 0) {
                if(viewModelIsNeedFixGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanEdit.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedFix.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsCanEditViewVISIBLEViewGONE = ((viewModelIsNeedFixGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2600L) != 0) {
            // Both action buttons share one enabled state, taken from enableSubmit.
            this.btnAllRight.setEnabled(viewModelEnableSubmitGetValue);
            this.btnNext.setEnabled(viewModelEnableSubmitGetValue);
        }
        if ((dirtyFlags & 0x2460L) != 0) {
            // Both action buttons share the visibility worked out from isCanEdit or isNeedFix.
            this.btnAllRight.setVisibility(viewModelIsCanEditViewVISIBLEViewGONE);
            this.btnNext.setVisibility(viewModelIsCanEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Click handlers are attached only under 0x2000 (full rebind). They look up mViewModel
            // at click time, so a new view model needs no re-attachment.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAllRight, mCallback27, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, mCallback28, false);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, mCallback26, false);
        }
        if ((dirtyFlags & 0x2c82L) != 0) {
            // mboundView1 shows the user's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName1);
        }
        if ((dirtyFlags & 0x3482L) != 0) {
            // mboundView2 shows the job number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            // mboundView3 shows the line number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLineNoGetValue);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            // mboundView4 is shown or hidden by audit mode.
            this.mboundView4.setVisibility(viewModelIsAuditModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            // Text and visibility of mboundView5 are written under different masks, so a change to
            // one of its two inputs leaves the other setting alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLastEditUserNameGetValueViewModelLastEditUserNameIsNCameraGetValue);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            // mboundView5 is hidden when the last editor id is empty.
            this.mboundView5.setVisibility(viewModelLastEditUserIdViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            // mboundView6 takes one of two fixed labels chosen by isCanEdit. It is also the view
            // that triggers onClickReport.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIsCanEditBtn);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            // mboundView7 shows the vehicle type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVihicleTypeGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the wrapped listeners with the id each was built with. A click while no view
        // model is set does nothing.
        boolean viewModelNotNull = false;
        // 1 comes from mboundView6 (report), 2 from btnAllRight and 3 from btnNext, matching the
        // ids given in the constructor and the views passed to onClickCommand.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = (mViewModel) != (null);
                // viewModel.onClickReport()
                if (viewModelNotNull) {
                    mViewModel.onClickReport();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (mViewModel) != (null);
                // viewModel.onClickAllRight()
                if (viewModelNotNull) {
                    mViewModel.onClickAllRight();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = (mViewModel) != (null);
                // viewModel.onClickNext()
                if (viewModelNotNull) {
                    mViewModel.onClickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
