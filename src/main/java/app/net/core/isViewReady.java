package app.net.core;

import java.io.IOException;

/**
 * A call of one Request2 on a HttpClient; param.canceled tells whether it was canceled.
 */
public class isViewReady implements Call2 {
    public final HttpClient client;
    public final Request2 request;
    public final CancelState param = new CancelState();

    public isViewReady(HttpClient client, Request2 request) {
        this.client = client;
        this.request = request;
    }

    /** Runs the call on the engine's threads and reports to callback there. */
    public void enqueue(final Callback2 callback) {
        client.engine.newCall(HttpClient.toEngine(request, null)).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                param.canceled = call.isCanceled();
                callback.onFailure(isViewReady.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                param.canceled = call.isCanceled();
                callback.onResponse(isViewReady.this, new Response2(response));
            }
        });
    }

    public static class CancelState {
        public volatile boolean canceled;
    }
}
