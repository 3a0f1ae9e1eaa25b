/*
 * Declares the views and the two bindable variables of the dialog_handover layout. The views are a
 * recycler view, two buttons and a tip label, and the variables are a list and an ItemBinding that
 * together feed the recycler view. The getters read the protected fields directly. The setters are
 * abstract, so the concrete subclass can record each change and schedule a refresh. Instances come
 * from the inflate and bind overloads, which route through ViewDataBinding with the
 * dialog_handover layout id.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class DialogHandoverBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setList, and stays null until then.
   */
  @Bindable
  protected List mList;

  /**
   * Holds the last value given to setItemBinding, and stays null until then.
   */
  @Bindable
  protected ItemBinding mItemBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button tvIKnow;

  @NonNull
  public final Button tvProblemFixed;

  @NonNull
  public final TextView tvTip;

  protected DialogHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button tvIKnow, Button tvProblemFixed, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvIKnow = tvIKnow;
    this.tvProblemFixed = tvProblemFixed;
    this.tvTip = tvTip;
  }

  /**
   * Writing mList directly would skip the dirty bit and the rebind, so changes must go through
   * this setter.
   */
  public abstract void setList(@Nullable List list);

  @Nullable
  public List getList() {
    return mList;
  }

  public abstract void setItemBinding(@Nullable ItemBinding itemBinding);

  @Nullable
  public ItemBinding getItemBinding() {
    return mItemBinding;
  }

  @NonNull
  public static DialogHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHandoverBinding>inflateInternal(inflater, cn.torvotra.vehiclecheck.R.layout.dialog_handover, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogHandoverBinding>inflateInternal(inflater, cn.torvotra.vehiclecheck.R.layout.dialog_handover, null, false, component);
  }

  public static DialogHandoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHandoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHandoverBinding)bind(component, view, cn.torvotra.vehiclecheck.R.layout.dialog_handover);
  }
}
