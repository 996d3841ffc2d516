/*
 * Checks a host name against an SSL session by refusing null input and otherwise deferring to the
 * default HttpsURLConnection verifier.
 */
package app.glide.request;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier2 implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Either argument being null returns false without consulting the default verifier.
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
