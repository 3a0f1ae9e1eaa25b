/*
 * A failure with a code the UI can act on: a non-200 server code, an HTTP status, or one of the
 * client-side codes in ExceptionCont. The message is meant to be shown to the user.
 */
package com.zensalin.libcore.network.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
