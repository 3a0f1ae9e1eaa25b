/*
 * Abstract binding for the person input screen: toolbar and the job-number and name fields.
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

public abstract class ActivityPersonInputBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.EditText etJobNumber;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ActivityPersonInputBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.EditText etJobNumber,
      android.widget.EditText etName,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.etJobNumber = etJobNumber;
    this.etName = etName;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static ActivityPersonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPersonInputBinding>inflateInternal(inflater, R.layout.activity_person_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPersonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPersonInputBinding>inflateInternal(inflater, R.layout.activity_person_input, null, false, bindingComponent);
  }

  public static ActivityPersonInputBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the activity_person_input layout.
    return (ActivityPersonInputBinding)bind(bindingComponent, view, R.layout.activity_person_input);
  }
}
