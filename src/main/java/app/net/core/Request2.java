package app.net.core;

/**
 * One HTTP request: url, method, headers, an optional form body and a tag.
 */
public class Request2 {
    public final String url;
    public final String method;
    public final ConfigEntry headers;
    public final AdStateListener body;
    public final Object tag;

    public Request2(Builder builder) {
        url = builder.url;
        method = builder.method;
        headers = new ConfigEntry(builder.headersBuilder);
        body = builder.body;
        tag = builder.tag;
    }

    public static class Builder {
        public String url;
        public String method = "GET";
        public ConfigEntry.Builder headersBuilder = new ConfigEntry.Builder();
        public AdStateListener body;
        public Object tag;

        public Builder() {
        }

        public Builder(Request2 request) {
            url = request.url;
            method = request.method;
            headersBuilder.namesAndValues.addAll(request.headers.namesAndValues);
            body = request.body;
            tag = request.tag;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder headers(ConfigEntry headers) {
            headersBuilder = new ConfigEntry.Builder();
            headersBuilder.namesAndValues.addAll(headers.namesAndValues);
            return this;
        }

        public Builder addHeader(String name, String value) {
            headersBuilder.add(name, value);
            return this;
        }

        public Builder method(String method, AdStateListener body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Request2 build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request2(this);
        }
    }
}
