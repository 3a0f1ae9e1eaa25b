/*
 * Declares the binding type for the item_ask_multi_select layout, with two bindable variables: an
 * ItemBinding for the options and the AskQuestionBean item. Static inflate and bind methods return
 * instances of it, and subclasses supply the setters that store into the protected fields the
 * getters read.
 */
package cn.torvotra.vehiclecheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.AskQuestionBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class ItemAskMultiSelectBinding extends ViewDataBinding {
    @Bindable
    protected ItemBinding mOptionItemBinding;
    @Bindable
    protected AskQuestionBean mItem;
    /**
     * _localFieldCount is the number of observed slots the concrete subclass uses.
     */
    protected ItemAskMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setOptionItemBinding(@Nullable ItemBinding OptionItemBinding);
    @Nullable
    public ItemBinding getOptionItemBinding() {
        return mOptionItemBinding;
    }
    public abstract void setItem(@Nullable AskQuestionBean Item);
    @Nullable
    public AskQuestionBean getItem() {
        return mItem;
    }
    /**
     * Uses the default binding component. The casts in these methods throw ClassCastException if
     * the layout binds to some other type.
     */
    @NonNull
    public static ItemAskMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAskMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAskMultiSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ask_multi_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAskMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAskMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAskMultiSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ask_multi_select, null, false, component);
    }
    /**
     * Attaches to an already inflated item_ask_multi_select view instead of inflating a new one.
     */
    public static ItemAskMultiSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAskMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAskMultiSelectBinding)bind(component, view, R.layout.item_ask_multi_select);
    }
}
