// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// What a content (CPU) feed request asks for; only kept.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class CPUAdRequest {
    private final String customUserId;
    private final CpuLpFontSize lpFontSize;
    private final Map<String, String> extras;

    CPUAdRequest(Builder b) {
        customUserId = b.customUserId;
        lpFontSize = b.lpFontSize;
        extras = new HashMap<>(b.extras);
    }

    public String getCustomUserId() { return customUserId; }

    public CpuLpFontSize getLpFontSize() { return lpFontSize; }

    public Map<String, String> getExtras() { return extras; }

    public static class Builder {
        private String customUserId;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) { return this; }

        public Builder setCustomUserId(String userId) { customUserId = userId; return this; }

        public Builder setListScene(int scene) { return this; }

        public Builder setKeyWords(String keywords) { return this; }

        public Builder addExtra(String key, String value) { extras.put(key, value); return this; }

        public Builder setLpFontSize(CpuLpFontSize size) { lpFontSize = size; return this; }

        public CPUAdRequest build() { return new CPUAdRequest(this); }
    }
}
