/*
 * Abstract binding for the fragment_safe_inform layout. It exposes the next-step button, play
 * icon, seek bar and texture view as final fields, plus a bindable SafeInformViewModel whose
 * setter a concrete subclass supplies. Static inflate and bind factories resolve that layout
 * through ViewDataBinding and return this type.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformViewModel;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class FragmentSafeInformBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AutoFitTextureView textureView;

  @Bindable
  protected SafeInformViewModel mViewModel;

  /**
   * The concrete subclass passes in the mapped views and its observer slot count; the fields are
   * set once here and never reassigned.
   */
  protected FragmentSafeInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, ImageView icPlay, SeekBar seekBar, AutoFitTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.icPlay = icPlay;
    this.seekBar = seekBar;
    this.textureView = textureView;
  }

  @Nullable
  public SafeInformViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SafeInformViewModel viewModel);

  @NonNull
  public static FragmentSafeInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload forwards to its deprecated counterpart with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafeInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeInformBinding>inflateInternal(inflater, R.layout.fragment_safe_inform, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafeInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafeInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSafeInformBinding>inflateInternal(inflater, R.layout.fragment_safe_inform, null, false, component);
  }

  public static FragmentSafeInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafeInformBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_safe_inform on the given view and casts it to this type.
    return (FragmentSafeInformBinding)bind(component, view, R.layout.fragment_safe_inform);
  }
}
