/*
 * Stand-in for lzyzsd JsBridge (not served on Maven): a WebView that talks to the page through a
 * small JS bridge object (window.WebViewJavascriptBridge, put into each page when it finishes
 * loading). Native -> page: callHandler/sendToWeb/sendResponse build a JSON message and run
 * WebViewJavascriptBridge._handleMessageFromNative(..) through evaluateJavascript. Page -> native:
 * the page calls window.android.<method>(data, callbackId) of the interface added under "android"
 * (a BaseJavascriptInterface), whose response(data, responseId) resolves a pending callHandler
 * callback kept in the callbacks map.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BridgeWebView extends WebView {
    /** The bridge object put into each page (JS side of this class). */
    public static final String BRIDGE_JS = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var responseCallbacks={},messageHandlers={},uniqueId=1,defaultHandler=null;"
            + "function callHandler(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(uniqueId++)+'_'+new Date().getTime();responseCallbacks[id]=cb;}"
            + "var d=(typeof data==='string')?data:JSON.stringify(data);"
            + "if(window.android&&window.android[name]){window.android[name](d,id);}}"
            + "function send(data,cb){callHandler('send',data,cb);}"
            + "function registerHandler(name,fn){messageHandlers[name]=fn;}"
            + "function init(fn){defaultHandler=fn;}"
            + "function _handleMessageFromNative(json){var m=(typeof json==='string')?JSON.parse(json):json;"
            + "if(m.responseId){var f=responseCallbacks[m.responseId];if(f){f(m.responseData);"
            + "delete responseCallbacks[m.responseId];}return;}"
            + "var respond=function(r){if(m.callbackId&&window.android){"
            + "window.android.response((typeof r==='string')?r:JSON.stringify(r),m.callbackId);}};"
            + "var h=m.handlerName?messageHandlers[m.handlerName]:defaultHandler;if(h){h(m.data,respond);}}"
            + "window.WebViewJavascriptBridge={callHandler:callHandler,send:send,registerHandler:registerHandler,"
            + "init:init,_handleMessageFromNative:_handleMessageFromNative};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, OnBridgeCallback> callbacks = new ConcurrentHashMap<>();
    private Gson gson = new Gson();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.setWebViewClient(new BridgeWebViewClient(null));
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /** Callbacks of callHandler calls still waiting for the page's reply, by callback id. */
    public Map<String, OnBridgeCallback> getCallbacks() {
        return callbacks;
    }

    /** Keeps the bridge object injected whatever client the app sets. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new BridgeWebViewClient(client));
    }

    /** Sends data to the page's default handler (WebViewJavascriptBridge.init). */
    public void sendToWeb(Object data) {
        callHandler(null, data, null);
    }

    /** Calls the page's handler registered under handlerName; callback gets its reply. */
    public void callHandler(String handlerName, Object data, OnBridgeCallback responseCallback) {
        Map<String, Object> message = new HashMap<>();
        if (handlerName != null) message.put("handlerName", handlerName);
        if (data != null) message.put("data", data instanceof String ? data : gson.toJson(data));
        if (responseCallback != null) {
            String callbackId = "native_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            callbacks.put(callbackId, responseCallback);
            message.put("callbackId", callbackId);
        }
        dispatch(gson.toJson(message));
    }

    /** Answers the page's call that came with callbackId. */
    public void sendResponse(Object data, String callbackId) {
        Map<String, Object> message = new HashMap<>();
        message.put("responseId", callbackId);
        message.put("responseData", data instanceof String ? data : gson.toJson(data));
        dispatch(gson.toJson(message));
    }

    private void dispatch(String json) {
        String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + gson.toJson(json) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }

    /** The Java side that the page reaches as window.android: replies and default messages. */
    public abstract static class BaseJavascriptInterface {
        private final Map<String, OnBridgeCallback> mCallbacks;

        public BaseJavascriptInterface(Map<String, OnBridgeCallback> callbacks) {
            mCallbacks = callbacks;
        }

        /** Message sent by the page through WebViewJavascriptBridge.send. */
        @JavascriptInterface
        public String send(String data, String callbackId) {
            return send(data);
        }

        /** Reply of the page to a callHandler call. */
        @JavascriptInterface
        public void response(String data, String responseId) {
            if (responseId == null) return;
            OnBridgeCallback callback = mCallbacks.remove(responseId);
            if (callback != null) callback.onCallBack(data);
        }

        public abstract String send(String data);
    }

    private static class BridgeWebViewClient extends WebViewClient {
        private final WebViewClient client;

        BridgeWebViewClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client != null && client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client != null && client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (client != null) client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.evaluateJavascript(BRIDGE_JS, null);
            if (client != null) client.onPageFinished(view, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (client != null) client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (client != null) client.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (client != null) client.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return client != null ? client.shouldInterceptRequest(view, request) : null;
        }
    }
}
