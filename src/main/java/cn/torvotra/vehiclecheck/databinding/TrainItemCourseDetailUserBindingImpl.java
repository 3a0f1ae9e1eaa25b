/*
 * Binds one student row: avatar, name, optional job number, company and a status text with a
 * status image. Setters store a variable, raise its dirty bit and request a rebind.
 * executeBindings reads the item fields on bit 0x5, and asks the view model for status text and
 * image on any bit. The job number view is hidden when StrUtil reports the number empty. Otherwise
 * it shows the number in parentheses.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.BR;
import cn.torvotra.vehiclecheck.R;

import com.zensalin.libcore.utils.StrUtil;

import java.io.File;

public class TrainItemCourseDetailUserBindingImpl extends TrainItemCourseDetailUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All views are found through binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView4;

    public TrainItemCourseDetailUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, views at 1 to 5 and the status image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainItemCourseDetailUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor: avatar 1, company 6, name 2, status 5, job
        // number 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on each bound view now that mapBindings has located it.
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCompany.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvWorkNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidate also makes executeBindings recompute every item-derived view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // Unknown ids return false. A mismatched object type throws from the cast.
        if (BR.item == variableId) {
            setItem((cn.torvotra.vehiclecheck.bean.StudentBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.torvotra.vehiclecheck.bean.StudentBean Item) {
        // The item is stored before the bit is raised, so the scheduled pass reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running meanwhile schedules its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCompanyAndroidStringTrainOrganizationNameMItemOrganizationName = null;
        java.lang.Integer mViewModelGetCourseUserStatusColorResId = null;
        java.lang.String mViewModelGetCourseUserStatusText = null;
        java.lang.String mItemHeadImg = null;
        java.lang.String mItemOrganizationName = null;
        java.lang.String tvCompanyAndroidStringTrainOrganizationName = null;
        cn.torvotra.vehiclecheck.bean.StudentBean mItem = this.mItem;
        cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailViewModel mViewModel = this.mViewModel;

        java.lang.String tvWorkNoJavaLangStringRight = null;
        int tvWorkNoAndroidVisibilityVISIBLEMTvWorkNoJavaLangStringEmptyViewTvWorkNoAndroidVisibilityVISIBLEViewTvWorkNoAndroidVisibilityGONE = 0;
        boolean tvWorkNoJavaLangStringEmpty = false;
        int androidXDatabindingViewDataBindingSafeUnboxMViewModelGetCourseUserStatusColorResId = 0;
        java.lang.String mItemName = null;
        java.lang.String tvWorkNoJavaLangStringLeft = null;
        java.lang.String mItemJobNumber = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Item fields and their derived strings are rebuilt only when the item changed or all
            // was invalidated.
            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves every read value null.
                if (mItem != null) {
                    // read item.headImg
                    mItemHeadImg = mItem.getHeadImg();
                    // read item.organizationName
                    mItemOrganizationName = mItem.getOrganizationName();
                    // read item.name
                    mItemName = mItem.getName();
                    // read item.jobNumber
                    mItemJobNumber = mItem.getJobNumber();
                }


                // read @string/train_organization_name
                tvCompanyAndroidStringTrainOrganizationName = tvCompany.getResources().getString(R.string.train_organization_name);
                // read (@string/train_organization_name) + (item.organizationName)
                tvCompanyAndroidStringTrainOrganizationNameMItemOrganizationName = (tvCompanyAndroidStringTrainOrganizationName) + (mItemOrganizationName);
                // read ("(") + (item.jobNumber)
                tvWorkNoJavaLangStringLeft = ("(") + (mItemJobNumber);
                // read StrUtil.isEmpty(item.jobNumber)
                tvWorkNoJavaLangStringEmpty = StrUtil.isEmpty(mItemJobNumber);
            // Records in the local bits which visibility branch the job number takes.
            if((dirtyFlags & 0x5L) != 0) {
                if(tvWorkNoJavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (StrUtil.isEmpty(item.jobNumber)) ? (View.GONE) : (View.VISIBLE)
                tvWorkNoAndroidVisibilityVISIBLEMTvWorkNoJavaLangStringEmptyViewTvWorkNoAndroidVisibilityVISIBLEViewTvWorkNoAndroidVisibilityGONE = ((tvWorkNoJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ("(") + (item.jobNumber) + (")")
                tvWorkNoJavaLangStringRight = (tvWorkNoJavaLangStringLeft) + (")");
            }

                // The status text and image both depend on the item, so they are asked for on any
                // of the three bits. With no view model, both stay null.
                if (mViewModel != null) {
                    // read viewModel.getCourseUserStatusColorResId(item)
                    mViewModelGetCourseUserStatusColorResId = mViewModel.getCourseUserStatusColorResId(mItem);
                    // read viewModel.getCourseUserStatusText(item)
                    mViewModelGetCourseUserStatusText = mViewModel.getCourseUserStatusText(mItem);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCourseUserStatusColorResId(item))
                androidXDatabindingViewDataBindingSafeUnboxMViewModelGetCourseUserStatusColorResId = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelGetCourseUserStatusColorResId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the avatar from the item's image string. No file and no fallback resource are
            // supplied.
            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivUser, mItemHeadImg, (File) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, tvCompanyAndroidStringTrainOrganizationNameMItemOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mItemName);
            // Example: job number A12 gives the text "(A12)". The view is hidden below when
            // StrUtil calls the number empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkNo, tvWorkNoJavaLangStringRight);
            // GONE removes the view from the layout, so an empty job number takes no space.
            this.tvWorkNo.setVisibility(tvWorkNoAndroidVisibilityVISIBLEMTvWorkNoJavaLangStringEmptyViewTvWorkNoAndroidVisibilityVISIBLEViewTvWorkNoAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null colour resource id into 0, so without a view model the image
            // adapter receives 0.
            com.zensalin.libcore.binding.viewadapter.image.ViewAdapter.setImageResId(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxMViewModelGetCourseUserStatusColorResId, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, mViewModelGetCourseUserStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): job number present
        flag 4 (0x10L): job number empty
    flag mapping end*/
}
