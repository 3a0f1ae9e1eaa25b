/*
 * Integer codes carried by ApiException: 401 marks an expired login and triggers the re-login flow
 * in RxUtils, while 40001 tags client-side connection, timeout, parse and unknown failures.
 */
package com.zensalin.libcore.network.exception;

public class ExceptionCont {

    public static final int SERVER_ERROR = 501;

    /**
     * 登录失效Code码
     */
    public static final int TOKEN_ERROR = 401;

    /**
     * 请求超时
     */
    public static final int EXCEPTION_TIME_OUT_ERROR = 40001;
    /**
     * JSON解析异常错误
     */
    public static final int EXCEPTION_PARSE_ERROR = 40001;
    /**
     * 网络连接异常
     */
    public static final int EXCEPTION_CONNECT_ERROR = 40001;
    /**
     * 未知错误
     */
    public static final int EXCEPTION_UNKNOWN_ERROR = 40001;
}
