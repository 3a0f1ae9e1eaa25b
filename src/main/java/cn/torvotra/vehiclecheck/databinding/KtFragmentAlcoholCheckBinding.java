/*
 * Defines the view-holding base binding for the alcohol-check layout: it stores final references
 * to the buttons, containers, texture view and text views, plus the bound view model. A concrete
 * subclass is built by the static inflate or bind helpers and supplies setViewModel. The inflate
 * overloads that take no component pass the data-binding default component to the deprecated
 * overloads. Those overloads, together with bind, hand the layout id
 * R.layout.kt_fragment_alcohol_check to ViewDataBinding.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckViewModel;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

/**
 * Each view field is final and set once in the constructor, so a maintainer changing the layout
 * must keep the field list and constructor arguments in step.
 */
public abstract class KtFragmentAlcoholCheckBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSelfRating;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnStop;
    @NonNull
    public final QMUIEmptyView emptyView;
    @NonNull
    public final LinearLayout layoutDeviceCheck;
    @NonNull
    public final LinearLayout layoutSelfRating;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final QMUIFloatLayout llCheckResult;
    @NonNull
    public final AutoFitTextureView textureView;
    @NonNull
    public final TextView tvCanntConnectDevice;
    @NonNull
    public final TextView tvSelfRatingContent;
    @NonNull
    public final TextView tvSwitchToDeviceCheck;
    @NonNull
    public final TextView tvSwitchToSelfRating;
    @Bindable
    protected KTAlcoholCheckViewModel mViewModel;

    protected KtFragmentAlcoholCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSelfRating, Button btnStart, Button btnStop, QMUIEmptyView emptyView,
            LinearLayout layoutDeviceCheck, LinearLayout layoutSelfRating, LinearLayout llButton,
            QMUIFloatLayout llCheckResult, AutoFitTextureView textureView, TextView tvCanntConnectDevice,
            TextView tvSelfRatingContent, TextView tvSwitchToDeviceCheck, TextView tvSwitchToSelfRating) {
        // _localFieldCount is the number of observable slots the subclass will register, which the
        // base class uses to size its tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelfRating = btnSelfRating;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.emptyView = emptyView;
        this.layoutDeviceCheck = layoutDeviceCheck;
        this.layoutSelfRating = layoutSelfRating;
        this.llButton = llButton;
        this.llCheckResult = llCheckResult;
        this.textureView = textureView;
        this.tvCanntConnectDevice = tvCanntConnectDevice;
        this.tvSelfRatingContent = tvSelfRatingContent;
        this.tvSwitchToDeviceCheck = tvSwitchToDeviceCheck;
        this.tvSwitchToSelfRating = tvSwitchToSelfRating;
    }

    /**
     * Implementations store the view model and schedule a rebind. Passing null is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable KTAlcoholCheckViewModel viewModel);

    @Nullable
    public KTAlcoholCheckViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static KtFragmentAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component; root supplies layout parameters and
        // attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KtFragmentAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic cast picks the binding type for this layout; the component stays an untyped
        // Object in this overload.
        return ViewDataBinding.<KtFragmentAlcoholCheckBinding>inflateInternal(inflater, R.layout.kt_fragment_alcohol_check, root, attachToRoot, component);
    }

    @NonNull
    public static KtFragmentAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KtFragmentAlcoholCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<KtFragmentAlcoholCheckBinding>inflateInternal(inflater, R.layout.kt_fragment_alcohol_check, null, false, component);
    }

    public static KtFragmentAlcoholCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KtFragmentAlcoholCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of the alcohol-check layout. The cast relies on
        // ViewDataBinding returning a binding for that layout id.
        return (KtFragmentAlcoholCheckBinding)bind(component, view, R.layout.kt_fragment_alcohol_check);
    }
}
