package app.net.http;

import app.net.core.Interceptor2;
import app.net.ssl.ChannelType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * A HttpClient configured field by field through its Builder.
 */
public class HttpClient extends app.net.core.HttpClient {
    public HttpClient(Builder builder) {
        super(builder.toEngine());
    }

    public static class Builder {
        public DiskCache cache;
        public Object internalCache;
        public ChannelType channelType;
        public SSLSocketFactory sslSocketFactory;
        public CertificateChainCleaner certificateChainCleaner;
        public final List<Interceptor2> interceptors = new ArrayList<>();
        public final List<Interceptor2> networkInterceptors = new ArrayList<>();
        public long connectTimeoutMillis = 10000;
        public long readTimeoutMillis = 10000;
        public long writeTimeoutMillis = 10000;

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            writeTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** The engine client with these settings; the engine builds its chain cleaner from the trust manager. */
        public OkHttpClient toEngine() {
            OkHttpClient.Builder engine = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
            if (cache != null) {
                engine.cache(cache.cache);
            }
            if (channelType != null) {
                engine.dns(channelType);
            }
            if (sslSocketFactory != null && app.net.ssl.SecureSocketFactory.trustManager != null) {
                engine.sslSocketFactory(sslSocketFactory, app.net.ssl.SecureSocketFactory.trustManager);
            }
            for (Interceptor2 interceptor : interceptors) {
                engine.addInterceptor(adapt(interceptor));
            }
            for (Interceptor2 interceptor : networkInterceptors) {
                engine.addNetworkInterceptor(adapt(interceptor));
            }
            return engine.build();
        }
    }
}
