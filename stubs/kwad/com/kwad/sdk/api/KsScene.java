// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// What an ad request asks for.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private final long posId;
    private final int adNum;

    KsScene(Builder b) {
        posId = b.posId;
        adNum = b.adNum;
    }

    public long getPosId() { return posId; }

    public int getAdNum() { return adNum; }

    public static class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) { this.posId = posId; }

        public Builder width(int width) { return this; }

        public Builder height(int height) { return this; }

        public Builder adNum(int adNum) { this.adNum = Math.max(1, adNum); return this; }

        public Builder screenOrientation(int orientation) { return this; }

        public Builder rewardCallbackExtraData(Map<String, String> data) { return this; }

        public KsScene build() { return new KsScene(this); }
    }
}
