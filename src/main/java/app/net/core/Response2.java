package app.net.core;

import okhttp3.ResponseBody;

/**
 * The answer to a Request2: status, headers and body, kept with the engine's own response.
 */
public class Response2 {
    public final int code;
    public final String message;
    public final ConfigEntry headers;
    public final ResponseBody body;
    public final okhttp3.Response raw;

    public Response2(okhttp3.Response raw) {
        this.raw = raw;
        code = raw.code();
        message = raw.message();
        ConfigEntry.Builder builder = new ConfigEntry.Builder();
        for (int i = 0; i < raw.headers().size(); i++) {
            builder.namesAndValues.add(raw.headers().name(i));
            builder.namesAndValues.add(raw.headers().value(i));
        }
        headers = new ConfigEntry(builder);
        body = raw.body();
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
