/*
 * Defines the typed binding for the routine-maintenance layout. It holds the layout's named views
 * and a bindable KTRoutineMaintenanceViewModel, and leaves the rebinding logic to a concrete
 * subclass. Static inflate and bind methods build or attach an instance for
 * R.layout.kt_fragment_routing_maintenance through the data binding library.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;

public abstract class KtFragmentRoutingMaintenanceBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnAllRight;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnNext;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.zensalin.libcamera2helper.view.AutoFitTextureView textureView;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    /**
     * Holds the current model; the concrete subclass stores it in setViewModel and getViewModel
     * returns it, or null if none was set.
     */
    @Bindable
    protected cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * may register; the views are stored once here and never reassigned.
     */
    protected KtFragmentRoutingMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnAllRight
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnNext
        , android.widget.LinearLayout llContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , com.zensalin.libcamera2helper.view.AutoFitTextureView textureView
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnAllRight = btnAllRight;
        this.btnNext = btnNext;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.textureView = textureView;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceViewModel viewModel);

    @Nullable
    public cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KtFragmentRoutingMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtFragmentRoutingMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates the binding in one step; when attachToRoot is false,
        // root is used only for layout parameters.
        return ViewDataBinding.<KtFragmentRoutingMaintenanceBinding>inflateInternal(inflater, R.layout.kt_fragment_routing_maintenance, root, attachToRoot, component);
    }
    @NonNull
    public static KtFragmentRoutingMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtFragmentRoutingMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<KtFragmentRoutingMaintenanceBinding>inflateInternal(inflater, R.layout.kt_fragment_routing_maintenance, null, false, component);
    }
    /**
     * Binds to a view that was already inflated from this layout rather than inflating a new one.
     */
    public static KtFragmentRoutingMaintenanceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KtFragmentRoutingMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build; the result is cast to this
        // type.
        return (KtFragmentRoutingMaintenanceBinding)bind(component, view, R.layout.kt_fragment_routing_maintenance);
    }
}
