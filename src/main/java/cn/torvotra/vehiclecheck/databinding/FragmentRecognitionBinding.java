/*
 * Declares the views and view-model slot of the recognition layout, plus static helpers that
 * inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_recognition, and bind casts the binding found for an existing view. The
 * overloads without a component use DataBindingUtil's default component. A subclass supplies
 * setViewModel and passes the found views to the constructor.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionViewModel;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class FragmentRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeviceCopyright;

  @NonNull
  public final AutoFitTextureView textureView;

  /**
   * Unlike the other views, this one may be null, so callers must check it before use.
   */
  @Nullable
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvRecognization;

  @NonNull
  public final TextView tvUdid;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected RecognitionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeviceCopyright, AutoFitTextureView textureView, TextView tvInfoTitle,
      TextView tvRecognization, TextView tvUdid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeviceCopyright = llDeviceCopyright;
    this.textureView = textureView;
    this.tvInfoTitle = tvInfoTitle;
    this.tvRecognization = tvRecognization;
    this.tvUdid = tvUdid;
  }

  public abstract void setViewModel(@Nullable RecognitionViewModel viewModel);

  @Nullable
  public RecognitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecognitionBinding>inflateInternal(inflater, R.layout.fragment_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is returned on its own.
    return ViewDataBinding.<FragmentRecognitionBinding>inflateInternal(inflater, R.layout.fragment_recognition, null, false, component);
  }

  public static FragmentRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecognitionBinding)bind(component, view, R.layout.fragment_recognition);
  }
}
