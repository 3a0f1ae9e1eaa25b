/*
 * Declares the views of the fragment_accept_routing layout together with one bindable variable, an
 * AcceptRoutimeViewModel. The views include an app bar with a collapsing toolbar, a scroll view, a
 * recycler view, an AutoFitTextureView and two round buttons. All are final and set once in the
 * constructor. getViewModel reads the protected field directly. setViewModel is abstract, so the
 * concrete subclass can mark the change dirty and schedule a rebind. Every inflate and bind
 * overload passes the fragment_accept_routing layout id to ViewDataBinding, which builds or
 * returns the matching binding.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class FragmentAcceptRoutingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final QMUIRoundButton btnAllRight;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stays null until setViewModel is called. getViewModel returns it as stored.
   */
  @Bindable
  protected AcceptRoutimeViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The views must arrive already located
   * and cast by the subclass.
   */
  protected FragmentAcceptRoutingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, QMUIRoundButton btnAllRight,
      QMUIRoundButton btnNext, RecyclerView recyclerView, NestedScrollView scrollView,
      AutoFitTextureView textureView, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAllRight = btnAllRight;
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textureView = textureView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Assigning mViewModel directly would skip the rebind, so changes must go through this setter.
   */
  public abstract void setViewModel(@Nullable AcceptRoutimeViewModel viewModel);

  @Nullable
  public AcceptRoutimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAcceptRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcceptRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptRoutingBinding>inflateInternal(inflater, cn.torvotra.vehiclecheck.R.layout.fragment_accept_routing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAcceptRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentAcceptRoutingBinding>inflateInternal(inflater, cn.torvotra.vehiclecheck.R.layout.fragment_accept_routing, null, false, component);
  }

  public static FragmentAcceptRoutingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcceptRoutingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding return the binding already on the view, or create the
    // matching one.
    return (FragmentAcceptRoutingBinding)bind(component, view, cn.torvotra.vehiclecheck.R.layout.fragment_accept_routing);
  }
}
