/*
 * Envelope of every server reply: {code, message, data}. Code 200 means success; any other code
 * carries the server's message.
 */
package com.zensalin.libcore.bean;

import java.io.Serializable;

public class BaseBean<T> implements Serializable {
    private int code;
    private String message;
    private T data;

    public BaseBean() {
    }

    public BaseBean(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
