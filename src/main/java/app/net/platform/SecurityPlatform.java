package app.net.platform;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * The TLS facilities of the platform the app runs on.
 */
public class SecurityPlatform {
    public static final SecurityPlatform current = new SecurityPlatform(Platform.Companion.get());

    public final Platform platform;

    public SecurityPlatform(Platform platform) {
        this.platform = platform;
    }

    public X509TrustManager platformTrustManager() {
        return platform.platformTrustManager();
    }

    public SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        return platform.newSslSocketFactory(trustManager);
    }

    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return platform.buildCertificateChainCleaner(trustManager);
    }
}
