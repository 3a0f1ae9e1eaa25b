/*
 * Base observer for BaseBean replies that turns every outcome into exactly one of two callbacks.
 * Code 200 goes to success, while any other code and any stream error go to error.
 */
package com.zensalin.libcore.network.rx;

import com.zensalin.libcore.bean.BaseBean;
import com.zensalin.libcore.network.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxResultSubscriber<T> implements Observer<BaseBean<T>> {

    private int code;
    private String msg;

    public abstract void start(Disposable d);

    public abstract void success(BaseBean<T> data);

    public abstract void error(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
        start(d);
    }

    @Override
    public void onNext(BaseBean<T> data) {
//        处理返回值
        if (data.getCode() == 200) {
            // An exception thrown inside the subclass's success callback is caught here and
            // reported through error with code 200 and a fixed load-failure message, so it never
            // reaches onError.
            try {
                success(data);
            } catch (Exception e) {
                e.printStackTrace();
                code = data.getCode();
                msg = "数据加载异常";
                error(code, msg);
            }
        } else {
            // Every code other than 200, including 401, goes to error with the server's own
            // message.
            code = data.getCode();
            msg = data.getMessage();
            error(code, msg);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Transport and parse failures are mapped to a code and message by
        // RxUtils.getResultException, so error always receives a usable pair.
        ApiException exception = RxUtils.getResultException(throwable);
        error(exception.getCode(), exception.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
