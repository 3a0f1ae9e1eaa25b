/*
 * Base of the app's MVVM screens. On create it injects the ARouter @Autowired fields, registers
 * the screen with ActivityUtil, creates the view model whose class is the screen's type argument
 * (BaseViewModel when it cannot be read), makes the screen the view model's lifecycle provider
 * and UI host, lets the view model follow the screen's lifecycle, and then calls init, where the
 * subclass sets its own content view. Bus events and load states from the view model arrive in
 * onBusEvent and onLoadingState.
 */
package com.zensalin.libcore.mvvm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zensalin.libcore.dialog.LoadingDialog;
import com.zensalin.libcore.enums.LoadingStateEnum;
import com.zensalin.libcore.utils.ActivityUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMVVMActivity<VM extends BaseViewModel> extends RxAppCompatActivity {

    private VM viewModel;
    private Dialog loadingDialog;

    private final BaseViewModel.UiHost uiHost = new BaseViewModel.UiHost() {
        @Override
        public void showLoading() {
            showLoadingDialog();
        }

        @Override
        public void dismissLoading() {
            dismissLoadingDialog();
        }

        @Override
        public void startRoute(String path, Bundle bundle) {
            ARouter.getInstance().build(path).with(bundle).navigation(BaseMVVMActivity.this);
        }

        @Override
        public void startIntent(Intent intent, int requestCode) {
            if (requestCode >= 0) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        }

        @Override
        public void finishHost() {
            finish();
        }

        @Override
        public void setResultOk(Intent intent) {
            setResult(Activity.RESULT_OK, intent);
        }

        @Override
        public void busEvent(String event, Object obj) {
            onBusEvent(event, obj);
        }

        @Override
        public void loadingState(LoadingStateEnum state) {
            onLoadingState(state);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectRoute(this);
        ActivityUtil.getInstance().addActivity(this);
        viewModel = createViewModel(this, getClass(), getApplication());
        viewModel.lifecycleProvider = this;
        viewModel.attachHost(this, uiHost);
        getLifecycle().addObserver(viewModel);
        init(savedInstanceState);
    }

    /**
     * Sets up the screen; the subclass sets its content view here.
     */
    protected abstract void init(@Nullable Bundle savedInstanceState);

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * A named event sent by the view model through sendBusEvent.
     */
    public void onBusEvent(String event, Object obj) {
    }

    /**
     * A load state set by the view model through setLoadingstate.
     */
    public void onLoadingState(LoadingStateEnum loadingStateEnum) {
    }

    protected void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Fills the @Autowired fields; without a working router the fields keep their defaults and
     * only a warning is logged.
     */
    static void injectRoute(Object target) {
        try {
            ARouter.getInstance().inject(target);
        } catch (Exception e) {
            Log.w("BaseMVVM", "ARouter inject failed for " + target.getClass().getName(), e);
        }
    }

    /**
     * Creates (or gets back) the view model of the owner, of the first BaseViewModel type
     * argument found walking up from the owner's class.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Class<?> ownerClass,
                                                         android.app.Application application) {
        Class<? extends BaseViewModel> vmClass = findViewModelClass(ownerClass);
        return (VM) new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(application))
                .get(vmClass);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> findViewModelClass(Class<?> clazz) {
        Class<?> c = clazz;
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<? extends BaseViewModel>) arg;
                    }
                }
            }
            c = c.getSuperclass();
        }
        return BaseViewModel.class;
    }
}
