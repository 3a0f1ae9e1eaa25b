/*
 * Declares the typed binding for the temperature fragment layout. It holds the views that have ids
 * as final fields and keeps the bindable TemperatureViewModel reference. A concrete subclass
 * supplies setViewModel. The static inflate and bind methods build an instance from
 * fragment_temperature, either by inflating it or by binding to a view that is already inflated.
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

import cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureViewModel;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

/**
 * The concrete binding is created by the ViewDataBinding factory methods used below.
 */
public abstract class FragmentTemperatureBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnStop;
    @NonNull
    public final QMUIEmptyView emptyView;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final QMUIFloatLayout llCheckResult;
    @NonNull
    public final AutoFitTextureView textureView;
    @NonNull
    public final TextView tvCanntConnectDevice;
    @Bindable
    protected TemperatureViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass will register. The views are
     * passed in already found and are stored as they are.
     */
    protected FragmentTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnStart, Button btnStop, QMUIEmptyView emptyView, LinearLayout llButton
        , QMUIFloatLayout llCheckResult, AutoFitTextureView textureView, TextView tvCanntConnectDevice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.emptyView = emptyView;
        this.llButton = llButton;
        this.llCheckResult = llCheckResult;
        this.textureView = textureView;
        this.tvCanntConnectDevice = tvCanntConnectDevice;
    }
    /**
     * Each subclass has to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TemperatureViewModel viewModel);
    @Nullable
    public TemperatureViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default data binding component. attachToRoot decides whether the new view hierarchy
     * is added to root.
     */
    @NonNull
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_temperature and returns the binding that inflateInternal creates for it.
     */
    @NonNull
    @Deprecated
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTemperatureBinding>inflateInternal(inflater, cn.torvotra.vehiclecheck.R.layout.fragment_temperature, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the root view is left for the caller to add.
     */
    @NonNull
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTemperatureBinding>inflateInternal(inflater, cn.torvotra.vehiclecheck.R.layout.fragment_temperature, null, false, component);
    }
    /**
     * Binds to a view that has already been inflated from fragment_temperature, using the default
     * component.
     */
    public static FragmentTemperatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that the view comes from the fragment_temperature layout.
     */
    @Deprecated
    public static FragmentTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTemperatureBinding)bind(component, view, cn.torvotra.vehiclecheck.R.layout.fragment_temperature);
    }
}
