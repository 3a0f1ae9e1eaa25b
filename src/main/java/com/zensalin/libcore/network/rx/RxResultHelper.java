/*
 * Wraps a Retrofit observable with the shared transformers in a fixed order. Work runs on the IO
 * scheduler with results on the main thread, the stream is bound to the caller's lifecycle, and a
 * 401 reply triggers re-login. The Context overload binds only when the context is itself an
 * RxAppCompatActivity; any other context gets no lifecycle binding.
 */
package com.zensalin.libcore.network.rx;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

public class RxResultHelper {
    public static <R> Observable<R> getHttpObservable(Context context, Observable<R> observable) {
        return observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.handleResult());
    }

    // An RxAppCompatActivity is both a Context and a LifecycleProvider; this overload picks one.
    public static <R> Observable<R> getHttpObservable(RxAppCompatActivity activity, Observable<R> observable) {
        return getHttpObservable((Context) activity, observable);
    }

    public static <R> Observable<R> getHttpObservable(LifecycleProvider lifecycleProvider, Observable<R> observable) {
        return observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.handleResult());
    }

}
