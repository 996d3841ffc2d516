// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// What an ad request asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final int adCount;
    private final int imageWidth;
    private final int imageHeight;
    private final float expressWidth;
    private final float expressHeight;

    AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    public String getCodeId() { return codeId; }

    public int getAdCount() { return adCount; }

    public int getImgAcceptedWidth() { return imageWidth; }

    public int getImgAcceptedHeight() { return imageHeight; }

    public float getExpressViewAcceptedWidth() { return expressWidth; }

    public float getExpressViewAcceptedHeight() { return expressHeight; }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private int imageWidth = 640;
        private int imageHeight = 320;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }

        public Builder setAdCount(int adCount) { this.adCount = Math.max(1, adCount); return this; }

        public Builder setImageAcceptedSize(int width, int height) { imageWidth = width; imageHeight = height; return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { expressWidth = width; expressHeight = height; return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setAdLoadType(TTAdLoadType type) { return this; }

        public Builder setUserID(String userId) { return this; }

        public Builder setMediaExtra(String extra) { return this; }

        public Builder setDownloadType(int type) { return this; }

        /** The kind of native ad asked for (the SDK's constants: 1 banner, 2 interstitial). */
        public Builder setNativeAdType(int type) { return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
