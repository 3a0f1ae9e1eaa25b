/*
 * Holds typed references to the views of the activity_add_inspecting layout and to the
 * AddInspectingViewModel they are bound to. Static inflate and bind methods turn a LayoutInflater
 * or an existing view into a binding through ViewDataBinding, always for
 * R.layout.activity_add_inspecting. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. ActivityAddInspectingBindingImpl supplies setViewModel
 * and the code that pushes view-model values into these views, so callers inflate or bind first
 * and then set the view model.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.devices.addinspecting.AddInspectingViewModel;

import com.zensalin.widget.ListViewForScrollView;

public abstract class ActivityAddInspectingBinding extends ViewDataBinding {
  @NonNull
  public final ListViewForScrollView inspectingListView;

  @NonNull
  public final ImageView ivInspectingImage;

  @NonNull
  public final LinearLayout layoutAbnormal;

  @NonNull
  public final LinearLayout layoutCheckContents;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final RadioButton rbAbnormal;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final RadioGroup rgResult;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  @NonNull
  public final TextView tvResult;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel. It is null until a
   * model is set, and every read from it is then skipped.
   */
  @Bindable
  protected AddInspectingViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable slots to track, and the subclass passes 2.
   */
  protected ActivityAddInspectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListViewForScrollView inspectingListView, ImageView ivInspectingImage,
      LinearLayout layoutAbnormal, LinearLayout layoutCheckContents, LinearLayout layoutLocation,
      LinearLayout layoutPhoto, RadioButton rbAbnormal, RadioButton rbNormal,
      NestedScrollView recyclerView, RadioGroup rgResult, TextView toolbarTitle,
      Toolbar topBarLayout, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectingListView = inspectingListView;
    this.ivInspectingImage = ivInspectingImage;
    this.layoutAbnormal = layoutAbnormal;
    this.layoutCheckContents = layoutCheckContents;
    this.layoutLocation = layoutLocation;
    this.layoutPhoto = layoutPhoto;
    this.rbAbnormal = rbAbnormal;
    this.rbNormal = rbNormal;
    this.recyclerView = recyclerView;
    this.rgResult = rgResult;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvResult = tvResult;
  }

  /**
   * Passing null clears the model, and the next binding pass leaves the bound views with null or
   * false values.
   */
  public abstract void setViewModel(@Nullable AddInspectingViewModel viewModel);

  @Nullable
  public AddInspectingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddInspectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInspectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAddInspectingBinding>inflateInternal(inflater, R.layout.activity_add_inspecting, null, false, component);
  }

  @NonNull
  public static ActivityAddInspectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInspectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInspectingBinding>inflateInternal(inflater, R.layout.activity_add_inspecting, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_add_inspecting instead of inflating a new
   * one.
   */
  public static ActivityAddInspectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInspectingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the cast holds only if the view came from activity_add_inspecting.
    return (ActivityAddInspectingBinding)bind(component, view, R.layout.activity_add_inspecting);
  }
}
