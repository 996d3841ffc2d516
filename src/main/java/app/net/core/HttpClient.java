package app.net.core;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Makes calls from Request2s; the transfer itself is done by an OkHttp client.
 */
public class HttpClient {
    public final OkHttpClient engine;

    public HttpClient(OkHttpClient engine) {
        this.engine = engine;
    }

    public Call2 newCall(Request2 request) {
        return new isViewReady(this, request);
    }

    /** The engine's request for a Request2, starting from base (null for a new one). */
    public static okhttp3.Request toEngine(Request2 request, okhttp3.Request base) {
        okhttp3.Request.Builder builder = base != null ? base.newBuilder() : new okhttp3.Request.Builder();
        builder.url(request.url);
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
        for (int i = 0; i < request.headers.size(); i++) {
            headers.add(request.headers.name(i), request.headers.value(i));
        }
        builder.headers(headers.build());
        if (request.body != null) {
            builder.method(request.method, RequestBody.create(request.body.encodedText(), okhttp3.MediaType.get("application/x-www-form-urlencoded")));
        } else if (base == null || !request.method.equals(base.method())) {
            builder.method(request.method, null);
        }
        builder.tag(Object.class, request.tag);
        return builder.build();
    }

    /** Runs an Interceptor2 inside the engine's chain. */
    public static okhttp3.Interceptor adapt(final Interceptor2 interceptor) {
        return new okhttp3.Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                return interceptor.intercept(new app.net.chain.ActivityLauncher(chain)).raw;
            }
        };
    }

    /** The Request2 for a request met in the engine's chain. */
    public static Request2 fromEngine(okhttp3.Request request) {
        Request2.Builder builder = new Request2.Builder().url(request.url().toString()).tag(request.tag(Object.class));
        builder.method = request.method();
        for (int i = 0; i < request.headers().size(); i++) {
            builder.headersBuilder.namesAndValues.add(request.headers().name(i));
            builder.headersBuilder.namesAndValues.add(request.headers().value(i));
        }
        return builder.build();
    }
}
