/*
 * Declares the view references and the bindable KTRecognitionViewModel for the
 * kt_fragment_recognition layout, and offers the ways to obtain an instance of it. The inflate
 * overloads create the view tree from that layout, and the bind overloads attach to a view that
 * already exists. Variants without a component argument pass DataBindingUtil's default component.
 * A concrete subclass supplies setViewModel.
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
import cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionViewModel;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public abstract class KtFragmentRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeviceCopyright;

  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final TextView tvRecognization;

  @NonNull
  public final TextView tvUdid;

  /**
   * Marked nullable, unlike the other views, so callers must check topTitle and tvInfoTitle for
   * null before use.
   */
  @Nullable
  public final TextView topTitle;

  @Nullable
  public final TextView tvInfoTitle;

  @Bindable
  protected KTRecognitionViewModel mViewModel;

  /**
   * Parameters come in a different order from the field declarations, so subclasses must pass them
   * in exactly this order.
   */
  protected KtFragmentRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeviceCopyright, AutoFitTextureView textureView, TextView topTitle,
      TextView tvInfoTitle, TextView tvRecognization, TextView tvUdid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeviceCopyright = llDeviceCopyright;
    this.textureView = textureView;
    this.topTitle = topTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvRecognization = tvRecognization;
    this.tvUdid = tvUdid;
  }

  public abstract void setViewModel(@Nullable KTRecognitionViewModel viewModel);

  @Nullable
  public KTRecognitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KtFragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtFragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtFragmentRecognitionBinding>inflateInternal(inflater, R.layout.kt_fragment_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static KtFragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KtFragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<KtFragmentRecognitionBinding>inflateInternal(inflater, R.layout.kt_fragment_recognition, null, false, component);
  }

  public static KtFragmentRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtFragmentRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the framework returns for this view and layout; a view from another
    // layout would not produce this type.
    return (KtFragmentRecognitionBinding)bind(component, view, R.layout.kt_fragment_recognition);
  }
}
