/*
 * Exposes typed, non-null references to the views of the dialog_check_audit layout: a suggestion
 * text field, a radio group holding three radio buttons, and two labels. Callers get an instance
 * in one of two ways. An inflate overload builds the layout, while bind wraps a view that is
 * already inflated. Both paths end in ViewDataBinding, which uses the layout id to pick the
 * concrete subclass. The view fields are final and set once in the constructor, and the class
 * declares no bindable variables.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckAuditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup rgResult;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSuggestLabel;

  protected DialogCheckAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSuggest, RadioButton radioButton1, RadioButton radioButton2,
      RadioButton radioButton3, RadioGroup rgResult, TextView tvResult, TextView tvSuggestLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSuggest = etSuggest;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.rgResult = rgResult;
    this.tvResult = tvResult;
    this.tvSuggestLabel = tvSuggestLabel;
  }

  @NonNull
  public static DialogCheckAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. When attachToRoot is
    // false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckAuditBinding>inflateInternal(inflater, cn.torvotra.vehiclecheck.R.layout.dialog_check_audit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DialogCheckAuditBinding>inflateInternal(inflater, cn.torvotra.vehiclecheck.R.layout.dialog_check_audit, null, false, component);
  }

  public static DialogCheckAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to return the binding already stored on the view, or to
    // build the matching one.
    return (DialogCheckAuditBinding)bind(component, view, cn.torvotra.vehiclecheck.R.layout.dialog_check_audit);
  }
}
