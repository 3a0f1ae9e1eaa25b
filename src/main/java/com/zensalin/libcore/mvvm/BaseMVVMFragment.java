/*
 * Base of the app's MVVM fragments. On create it injects the ARouter @Autowired fields and creates
 * the fragment's own view model from its type argument (BaseViewModel when it cannot be read),
 * with the fragment as lifecycle provider and UI host. The view comes from initView, and initData
 * runs once the view exists. Bus events and load states from the view model arrive in busEvent
 * and onLoadingState.
 */
package com.zensalin.libcore.mvvm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zensalin.libcore.dialog.LoadingDialog;
import com.zensalin.libcore.enums.LoadingStateEnum;

public abstract class BaseMVVMFragment<VM extends BaseViewModel> extends RxFragment {

    protected String TAG = getClass().getSimpleName();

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
            ARouter.getInstance().build(path).with(bundle).navigation(getActivity());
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
            FragmentActivity activity = getActivity();
            if (activity != null) activity.finish();
        }

        @Override
        public void setResultOk(Intent intent) {
            FragmentActivity activity = getActivity();
            if (activity != null) activity.setResult(Activity.RESULT_OK, intent);
        }

        @Override
        public void busEvent(String event, Object obj) {
            BaseMVVMFragment.this.busEvent(event, obj);
        }

        @Override
        public void loadingState(LoadingStateEnum state) {
            onLoadingState(state);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseMVVMActivity.injectRoute(this);
        ensureViewModel();
    }

    private void ensureViewModel() {
        if (viewModel == null) {
            viewModel = BaseMVVMActivity.createViewModel(this, getClass(), requireActivity().getApplication());
            viewModel.lifecycleProvider = this;
            viewModel.attachHost(this, uiHost);
            getLifecycle().addObserver(viewModel);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        ensureViewModel();
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Inflates and returns the fragment's view.
     */
    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Fills the view once it exists.
     */
    public void initData(Bundle savedInstanceState) {
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * A named event sent by the view model through sendBusEvent.
     */
    public void busEvent(String event, Object obj) {
    }

    /**
     * A load state set by the view model through setLoadingstate.
     */
    public void onLoadingState(LoadingStateEnum loadingStateEnum) {
    }

    protected void showLoadingDialog() {
        if (getContext() == null || isDetached()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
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
    public void onDestroyView() {
        dismissLoadingDialog();
        loadingDialog = null;
        super.onDestroyView();
    }
}
