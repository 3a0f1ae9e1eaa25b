/*
 * Gives typed access to the views of the activity_device_manage layout: for alcohol, irt, nibp and
 * printer each, a container, a change button and name, mac and add texts. It declares no bindable
 * variable, so no binding logic writes to these views. Callers get an instance from inflate or
 * bind and set texts, visibility and click handlers through the fields themselves.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;

public abstract class ActivityDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlcoholChange;

  @NonNull
  public final Button btnIrtChange;

  @NonNull
  public final Button btnNibpChange;

  @NonNull
  public final Button btnPrinterChange;

  /**
   * One container per device kind; with no bound variables, their visibility is only what the
   * layout sets or what the caller assigns.
   */
  @NonNull
  public final LinearLayout llAlcoholDevice;

  @NonNull
  public final LinearLayout llIrtDevice;

  @NonNull
  public final LinearLayout llNibpDevice;

  @NonNull
  public final LinearLayout llPrinterDevice;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar topBarLayout;

  @NonNull
  public final TextView tvAlcoholAdd;

  @NonNull
  public final TextView tvAlcoholMac;

  @NonNull
  public final TextView tvAlcoholName;

  @NonNull
  public final TextView tvIrtAdd;

  @NonNull
  public final TextView tvIrtMac;

  @NonNull
  public final TextView tvIrtName;

  @NonNull
  public final TextView tvNibpAdd;

  @NonNull
  public final TextView tvNibpMac;

  @NonNull
  public final TextView tvNibpName;

  @NonNull
  public final TextView tvPrinterAdd;

  @NonNull
  public final TextView tvPrinterMac;

  @NonNull
  public final TextView tvPrinterName;

  /**
   * Each view is assigned once here, so the references stay fixed for the life of the binding;
   * _localFieldCount is passed straight to the base class.
   */
  protected ActivityDeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlcoholChange, Button btnIrtChange, Button btnNibpChange, Button btnPrinterChange,
      LinearLayout llAlcoholDevice, LinearLayout llIrtDevice, LinearLayout llNibpDevice,
      LinearLayout llPrinterDevice, TextView toolbarTitle, Toolbar topBarLayout,
      TextView tvAlcoholAdd, TextView tvAlcoholMac, TextView tvAlcoholName, TextView tvIrtAdd,
      TextView tvIrtMac, TextView tvIrtName, TextView tvNibpAdd, TextView tvNibpMac,
      TextView tvNibpName, TextView tvPrinterAdd, TextView tvPrinterMac, TextView tvPrinterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlcoholChange = btnAlcoholChange;
    this.btnIrtChange = btnIrtChange;
    this.btnNibpChange = btnNibpChange;
    this.btnPrinterChange = btnPrinterChange;
    this.llAlcoholDevice = llAlcoholDevice;
    this.llIrtDevice = llIrtDevice;
    this.llNibpDevice = llNibpDevice;
    this.llPrinterDevice = llPrinterDevice;
    this.toolbarTitle = toolbarTitle;
    this.topBarLayout = topBarLayout;
    this.tvAlcoholAdd = tvAlcoholAdd;
    this.tvAlcoholMac = tvAlcoholMac;
    this.tvAlcoholName = tvAlcoholName;
    this.tvIrtAdd = tvIrtAdd;
    this.tvIrtMac = tvIrtMac;
    this.tvIrtName = tvIrtName;
    this.tvNibpAdd = tvNibpAdd;
    this.tvNibpMac = tvNibpMac;
    this.tvNibpName = tvNibpName;
    this.tvPrinterAdd = tvPrinterAdd;
    this.tvPrinterMac = tvPrinterMac;
    this.tvPrinterName = tvPrinterName;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view.
   */
  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the layout resource fixed to activity_device_manage and the
   * given component.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceManageBinding>inflateInternal(inflater, R.layout.activity_device_manage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * attached elsewhere.
   */
  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceManageBinding>inflateInternal(inflater, R.layout.activity_device_manage, null, false, component);
  }

  /**
   * For a view tree inflated earlier from activity_device_manage, using the default component.
   */
  public static ActivityDeviceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from activity_device_manage; a tree from another layout
   * does not give a binding of this type.
   */
  @Deprecated
  public static ActivityDeviceManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceManageBinding)bind(component, view, R.layout.activity_device_manage);
  }
}
