/*
 * Abstract binding for the KT operation menu: clock-in, routine and health-check buttons.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;

public abstract class LayoutOperaMenuBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.Button btnClock;

  @NonNull
  public final android.widget.Button btnHealthAndClock;

  @NonNull
  public final android.widget.Button btnRoutine;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected LayoutOperaMenuBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.Button btnClock,
      android.widget.Button btnHealthAndClock,
      android.widget.Button btnRoutine) {
    super(bindingComponent, root, localFieldCount);
    this.btnClock = btnClock;
    this.btnHealthAndClock = btnHealthAndClock;
    this.btnRoutine = btnRoutine;
  }

  @NonNull
  public static LayoutOperaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOperaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutOperaMenuBinding>inflateInternal(inflater, R.layout.layout_opera_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutOperaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOperaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutOperaMenuBinding>inflateInternal(inflater, R.layout.layout_opera_menu, null, false, bindingComponent);
  }

  public static LayoutOperaMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOperaMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the layout_opera_menu layout.
    return (LayoutOperaMenuBinding)bind(bindingComponent, view, R.layout.layout_opera_menu);
  }
}
