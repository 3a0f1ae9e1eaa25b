/*
 * Gives typed access to the views of the common_activity_navi layout: toolbar and title,
 * NextTurnTipView, DriveWayLinear, TrafficProgressBar, ZoomInIntersectionView, AMapNaviView and
 * the speed text. A caller gets an instance by inflating the layout through an inflate overload or
 * by wrapping an already inflated root through bind. Every path ends in ViewDataBinding, which
 * returns the concrete binding for this layout. The views are resolved once at construction and
 * kept in final fields for the life of the binding.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;
import cn.torvotra.common.mvvm.navi.view.DriveWayLinear;
import cn.torvotra.common.mvvm.navi.view.NextTurnTipView;
import cn.torvotra.common.mvvm.navi.view.TrafficProgressBar;
import cn.torvotra.common.mvvm.navi.view.ZoomInIntersectionView;

import com.amap.api.navi.AMapNaviView;

/**
 * Abstract so that only the layout-specific subclass is constructed; callers use this type and
 * read views from its public fields.
 */
public abstract class CommonActivityNaviBinding extends ViewDataBinding {
  @NonNull
  public final NextTurnTipView iconNextTurnTip;

  @NonNull
  public final ImageView ivAllPreview;

  @NonNull
  public final ConstraintLayout layoutNaviView;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final DriveWayLinear mDriveWayView;

  @NonNull
  public final ZoomInIntersectionView mRealCrossView;

  @NonNull
  public final TrafficProgressBar mTrafficBarView;

  @NonNull
  public final ConstraintLayout naviSdkAutonaviPortLeftwidget;

  /**
   * The binding only exposes this view and never calls into it, so any setup of the navigation map
   * is left to the caller.
   */
  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final TextView textNextRoadDistance;

  @NonNull
  public final TextView textNextRoadName;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvRetainInfo;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Each view arrives already cast by the subclass in this exact order; swapping two arguments of
   * the same type still compiles but wires the wrong widget to a field.
   */
  protected CommonActivityNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NextTurnTipView iconNextTurnTip, ImageView ivAllPreview, ConstraintLayout layoutNaviView,
      LinearLayout layoutSpeed, DriveWayLinear mDriveWayView, ZoomInIntersectionView mRealCrossView,
      TrafficProgressBar mTrafficBarView, ConstraintLayout naviSdkAutonaviPortLeftwidget,
      AMapNaviView naviView, TextView textNextRoadDistance, TextView textNextRoadName,
      TextView toolbarTitle, Toolbar topBarLayout, TextView tvJoin, TextView tvRetainInfo,
      TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNextTurnTip = iconNextTurnTip;
    this.ivAllPreview = ivAllPreview;
    this.layoutNaviView = layoutNaviView;
    this.layoutSpeed = layoutSpeed;
    this.mDriveWayView = mDriveWayView;
    this.mRealCrossView = mRealCrossView;
    this.mTrafficBarView = mTrafficBarView;
    this.naviSdkAutonaviPortLeftwidget = naviSdkAutonaviPortLeftwidget;
    this.naviView = naviView;
    this.textNextRoadDistance = textNextRoadDistance;
    this.textNextRoadName = textNextRoadName;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvJoin = tvJoin;
    this.tvRetainInfo = tvRetainInfo;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static CommonActivityNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil; it is passed
    // straight to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonActivityNaviBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_navi, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root gets no parent layout params and the caller
    // must attach it, for example as activity content.
    return (CommonActivityNaviBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_navi, null, false, component);
  }

  public static CommonActivityNaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonActivityNaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated common_activity_navi layout, since the binding
    // lookup is keyed by that resource and the cast depends on it.
    return (CommonActivityNaviBinding)bind(component, view, R.layout.common_activity_navi);
  }
}
