/*
 * Runs the video engine's network requests over one HTTP client that every instance shares, built
 * on first construction with 10 s timeouts. startTask builds a GET, or a POST with an empty body,
 * sets the state to running and enqueues the call with a NetCallback. cancel sets the state to
 * cancelled and flags the call. The state is read and written under the class lock, which
 * NetCallback also takes, so a cancel that lands before the answer keeps the answer from reaching
 * the listener.
 */
package sdk.core.video.player.impl.tt;

import app.net.core.AdStateListener;
import app.net.core.Call2;
import app.net.core.HttpClient;
import app.net.core.MediaType2;
import app.net.core.Request2;
import app.net.core.isViewReady;
import app.net.client.NetworkClient;

import com.ss.ttvideoengine.net.TTVNetClient;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class JsonNetClient extends TTVNetClient {
    public static final MediaType2 JSON_MEDIA_TYPE = MediaType2.parse("application/json");
    /**
     * Built once, in the first constructor call, and reused by every later instance.
     */
    public static HttpClient httpClient = null;
    // 0 = idle, 1 = running, 2 = finished, 3 = cancelled
    public int state;
    public Call2 call;

    public JsonNetClient() {
        state = 0;
        if (httpClient == null) {
            // The second null check inside the lock keeps two threads that construct at once from
            // both building a client.
            synchronized (JsonNetClient.class) {
                if (httpClient == null) {
                    app.net.http.HttpClient client = NetworkClient.getInstance().client;
                    Objects.requireNonNull(client);
                    // The shared client's engine with 10 s timeouts.
                    httpClient = new HttpClient(client.engine.newBuilder()
                            .connectTimeout(10L, TimeUnit.SECONDS)
                            .readTimeout(10L, TimeUnit.SECONDS)
                            .writeTimeout(10L, TimeUnit.SECONDS)
                            .build());
                }
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (JsonNetClient.class) {
            state = 3;
        }
        // The call is marked cancelled; its answer, if any, is dropped by NetCallback (state 3).
        if (call != null && !((isViewReady) call).param.canceled) {
            ((isViewReady) call).param.canceled = true;
        }
    }

    @Override
    public void startTask(String url, Map<String, String> headers, JSONObject params, int method, CompletionListener listener) {
        Request2.Builder builder = new Request2.Builder();
        builder.url(url);
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }
        // Method 1 sends a POST with an empty body (Request2 carries form bodies only).
        if (method == 1) {
            builder.method("POST", new AdStateListener(new ArrayList<String>(), new ArrayList<String>()));
        }
        synchronized (JsonNetClient.class) {
            // Puts the state back to idle so an instance that already finished or was cancelled
            // can run a new task.
            state = 0;
        }
        Request2 request2 = builder.build();
        synchronized (JsonNetClient.class) {
            // Ends the task without calling the listener when a cancel or another startTask got in
            // after the reset above.
            if (state == 3 || state == 1) return;
            state = 1;
        }
        // Kept in the field so cancel can flag this call.
        call = httpClient.newCall(request2);
        NetCallback callback = new NetCallback(this, listener);
        ((isViewReady) call).enqueue(callback);
    }
}
