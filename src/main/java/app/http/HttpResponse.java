/*
 * Result holder for HttpClient.get2. code starts at 500, and message and body start empty rather
 * than null.
 */
package app.http;

import app.util.bytes2.StringHelper;

public class HttpResponse {

    public int code = 500;
    public String message;
    public String body;

    public HttpResponse() {
        this.message = "";
        this.body = "";
    }

    /**
     * duration is written as the constant 0 because no field holds a timing.
     */
    @Override
    public String toString() {
        StringBuilder sb = StringHelper.newBuilder("HttpResponse{body='");
        StringHelper.appendValue(sb, this.body, '\'', ", code=");
        sb.append(this.code).append(", duration=");
        return StringHelper.finishString(sb.append(0L).append(", message='"), this.message, '\'', '}');
    }
}
