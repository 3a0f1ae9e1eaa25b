/*
 * Holds the typed view references and the bound AskAboutViewModel for the fragment_ask_about
 * layout. The static inflate and bind methods create an instance by handing the layout id to
 * ViewDataBinding, which builds the concrete subclass. The constructor receives the five directly
 * exposed views already resolved. Setting the view model, and writing to the views, is left to
 * that subclass.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

/**
 * Base type that callers hold; only the views needed from code are public, and all other bound
 * views stay inside the implementation.
 */
public abstract class FragmentAskAboutBinding extends ViewDataBinding {

    /**
     * Final references filled once by the constructor; they are never reassigned, so they stay
     * tied to the inflated tree.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final QMUIRoundButton btnAllRight;

    @NonNull
    public final QMUIRoundButton btnNext;

    @NonNull
    public final AutoFitTextureView textureView;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Current view model, read through getViewModel; it stays null until setViewModel runs in the
     * subclass.
     */
    @Bindable
    protected AskAboutViewModel mViewModel;

    /**
     * The third argument is the number of observed fields the subclass tracks, passed through
     * unchanged to ViewDataBinding.
     */
    protected FragmentAskAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, QMUIRoundButton btnAllRight, QMUIRoundButton btnNext, AutoFitTextureView textureView, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnAllRight = btnAllRight;
        this.btnNext = btnNext;
        this.textureView = textureView;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The implementation also marks the binding dirty and schedules a rebind, so assigning
     * mViewModel directly would not refresh the views.
     */
    public abstract void setViewModel(@Nullable AskAboutViewModel viewModel);

    @Nullable
    public AskAboutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; with attachToRoot false the root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentAskAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAskAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentAskAboutBinding)ViewDataBinding.<FragmentAskAboutBinding>inflateInternal(inflater, R.layout.fragment_ask_about, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is not attached and carries no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentAskAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAskAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentAskAboutBinding)ViewDataBinding.<FragmentAskAboutBinding>inflateInternal(inflater, R.layout.fragment_ask_about, null, false, _bindingComponent);
    }

    /**
     * Wraps an already inflated view; it must come from the fragment_ask_about layout or the cast
     * in the overload fails.
     */
    public static FragmentAskAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAskAboutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentAskAboutBinding)bind(_bindingComponent, view, R.layout.fragment_ask_about);
    }
}
