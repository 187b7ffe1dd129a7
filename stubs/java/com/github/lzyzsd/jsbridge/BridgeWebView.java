// Stand-in for the JsBridge library (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a message bridge. Each loaded page gets window.WebViewJavascriptBridge with
 * callHandler(name, data, callback) to reach handlers registered here, and registerHandler(name,
 * function(data, respond)) for the handlers that callHandler on this side invokes.
 */
public class BridgeWebView extends WebView {
    private static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var n=window._bridgeNative,cbs={},hs={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(h,f){hs[h]=f;},"
            + "callHandler:function(h,d,f){var id='js'+(++seq);if(f)cbs[id]=f;n.send(h,d==null?null:String(d),id);},"
            + "_reply:function(id,d){var f=cbs[id];delete cbs[id];if(f)f(d);},"
            + "_invoke:function(h,d,id){var f=hs[h];if(f)f(d,function(r){n.respond(id,r==null?null:String(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private int sequence;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Native(), "_bridgeNative");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(SCRIPT, null);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the page's handler; its answer comes back to the callback on the main thread. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "java" + (++sequence);
        if (callBack != null) {
            callbacks.put(id, callBack);
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._invoke("
                + JSONObject.quote(handlerName) + "," + quote(data) + "," + JSONObject.quote(id) + ")", null);
    }

    private static String quote(String value) {
        return value == null ? "null" : JSONObject.quote(value);
    }

    /** Called by the page on the WebView's bridge thread; the work is moved to the main thread. */
    final class Native {
        @JavascriptInterface
        public void send(String handlerName, String data, String id) {
            post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.handler(data, response -> evaluateJavascript("WebViewJavascriptBridge._reply("
                            + JSONObject.quote(id) + "," + quote(response) + ")", null));
                }
            });
        }

        @JavascriptInterface
        public void respond(String id, String data) {
            post(() -> {
                CallBackFunction callBack = callbacks.remove(id);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
