/*
 * Declares the binding for the fragment_start_three_violation layout, holding its app bar, two
 * round buttons, texture view, collapsing toolbar and the StartThreeViolationViewModel variable.
 * Subclasses supply setViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, and the shorter overloads add DataBindingUtil's default component.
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
import cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class FragmentStartThreeViolationBinding extends ViewDataBinding {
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
   * Null until a subclass's setViewModel assigns it, so getViewModel may return null.
   */
  @Bindable
  protected StartThreeViolationViewModel mViewModel;

  protected FragmentStartThreeViolationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, QMUIRoundButton btnAllRight,
      QMUIRoundButton btnNext, AutoFitTextureView textureView,
      CollapsingToolbarLayout toolbarLayout) {
    // The local field count passed up sizes the base class's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAllRight = btnAllRight;
    this.btnNext = btnNext;
    this.textureView = textureView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable StartThreeViolationViewModel viewModel);

  @Nullable
  public StartThreeViolationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStartThreeViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartThreeViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentStartThreeViolationBinding>inflateInternal(inflater, R.layout.fragment_start_three_violation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStartThreeViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartThreeViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentStartThreeViolationBinding>inflateInternal(inflater, R.layout.fragment_start_three_violation, null, false, bindingComponent);
  }

  public static FragmentStartThreeViolationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartThreeViolationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base bind which layout the view is expected to come from.
    return (FragmentStartThreeViolationBinding)bind(bindingComponent, view, R.layout.fragment_start_three_violation);
  }
}
