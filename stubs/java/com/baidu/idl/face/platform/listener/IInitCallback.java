/*
 * Stand-in for the Baidu face offline SDK (vendor AAR, not on Maven): result of SDK initialisation.
 */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
