/*
 * Builds and sends an asynchronous POST from the url, tag, headers and params fields inherited
 * from HeaderBuilder, using the client and handler shared by the NetworkClient singleton.
 * postAsync copies the headers into a ConfigEntry and encodes each param name and value into
 * parallel lists for the request body. It then builds the request, records the listener's creation
 * time on the handler's thread, and enqueues the call with a ResponseCallback. That callback later
 * reports the result back through this client's handler and notifyCallback.
 */
package app.signing;

import app.ad.loader.base.AdLoadListener;
import app.net.client.NetworkClient;
import app.net.core.AdStateListener;
import app.net.core.Call2;
import app.net.core.ConfigEntry;
import app.net.core.HttpClient;
import app.net.core.ItemClickListener;
import app.net.core.MediaType2;
import app.net.core.Request2;
import app.net.core.isViewReady;
import app.net.request.HeaderBuilder;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;

public class HttpPostClient extends HeaderBuilder<HttpPostClient> {
    public HttpClient httpClient;
    public Handler handler;

    public HttpPostClient() {
        MediaType2.parse("application/json;charset=utf-8");
        // The client and handler come from the NetworkClient singleton, so every HttpPostClient
        // sends on the same client and delivers results through the same handler.
        httpClient = NetworkClient.getInstance().client;
        handler = NetworkClient.getInstance().mainHandler;
    }

    public void postAsync(final AdLoadListener listener) {
        Request2.Builder newBuilder = new Request2.Builder();
        newBuilder.url(url);
        newBuilder.tag(tag);
        // A header set is passed to the builder only when the map has entries.
        if (headers != null && !headers.isEmpty()) {
            ConfigEntry.Builder entryBuilder = new ConfigEntry.Builder();
            for (String key : headers.keySet()) {
                entryBuilder.add(key, headers.get(key));
            }
            ConfigEntry headerBuilder = new ConfigEntry(entryBuilder);
            if (headerBuilder != null) {
                newBuilder.headers(headerBuilder);
            }
        }
        // Without params, neither a body nor a method is set on the builder.
        if (!(params == null || params.isEmpty())) {
            AdStateListener bodyBuilder;
            try {
                ArrayList<String> names = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();
                for (String key : params.keySet()) {
                    // Null or empty keys are dropped and a null value is sent as an empty string,
                    // so the names and values lists stay the same length with matching positions.
                    if (!TextUtils.isEmpty(key)) {
                        String value = params.get(key);
                        if (value == null) {
                            value = "";
                        }
                        names.add(ItemClickListener.encode(key, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                        values.add(ItemClickListener.encode(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                    }
                }
                bodyBuilder = new AdStateListener(names, values);
            } catch (Throwable e) {
                bodyBuilder = null;
            }
            if (bodyBuilder != null) {
                newBuilder.method("POST", bodyBuilder);
            }
        }
        final Request2 request = newBuilder.build();
        // The timestamp is written on the handler's thread, and it is posted before the call is
        // enqueued, so it is queued ahead of the DeliverRunnable that ResponseCallback later posts
        // to the same handler.
        handler.post(new Runnable() {
            public void run() {
                listener.createdElapsedTime = SystemClock.elapsedRealtime();
            }
        });
        // 新建一个Call对象，参数是request对象
        Call2 call = httpClient.newCall(request);
        ResponseCallback responseCallback = new ResponseCallback(this, listener);
        // 传参为Callback接口
        ((isViewReady) call).enqueue(responseCallback);
    }
}
