// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// How an ad video plays; only kept.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    private final boolean soundEnabled;

    KsAdVideoPlayConfig(Builder b) {
        soundEnabled = b.soundEnabled;
    }

    public boolean isVideoSoundEnable() { return soundEnabled; }

    public static class Builder {
        private boolean soundEnabled;

        public Builder videoSoundEnable(boolean enable) { soundEnabled = enable; return this; }

        public Builder showLandscape(boolean landscape) { return this; }

        public Builder dataFlowAutoStart(boolean autoStart) { return this; }

        public KsAdVideoPlayConfig build() { return new KsAdVideoPlayConfig(this); }
    }
}
