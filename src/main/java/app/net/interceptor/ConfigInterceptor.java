package app.net.interceptor;

import app.net.chain.ActivityLauncher;
import app.net.core.Interceptor2;
import app.net.core.Response2;

import java.io.IOException;

/**
 * The interceptor of the network configuration kept for one app id (the TNC host settings of
 * app.tnc, which are not part of the build); it hands each request on unchanged.
 */
public class ConfigInterceptor implements Interceptor2 {
    public final String appId;

    public ConfigInterceptor(String appId) {
        this.appId = appId;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        ActivityLauncher realChain = (ActivityLauncher) chain;
        return realChain.proceed(realChain.request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
    }
}
