/*
 * Abstract binding for the video upload screen: toolbar, the video preview image, the address
 * picker button, the last-upload note and the submit button.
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

public abstract class ActivityVideoUploadBinding extends ViewDataBinding {

  /** Non Binding variables */
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.Button etDeviceAllocateDate;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar topBarLayout;

  @NonNull
  public final android.widget.TextView tvLastSubmitTime;

  /** Bindable variables */
  @Bindable
  protected cn.torvotra.vehiclecheck.mvvm.videoupload.VideoUploadViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass uses; the Impl classes pass their
   * own count.
   */
  protected ActivityVideoUploadBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.Button etDeviceAllocateDate,
      android.widget.ImageView imageView,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.Toolbar topBarLayout,
      android.widget.TextView tvLastSubmitTime) {
    super(bindingComponent, root, localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDeviceAllocateDate = etDeviceAllocateDate;
    this.imageView = imageView;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvLastSubmitTime = tvLastSubmitTime;
  }

  public abstract void setViewModel(@Nullable cn.torvotra.vehiclecheck.mvvm.videoupload.VideoUploadViewModel viewModel);

  @Nullable
  public cn.torvotra.vehiclecheck.mvvm.videoupload.VideoUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityVideoUploadBinding>inflateInternal(inflater, R.layout.activity_video_upload, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVideoUploadBinding>inflateInternal(inflater, R.layout.activity_video_upload, null, false, bindingComponent);
  }

  public static ActivityVideoUploadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because bind ties the view to the activity_video_upload layout.
    return (ActivityVideoUploadBinding)bind(bindingComponent, view, R.layout.activity_video_upload);
  }
}
