/*
 * Pairs a request with a possibly cached response, and decides from the status code and the
 * Cache-Control directives whether a response may be stored in the cache.
 */
package app.net.cache;

import app.net.http.Request2;
import app.net.http.Response2;

public final class CacheStrategy {
    public final Request2 request;
    public final Response2 cacheResponse;

    public CacheStrategy(Request2 request, Response2 cacheResponse) {
        this.request = request;
        this.cacheResponse = cacheResponse;
    }

    public static boolean isCacheable(Response2 response, Request2 request) {
        switch (response.code) {
            case 200:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 203:
                break;
            case 302:
            case 307:
                // A 302 or 307 is stored only when it carries explicit freshness: an Expires
                // header, a max-age other than -1, or a public or private directive. For example,
                // a bare 302 with none of these returns false.
                String expires = response.headers.get("Expires");
                if (expires == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic
                        && !response.cacheControl().isPrivate) {
                    return false;
                }
                break;
            default:
                return false;
        }

        // Even a cacheable status is rejected when either the response or the request says
        // no-store.
        return !response.cacheControl().noStore
                && !request.cacheControl().noStore;
    }
}
