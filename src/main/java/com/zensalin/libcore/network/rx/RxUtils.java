/*
 * Shared RxJava plumbing for HTTP calls. Transformers move work to the IO scheduler and deliver on
 * the main thread, end a stream when an activity or fragment is destroyed, and watch replies for
 * the 401 login-expired code. getResultException turns any failure into an ApiException with a
 * user-facing message and a code from ExceptionCont, and RxResultSubscriber uses it for every
 * onError.
 */
package com.zensalin.libcore.network.rx;

import android.os.NetworkOnMainThreadException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zensalin.libcore.BaseApplication;
import com.zensalin.libcore.bean.BaseBean;
import com.zensalin.libcore.network.exception.ApiException;
import com.zensalin.libcore.network.exception.ExceptionCont;
import com.zensalin.libcore.utils.JsonUtil;
import com.zensalin.libcore.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class RxUtils {
    /**
     * 设置Rx绑定生命周期
     */
    public static ObservableTransformer bindToLifecycle(Object object) {
        ObservableTransformer observableTransformer = null;
        // Activities stop the stream at DESTROY and support fragments at DESTROY_VIEW, so a reply
        // arriving after the view is gone is dropped. Any other object, including null, gets an
        // identity transformer and is never bound.
        if (object instanceof RxAppCompatActivity)
            observableTransformer = ((RxAppCompatActivity) object)
                    .bindUntilEvent(ActivityEvent.DESTROY);
        else if (object instanceof RxFragment)
            observableTransformer = ((RxFragment) object)
                    .bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        else {
            observableTransformer = o -> o;
        }
        return observableTransformer;
    }

    /**
     * 线程切换
     */
    public static <R> ObservableTransformer schedulersTransformer() {
        // subscribeOn runs the request on the IO pool, and observeOn moves every later onNext and
        // onError to the main thread, so subscriber callbacks may touch views.
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 返回结果处理
     */
    public static <T> ObservableTransformer<T, T> handleResult() {
        return upstream ->
                upstream.flatMap(o -> {
                    BaseBean baseBean = null;
                    // String replies are parsed into a BaseBean only to read the code. Items that
                    // are neither String nor BaseBean leave baseBean null and skip the check.
                    if (o instanceof String) {
                        baseBean = JsonUtil.fromJson(o.toString(), BaseBean.class);
                    } else if (o instanceof BaseBean) {
                        baseBean = (BaseBean) o;
                    }
                    // A 401 opens the login screen and shows a toast, but the item is still
                    // re-emitted below, so an RxResultSubscriber also reports it through error
                    // with code 401.
                    if (baseBean != null && ExceptionCont.TOKEN_ERROR == (baseBean.getCode())) {
                        RxUtils.tokenError();
                    }
                    return Observable.just(o);
                });
    }

    public static Observable tokenError() {
        // Navigates by route path from the application context, passing TokenError=true to the
        // login screen.
        ARouter.getInstance().build("/login/user/login")
                .withBoolean("TokenError", true)
                .navigation(BaseApplication.getInstance());
        ToastUtil.show("登录失效，请重新登录");
        // The returned subject never emits, and handleResult discards it.
        return PublishSubject.create();
    }

    public static <T> T getResultData(BaseBean<T> response) throws ApiException {
        // Unwraps data only for code 200. Any other code, for example 500, is thrown as an
        // ApiException carrying that code and the server's message.
        if (response.getCode() != 200)
            throw new ApiException(response.getMessage(), response.getCode());
        return response.getData();
    }

    /**
     * 处理{@link ApiException}以及Retrofit、Http等异常方法
     */
    public static ApiException getResultException(Throwable e) {
        ApiException resultException;
        // Checks run top to bottom, so an ApiException keeps its own code and message, and an HTTP
        // error keeps its status, for example 502 gives code 502 with the status in the message.
        if (e instanceof ApiException) {
            resultException = ((ApiException) e);
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            resultException = new ApiException("网络请求异常，代码：" + httpException.code(),
                    httpException.code());
        } else if (e instanceof ConnectException) {
            resultException = new ApiException("无法连接服务器，请确保网络正常",
                    ExceptionCont.EXCEPTION_CONNECT_ERROR);
        } else if (e instanceof UnknownHostException) {
            resultException = new ApiException("网络连接不可用，请确保网络正常",
                    ExceptionCont.EXCEPTION_CONNECT_ERROR);
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            resultException = new ApiException("网络不佳，请确保网络畅通",
                    ExceptionCont.EXCEPTION_TIME_OUT_ERROR);
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException) {
            resultException = new ApiException("数据解析异常，请重试", ExceptionCont.EXCEPTION_PARSE_ERROR);
            // Parse failures and unrecognised throwables are also reported to Bugly as caught
            // exceptions, but network and timeout errors are not.
            CrashReport.postCatchedException(e);
        } else if (e instanceof NetworkOnMainThreadException) {
            resultException = new ApiException("不能在UI线程访问网络",
                    ExceptionCont.EXCEPTION_UNKNOWN_ERROR);
        } else {
            // The fallback reuses the throwable's own message, which may be null.
            resultException = new ApiException(e.getMessage(),
                    ExceptionCont.EXCEPTION_UNKNOWN_ERROR);
            CrashReport.postCatchedException(e);
        }
        return resultException;
    }


}
