/*
 * Binds the SMS login screen to an SMSLoginViewModel by reading its five MutableLiveData values
 * (account, status, sendTip, canResendPwd, pwdResendText) and pushing them into the account field,
 * the two section layouts and the two TextViews. Changes are tracked as bits in mDirtyFlags.
 * setVm, the LiveData change handlers and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask, then refreshes only the views tied to set bits. Text
 * typed into etAccount flows back into vm.account through etAccountandroidTextAttrChanged. Taps on
 * btnNext and on mboundView6 come back through _internalCallbackOnClick as vm.clickNext() and
 * vm.clickSendSMS().
 */
package cn.torvotra.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.torvotra.common.BR;
import cn.torvotra.common.R;

public class CommonActivitySmsLoginBindingImpl extends CommonActivitySmsLoginBinding implements cn.torvotra.common.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored in these
        // slots of the bindings array (7, 8 and 9), after the tagged bound views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.et_pwd, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5 shows vm.sendTip. mboundView6 shows vm.pwdResendText, is enabled from
     * vm.canResendPwd and sends its clicks to vm.clickSendSMS().
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 reports btnNext clicks with source id 1 and mCallback12 reports mboundView6
     * clicks with source id 2; both end up in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers

    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into vm.account and silently drops the edit when vm
        // or its account LiveData is null. The value set here flags vm.account dirty, so the next
        // pass writes the same text back into etAccount.
        @Override
        public void onChange() {
            // Inverse of vm.account.value
            //         is vm.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.account
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
            // vm
            cn.torvotra.common.mvvm.smslogin.SMSLoginViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccount = vm.getAccount();

                vmAccountJavaLangObjectNull = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    // setValue, unlike postValue, delivers synchronously, which works here because
                    // text-change callbacks run on the main thread.
                    vmAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CommonActivitySmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 10 slots: indices 0 to 6 for tagged bound views and 7 to 9 for the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonActivitySmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the LiveData registration slots 0
        // to 4 used in executeBindings and onFieldChange. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.zensalin.widget.PwdEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate each view, once the view has
        // been captured in a field.
        this.btnNext.setTag(null);
        this.etAccount.setTag(null);
        this.llAccount.setTag(null);
        this.llSms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new cn.torvotra.common.generated.callback.OnClickListener(this, 1);
        mCallback12 = new cn.torvotra.common.generated.callback.OnClickListener(this, 2);
        // Ends construction with every view marked for its first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x70), so it forces all five values to be re-read. It is also the only
                // flag that installs the click and text listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.vm, so callers can tell that this layout
        // does not declare that variable.
        if (BR.vm == variableId) {
            setVm((cn.torvotra.common.mvvm.smslogin.SMSLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.torvotra.common.mvvm.smslogin.SMSLoginViewModel Vm) {
        // Bit 0x20 is in every per-value mask, so a new vm re-reads and re-registers all five
        // LiveData. It leaves 0x40 unset, so the listeners installed on the first pass stay in
        // place.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // account, 1 status, 2 sendTip, 3 canResendPwd, 4 pwdResendText). A true return tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSendTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCanResendPwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPwdResendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        // Only whole-object changes (BR._all) mark the flag. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendTip(androidx.lifecycle.MutableLiveData<java.lang.String> VmSendTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanResendPwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanResendPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPwdResendText(androidx.lifecycle.MutableLiveData<java.lang.String> VmPwdResendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a flag set while this pass
            // runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAccountGetValue = null;
        java.lang.Integer vmStatusGetValue = null;
        int vmStatusGetValueInt = 0;
        boolean vmStatusGetValueInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanResendPwdGetValue = false;
        java.lang.String vmSendTipGetValue = null;
        java.lang.String vmPwdResendTextGetValue = null;
        java.lang.Boolean vmCanResendPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanResendPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPwdResendText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendTip = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStatus = null;
        cn.torvotra.common.mvvm.smslogin.SMSLoginViewModel vm = mVm;

        // 0x7f covers all seven flags. Without any of them, none of the LiveData are read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is account (0x1), vm (0x20) or full invalidation (0x40). For example, a
            // vm.account update sets only 0x1, so only this block and the matching setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.getAccount();
                    }
                    // Points registration slot 0 at the current account LiveData. When vm is null
                    // this passes null, which drops any earlier observer.
                    updateLiveDataRegistration(0, vmAccount);


                    if (vmAccount != null) {
                        // read vm.account.getValue()
                        vmAccountGetValue = vmAccount.getValue();
                    }
            }
            // 0x62 covers status (0x2), vm and full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    updateLiveDataRegistration(1, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.getValue()
                        vmStatusGetValue = vmStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.status.getValue())
                    vmStatusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.status.getValue()) != 1
                    vmStatusGetValueInt1 = (vmStatusGetValueInt) != (1);
            }
            // 0x64 covers sendTip (0x4), vm and full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.sendTip
                        vmSendTip = vm.getSendTip();
                    }
                    updateLiveDataRegistration(2, vmSendTip);


                    if (vmSendTip != null) {
                        // read vm.sendTip.getValue()
                        vmSendTipGetValue = vmSendTip.getValue();
                    }
            }
            // 0x68 covers canResendPwd (0x8), vm and full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.canResendPwd
                        vmCanResendPwd = vm.getCanResendPwd();
                    }
                    updateLiveDataRegistration(3, vmCanResendPwd);


                    if (vmCanResendPwd != null) {
                        // read vm.canResendPwd.getValue()
                        vmCanResendPwdGetValue = vmCanResendPwd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canResendPwd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCanResendPwdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanResendPwdGetValue);
            }
            // 0x70 covers pwdResendText (0x10), vm and full invalidation.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.pwdResendText
                        vmPwdResendText = vm.getPwdResendText();
                    }
                    updateLiveDataRegistration(4, vmPwdResendText);


                    if (vmPwdResendText != null) {
                        // read vm.pwdResendText.getValue()
                        vmPwdResendTextGetValue = vmPwdResendText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // These listener setups run only under flag 0x40, which only invalidateAll sets, so a
            // new vm reuses them. The callbacks read mVm at click time, so they still reach the
            // current vm.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnNext, (android.view.View.OnClickListener)mCallback11, false);
            // Only the after-change hook is supplied; it is the inverse listener that writes the
            // text into vm.account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, (android.view.View.OnClickListener)mCallback12, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, vmAccountGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // llAccount gets status != 0 and llSms gets status != 1. Status 1 passes true and
            // false; status 0 or null passes false and true; status 2 passes true to both.
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llAccount, (vmStatusGetValueInt != 0));
            com.zensalin.libcore.binding.viewadapter.view.ViewAdapter.setHide(this.llSms, vmStatusGetValueInt1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSendTipGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Gates mboundView6, the resend trigger, on vm.canResendPwd.
            this.mboundView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanResendPwdGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPwdResendTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback11 (btnNext) and 2 from mCallback12 (mboundView6). A
        // click made while no vm is set does nothing.
        switch(sourceId) {
            case 1: {
                // btnNext: vm.clickNext()
                cn.torvotra.common.mvvm.smslogin.SMSLoginViewModel vm = mVm;
                if (vm != null) {
                    vm.clickNext();
                }
                break;
            }
            case 2: {
                // mboundView6: vm.clickSendSMS()
                cn.torvotra.common.mvvm.smslogin.SMSLoginViewModel vm = mVm;
                if (vm != null) {
                    vm.clickSendSMS();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.account
        flag 1 (0x2L): vm.status
        flag 2 (0x4L): vm.sendTip
        flag 3 (0x8L): vm.canResendPwd
        flag 4 (0x10L): vm.pwdResendText
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
