/*
 * Declares the typed binding for the fragment_end_three_voilation layout, holding the five views
 * the layout marks with ids and an EndThreeViolationViewModel. Its static inflate and bind
 * factories pass that layout resource to ViewDataBinding, which builds the concrete subclass that
 * implements setViewModel. When no component is given, DataBindingUtil.getDefaultComponent() is
 * used.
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
import cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class FragmentEndThreeVoilationBinding extends ViewDataBinding {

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
  @Bindable
  protected EndThreeViolationViewModel mViewModel;

  /**
   * Subclasses pass their observer slot count and the views already found in the inflated layout;
   * the fields are final, so these references cannot change after construction.
   */
  protected FragmentEndThreeVoilationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, QMUIRoundButton btnAllRight,
      QMUIRoundButton btnNext, AutoFitTextureView textureView,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAllRight = btnAllRight;
    this.btnNext = btnNext;
    this.textureView = textureView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable EndThreeViolationViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel has stored a model.
   */
  @Nullable
  public EndThreeViolationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, the root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentEndThreeVoilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Application classes
   * that do not necessarily have DataBinding enabled.
   */
  @NonNull
  @Deprecated
  public static FragmentEndThreeVoilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndThreeVoilationBinding>inflateInternal(inflater, R.layout.fragment_end_three_voilation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentEndThreeVoilationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Application classes
   * that do not necessarily have DataBinding enabled.
   */
  @NonNull
  @Deprecated
  public static FragmentEndThreeVoilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEndThreeVoilationBinding>inflateInternal(inflater, R.layout.fragment_end_three_voilation, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static FragmentEndThreeVoilationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Application classes
   * that do not necessarily have DataBinding enabled.
   */
  @Deprecated
  public static FragmentEndThreeVoilationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class for the
    // fragment_end_three_voilation layout.
    return (FragmentEndThreeVoilationBinding)bind(component, view, R.layout.fragment_end_three_voilation);
  }
}
