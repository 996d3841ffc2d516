/*
 * Plain holder for an HTTP status code and its headers as string pairs.
 */
package app.net.host;

import java.util.Map;

public final class HttpResponse {

    public int statusCode;
    public Map<String, String> headers;

    public HttpResponse(int statusCode, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
