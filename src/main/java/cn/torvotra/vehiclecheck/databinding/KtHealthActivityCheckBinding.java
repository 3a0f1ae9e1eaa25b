/*
 * Declares the binding type for layout kt_health_activity_check. It holds four views of that
 * layout (a frame, a list menu, a title text and a toolbar) and the KTHealthCheckViewModel they
 * show. A subclass supplies setViewModel and the binding work. Callers get an instance from
 * inflate, which builds the layout, or from bind, which attaches to a view already built from it.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTHealthCheckViewModel;

public abstract class KtHealthActivityCheckBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ListView leftMenu;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  @Bindable
  protected KTHealthCheckViewModel mViewModel;

  /**
   * Stores the views found in the layout. _localFieldCount tells the base class how many observed
   * fields the subclass uses.
   */
  protected KtHealthActivityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent, ListView leftMenu, TextView toolbarTitle, Toolbar topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.leftMenu = leftMenu;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  /**
   * getViewModel returns mViewModel, so an implementation must store the model there.
   */
  public abstract void setViewModel(@Nullable KTHealthCheckViewModel viewModel);

  @Nullable
  public KTHealthCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtHealthActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtHealthActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtHealthActivityCheckBinding>inflateInternal(inflater, R.layout.kt_health_activity_check, root, attachToRoot, component);
  }

  @NonNull
  public static KtHealthActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtHealthActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<KtHealthActivityCheckBinding>inflateInternal(inflater, R.layout.kt_health_activity_check, null, false, component);
  }

  public static KtHealthActivityCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtHealthActivityCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a kt_health_activity_check layout; the result is cast to this
    // type.
    return (KtHealthActivityCheckBinding)bind(component, view, R.layout.kt_health_activity_check);
  }
}
