package app.net.core;

import java.io.IOException;

/**
 * Observes or rewrites one request on its way through a HttpClient; the chain hands it on.
 */
public interface Interceptor2 {
    Response2 intercept(Chain chain) throws IOException;

    interface Chain {
    }
}
