/*
 * Declares the view references and the HomeViewModel variable for the home screen layout and
 * offers static factories that inflate or bind that layout. The public fields are assigned once in
 * the constructor. The drawer menu is held as a nested binding, not a view. Subclasses set
 * mViewModel through setViewModel, and getViewModel only reads it back.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.training.home.HomeViewModel;

public abstract class TrainActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TrainLayoutHomeDrawerMenuBinding leftDraw;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final Toolbar topBarLayout;
    /**
     * Written only by the subclass setViewModel; reading it through getViewModel triggers no
     * rebind.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    protected TrainActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , FrameLayout flContent
        , TrainLayoutHomeDrawerMenuBinding leftDraw
        , TextView toolbarTitle
        , Toolbar topBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flContent = flContent;
        this.leftDraw = leftDraw;
        setContainedBinding(this.leftDraw);
        this.toolbarTitle = toolbarTitle;
        this.topBarLayout = topBarLayout;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates train_activity_home under root, attaching it only when attachToRoot is true, and
     * uses the default binding component.
     */
    @NonNull
    public static TrainActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit binding component, which becomes the component for every
     * binding adapter in the layout.
     */
    @Deprecated
    @NonNull
    public static TrainActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TrainActivityHomeBinding>inflateInternal(inflater, R.layout.train_activity_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so layout params from the XML root are not
     * resolved against a parent.
     */
    @NonNull
    public static TrainActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrainActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TrainActivityHomeBinding>inflateInternal(inflater, R.layout.train_activity_home, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from train_activity_home instead of inflating a new one.
     */
    public static TrainActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TrainActivityHomeBinding)bind(bindingComponent, view, R.layout.train_activity_home);
    }
}
