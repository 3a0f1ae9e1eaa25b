/*
 * Gives typed access to the views shared by the three variants of common_activity_face_recognition
 * (layout, layout-large, layout-w1280dp): the toolbar and the camera preview texture. The mapper
 * picks the variant class from the root tag. The layout binds no variables.
 */
package cn.torvotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.common.R;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class CommonActivityFaceRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  protected CommonActivityFaceRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoFitTextureView textureView, TextView toolbarTitle, Toolbar topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textureView = textureView;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static CommonActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonActivityFaceRecognitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonActivityFaceRecognitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_face_recognition, null, false, component);
  }

  public static CommonActivityFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonActivityFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActivityFaceRecognitionBinding)bind(component, view, R.layout.common_activity_face_recognition);
  }
}
