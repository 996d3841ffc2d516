// Stand-in for the TT media player SDK (com.ss.ttm.player), which no registry here serves;
// the playback speed asked of a TTVideoEngine.
package com.ss.ttm.player;

public class PlaybackParams {
    private float speed = 1.0f;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }
}
