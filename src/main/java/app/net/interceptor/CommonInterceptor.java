package app.net.interceptor;

import app.net.chain.ActivityLauncher;
import app.net.core.Interceptor2;
import app.net.core.Response2;

import java.io.IOException;

/**
 * The client's shared application interceptor; it hands each request on unchanged.
 */
public class CommonInterceptor implements Interceptor2 {
    public static final CommonInterceptor instance = new CommonInterceptor();

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        ActivityLauncher realChain = (ActivityLauncher) chain;
        return realChain.proceed(realChain.request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
    }
}
