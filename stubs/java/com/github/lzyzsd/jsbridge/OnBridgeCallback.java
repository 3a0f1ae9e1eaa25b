/*
 * Stand-in for lzyzsd JsBridge (not served on Maven): receives the reply of the page to a call.
 */
package com.github.lzyzsd.jsbridge;

public interface OnBridgeCallback {
    void onCallBack(String data);
}
