// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// What an ad request asks for; only kept.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private final int width;
    private final int height;
    private final Map<String, String> extras;

    RequestParameters(Builder b) {
        width = b.width;
        height = b.height;
        extras = new HashMap<>(b.extras);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public Map<String, String> getExtras() { return extras; }

    public static class Builder {
        private int width;
        private int height;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setWidth(int width) { this.width = width; return this; }

        public Builder setHeight(int height) { this.height = height; return this; }

        public Builder downloadAppConfirmPolicy(int policy) { return this; }

        public Builder addExtra(String key, String value) { extras.put(key, value); return this; }

        public RequestParameters build() { return new RequestParameters(this); }
    }
}
