package common.net;

import app.util.hidden.HiddenStrings;

/**
 * Builds request addresses from the API host, a hidden string. It does not decode: the host is the
 * stable token that HiddenStrings gives, appended with the path to the builder.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    public static String buildUrl(StringBuilder builder, String path) {
        return HiddenStrings.append(builder, path).toString();
    }
}
