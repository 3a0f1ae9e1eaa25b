/*
 * Base of every view model. It follows the lifecycle of the screen that owns it (open onCreate,
 * onStart, … hooks), holds that screen as the lifecycle provider that Rx requests bind to, and
 * asks the screen for UI work it cannot do itself: show or hide the loading dialog, open a route
 * or an Intent, finish, set an OK result, pass a named bus event, report a load state. Requests
 * made off the main thread are run on it; requests made while no screen is attached are dropped,
 * except starting a screen, which then goes through the application context.
 */
package com.zensalin.libcore.mvvm;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.zensalin.libcore.enums.LoadingStateEnum;

public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    /**
     * What a screen does for its view model.
     */
    public interface UiHost {
        void showLoading();

        void dismissLoading();

        void startRoute(String path, Bundle bundle);

        /** requestCode < 0 starts without waiting for a result. */
        void startIntent(Intent intent, int requestCode);

        void finishHost();

        void setResultOk(Intent intent);

        void busEvent(String event, Object obj);

        void loadingState(LoadingStateEnum state);
    }

    public final Application application;

    private LifecycleProvider lifecycleProvider;
    private LoadingStateEnum loadingstate;
    private UiHost host;
    private LifecycleOwner hostOwner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Called by the owning screen when it (re)creates; a later screen replaces an earlier one.
     */
    public void attachHost(LifecycleOwner owner, UiHost host) {
        this.hostOwner = owner;
        this.host = host;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void setLifecycleProvider(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    // ---- lifecycle of the owning screen

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        onStart();
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        onStop();
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
        if (owner == hostOwner) {
            host = null;
            hostOwner = null;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    // ---- UI requests

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public void showDialog() {
        onMain(() -> {
            if (host != null) host.showLoading();
        });
    }

    public void dismissDialog() {
        onMain(() -> {
            if (host != null) host.dismissLoading();
        });
    }

    /**
     * Opens the ARouter route.
     */
    public void startActivity(String path) {
        startActivity(path, null);
    }

    public void startActivity(String path, Bundle bundle) {
        onMain(() -> {
            if (host != null) {
                host.startRoute(path, bundle);
            } else {
                ARouter.getInstance().build(path).with(bundle).navigation(application);
            }
        });
    }

    public void startActivity(Intent intent) {
        startActivity(intent, -1);
    }

    public void startActivity(Intent intent, int requestCode) {
        onMain(() -> {
            if (host != null) {
                host.startIntent(intent, requestCode);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
            }
        });
    }

    public void finish() {
        onMain(() -> {
            if (host != null) host.finishHost();
        });
    }

    public void setResultOk(Intent intent) {
        onMain(() -> {
            if (host != null) host.setResultOk(intent);
        });
    }

    /**
     * Passes a named event (with no payload) to the screen's bus-event handler.
     */
    public void sendBusEvent(String event) {
        sendBusEvent(event, null);
    }

    public void sendBusEvent(String event, Object obj) {
        onMain(() -> {
            if (host != null) host.busEvent(event, obj);
        });
    }

    public LoadingStateEnum getLoadingstate() {
        return loadingstate;
    }

    /**
     * Stores the state and reports it to the screen's onLoadingState.
     */
    public void setLoadingstate(LoadingStateEnum loadingstate) {
        this.loadingstate = loadingstate;
        onMain(() -> {
            if (host != null) host.loadingState(loadingstate);
        });
    }
}
