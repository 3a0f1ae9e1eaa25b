/*
 * Declares the binding contract for the fragment_audit_result layout: one TextView reference and a
 * bindable AuditResultViewModel slot, with setViewModel left abstract for a concrete subclass.
 * Static inflate and bind factories create a binding or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking versions, which call into ViewDataBinding with the layout id.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.check.auditresult.AuditResultViewModel;

public abstract class FragmentAuditResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCanntConnectDevice;
    @Bindable
    protected AuditResultViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
     */
    protected FragmentAuditResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCanntConnectDevice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCanntConnectDevice = tvCanntConnectDevice;
    }

    public abstract void setViewModel(@Nullable AuditResultViewModel viewModel);

    @Nullable
    public AuditResultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAuditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_audit_result under root; attachToRoot decides whether the new view is
        // added to it.
        return ViewDataBinding.<FragmentAuditResultBinding>inflateInternal(inflater, R.layout.fragment_audit_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAuditResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated view stays unattached.
        return ViewDataBinding.<FragmentAuditResultBinding>inflateInternal(inflater, R.layout.fragment_audit_result, null, false, component);
    }

    public static FragmentAuditResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuditResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_audit_result, the layout id
        // passed here.
        return (FragmentAuditResultBinding)bind(component, view, R.layout.fragment_audit_result);
    }
}
