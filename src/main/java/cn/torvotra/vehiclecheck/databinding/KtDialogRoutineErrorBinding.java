/*
 * Abstract binding for the KT routine error dialog: a message and an OK button.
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

public abstract class KtDialogRoutineErrorBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected KtDialogRoutineErrorBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.Button btnOk,
      android.widget.TextView tvMessage) {
    super(bindingComponent, root, localFieldCount);
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static KtDialogRoutineErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtDialogRoutineErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<KtDialogRoutineErrorBinding>inflateInternal(inflater, R.layout.kt_dialog_routine_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static KtDialogRoutineErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtDialogRoutineErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<KtDialogRoutineErrorBinding>inflateInternal(inflater, R.layout.kt_dialog_routine_error, null, false, bindingComponent);
  }

  public static KtDialogRoutineErrorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtDialogRoutineErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the kt_dialog_routine_error layout.
    return (KtDialogRoutineErrorBinding)bind(bindingComponent, view, R.layout.kt_dialog_routine_error);
  }
}
