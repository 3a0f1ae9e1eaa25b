/*
 * Declares the safe-inform screen's binding: the button, checkbox, texture view and three text
 * views taken from the layout, plus a bindable KTSafeInformViewModel. Static inflate and bind
 * factories all resolve to R.layout.kt_fragment_safe_inform. Subclasses supply setViewModel and
 * the field-change handling.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.safeinform.KTSafeInformViewModel;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class KtFragmentSafeInformBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CheckBox cbPromise;

  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvSafeInform;

  @NonNull
  public final TextView tvSafePromise;

  /**
   * Written by a subclass's setViewModel and returned as-is by getViewModel, so the getter returns
   * null until a view model is set.
   */
  @Bindable
  protected KTSafeInformViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already looked up from the inflated layout.
   */
  protected KtFragmentSafeInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, CheckBox cbPromise, AutoFitTextureView textureView, TextView tvReplay,
      TextView tvSafeInform, TextView tvSafePromise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.cbPromise = cbPromise;
    this.textureView = textureView;
    this.tvReplay = tvReplay;
    this.tvSafeInform = tvSafeInform;
    this.tvSafePromise = tvSafePromise;
  }

  /**
   * Each subclass must store the value and schedule a rebind, as setViewModel does in
   * KtFragmentRoutingMaintenanceBindingImpl.
   */
  public abstract void setViewModel(@Nullable KTSafeInformViewModel viewModel);

  @Nullable
  public KTSafeInformViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtFragmentSafeInformBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
    // delegate to the component-taking overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KtFragmentSafeInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtFragmentSafeInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtFragmentSafeInformBinding>inflateInternal(inflater, R.layout.kt_fragment_safe_inform, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KtFragmentSafeInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<KtFragmentSafeInformBinding>inflateInternal(inflater, R.layout.kt_fragment_safe_inform, null, false, component);
  }

  public static KtFragmentSafeInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtFragmentSafeInformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of kt_fragment_safe_inform, since the result is cast to this
    // class.
    return (KtFragmentSafeInformBinding)bind(component, view, R.layout.kt_fragment_safe_inform);
  }
}
