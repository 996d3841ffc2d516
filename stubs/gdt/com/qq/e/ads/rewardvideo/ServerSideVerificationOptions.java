// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// Reward check values sent to the ad server; the stand-in only keeps them.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    private final String userId;
    private final String customData;

    ServerSideVerificationOptions(Builder b) {
        userId = b.userId;
        customData = b.customData;
    }

    public String getUserId() { return userId; }

    public String getCustomData() { return customData; }

    public static class Builder {
        private String userId;
        private String customData;

        public Builder setUserId(String userId) { this.userId = userId; return this; }

        public Builder setCustomData(String customData) { this.customData = customData; return this; }

        public ServerSideVerificationOptions build() { return new ServerSideVerificationOptions(this); }
    }
}
