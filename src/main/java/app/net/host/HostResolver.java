/*
 * Resolves a URL's host to an IP address string during construction, which may block on a name
 * lookup, and keeps the URL and the result in public fields.
 */
package app.net.host;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.URL;

public final class HostResolver {

    public String hostAddress;
    public String url;


    public HostResolver(String url) {
        this.url = url;
        String hostAddress;
        hostAddress = "";
        if (!TextUtils.isEmpty(url)) {
            try {
                URL urlNet = new URL(url);
                hostAddress = InetAddress.getByName(urlNet.getHost()).getHostAddress();
            } catch (Exception e) {
                /*ignored*/
            }
        }
        // Stays empty for a null or empty url, or for any exception from parsing or lookup.
        this.hostAddress = hostAddress;
    }
}
