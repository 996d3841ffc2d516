package app.net.chain;

import app.net.core.HttpClient;
import app.net.core.Interceptor2;
import app.net.core.Request2;
import app.net.core.Response2;

import java.io.IOException;

/**
 * The chain an Interceptor2 sees: the request so far, and proceed to hand it on. The stream
 * allocation, codec and connection belong to the engine, which keeps its own; they stay null.
 */
public class ActivityLauncher implements Interceptor2.Chain {
    public final okhttp3.Interceptor.Chain engineChain;
    public final Request2 request;
    public Object streamAllocation;
    public Object httpCodec;
    public Object connection;

    public ActivityLauncher(okhttp3.Interceptor.Chain engineChain) {
        this.engineChain = engineChain;
        this.request = HttpClient.fromEngine(engineChain.request());
    }

    public Response2 proceed(Request2 request, Object streamAllocation, Object httpCodec, Object connection) throws IOException {
        return new Response2(engineChain.proceed(HttpClient.toEngine(request, engineChain.request())));
    }
}
