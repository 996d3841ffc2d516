/*
 * Lazily builds one shared HTTP client configured with a disk cache, a TLS socket factory,
 * timeouts and interceptors. It also holds a handler bound to the main looper, which request
 * builders use to deliver callbacks on the UI thread. Use getInstance so construction happens
 * once.
 */
package app.net.client;

import app.net.http.DiskCache;
import app.net.http.HttpClient;
import app.net.interceptor.CommonInterceptor;
import app.net.interceptor.ConfigInterceptor;
import app.signing.UserAgentInterceptor;
import app.net.platform.SecurityPlatform;
import app.net.ssl.ChannelType;
import app.net.ssl.SecureSocketFactory;
import app.net.util.SdkUtils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

public class NetworkClient {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built client to other
     * threads.
     */
    public static volatile NetworkClient instance;

    public HttpClient client;
    public final Handler mainHandler;

    public NetworkClient() {
        File cacheDir = SdkUtils.getCacheDir(SdkUtils.appContext, "net");
        // Twice 10 MiB, that is 20971520 bytes of cache.
        long maxSize = 10485760 * 2;

        mainHandler = new Handler(Looper.getMainLooper());

        HttpClient.Builder builder = new HttpClient.Builder();
        builder.cache = new DiskCache(cacheDir, maxSize);
        builder.internalCache = null;
        builder.channelType = ChannelType.Creator;

        SecureSocketFactory socketFactory = new SecureSocketFactory();
        X509TrustManager trustManager = SecureSocketFactory.trustManager;
        // Fails with a NullPointerException before the client is built if the factory left its
        // static trust manager unset.
        Objects.requireNonNull(trustManager, "trustManager == null");
        builder.sslSocketFactory = socketFactory;
        builder.certificateChainCleaner = SecurityPlatform.current.buildCertificateChainCleaner(trustManager);

        builder.connectTimeout(15L, TimeUnit.SECONDS);


        builder.networkInterceptors.add(UserAgentInterceptor.instance);
        // Application interceptors are added in this order, ConfigInterceptor before
        // CommonInterceptor.
        builder.interceptors.add(new ConfigInterceptor("214182"));

        builder.interceptors.add(CommonInterceptor.instance);
        builder.readTimeout(25L, TimeUnit.SECONDS);
        builder.writeTimeout(25L, TimeUnit.SECONDS);

        client = new HttpClient(builder);
    }

    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }
}
