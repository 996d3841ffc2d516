package solvevik.core.content.impl.ui.player;

import sdk.content.internal.core.ui.player.PlayerEventListener;

/**
 * Follows one video: the player's events as its layers get them, plus the video being prepared and its size.
 * Every callback does nothing unless overridden. onInfo carries the player's state changes (-42 paused, -41 playing
 * again).
 */
public abstract class VideoListener implements PlayerEventListener {
    public void onPrepared() {
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onPlayStart() {
    }

    @Override
    public void onBufferUpdate(int bufferingPercentage, int bufferingSpeed) {
    }

    @Override
    public void onPositionChanged(long position) {
    }

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onPlayComplete() {
    }

    @Override
    public void onError(int errorType, String errorMsg, Throwable throwable) {
    }

    @Override
    public void onInfo(int what, int extra) {
    }
}
