package sdk.core.video.player.impl.tt;

import sdk.core.video.player.impl.connection.PooledConnection;
import sdk.core.video.player.impl.connection.StreamAllocator;
import sdk.core.video.player.impl.http.Call2;
import sdk.core.video.player.impl.http.HttpCall;
import sdk.core.video.player.impl.http.HttpClient;
import sdk.core.video.player.impl.http.MediaType2;
import sdk.core.video.player.impl.http.Request2;
import sdk.core.video.player.impl.http.RequestBody2;
import sdk.core.video.player.impl.internal.IoUtils;
import app.net.client.NetworkClient;
import sdk.core.video.player.impl.transport.RetryHandler;
import sdk.core.video.player.impl.transport.StreamCodec;

import com.ss.ttvideoengine.net.TTVNetClient;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Engine network client that sends requests through one shared HttpClient and reports results
 * through NetCallback.
 */
public class JsonNetClient extends TTVNetClient {
    public static final MediaType2 JSON_MEDIA_TYPE = MediaType2.parse("application/json");
    public static HttpClient httpClient = null;
    // 0 = idle, 1 = running, 2 = finished, 3 = cancelled
    public int state;
    public Call2 call;

    public JsonNetClient() {
        state = 0;
        // Double-checked lazy setup: every instance shares one client copied from NetworkClient's,
        // with 10-second connect, read and write timeouts.
        if (httpClient == null) {
            synchronized (JsonNetClient.class) {
                if (httpClient == null) {
                    HttpClient client = NetworkClient.getInstance().client;
                    // Fails with NullPointerException if NetworkClient has no client yet.
                    Objects.requireNonNull(client);
                    httpClient = new HttpClient(new HttpClient.Builder(client)
                            .connectTimeout(10L, TimeUnit.SECONDS)
                            .readTimeout(10L, TimeUnit.SECONDS)
                            .writeTimeout(10L, TimeUnit.SECONDS));
                }
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (JsonNetClient.class) {
            // Set first, so a response arriving afterwards returns without calling the listener.
            state = 3;
        }
        // Only the first cancel of a started call tears down its stream.
        if (call != null && !((HttpCall) call).retryHandler.canceled) {
            RetryHandler retryHandler = ((HttpCall) call).retryHandler;
            retryHandler.canceled = true;
            StreamAllocator streamAllocator = retryHandler.streamAllocator;
            if (streamAllocator != null) {
                StreamCodec codec;
                PooledConnection connection;
                // Codec and connection are read under the pool lock but closed outside it.
                synchronized (streamAllocator.connectionPool) {
                    streamAllocator.canceled = true;
                    codec = streamAllocator.codec;
                    connection = streamAllocator.connection;
                }
                // Abort the running exchange, or close the socket if none is active yet
                if (codec != null) {
                    codec.cancel();
                } else if (connection != null) {
                    IoUtils.closeQuietly(connection.rawSocket);
                }
            }
        }
    }

    @Override
    public void startTask(String url, Map<String, String> headers, JSONObject params, int method, CompletionListener listener) {
        Request2.Builder builder = new Request2.Builder();
        builder.url(url);
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.header(key, headers.get(key));
            }
        }
        // Method 1 sends a POST whose JSON body is the literal text "null".
        if (method == 1) {
            builder.method("POST", RequestBody2.create(JSON_MEDIA_TYPE, "null"));
        }
        synchronized (JsonNetClient.class) {
            // Clears a previous cancel or finish, so one client can start a new task.
            state = 0;
        }
        Request2 request2 = builder.build();
        synchronized (JsonNetClient.class) {
            // Another cancel or start between the reset and here makes this call return without
            // sending or notifying.
            if (state == 3 || state == 1) return;
            state = 1;
        }
        call = httpClient.newCall(request2);
        NetCallback callback = new NetCallback(this, listener);
        ((HttpCall) call).enqueue(callback);
    }
}
