/*
 * Playback callbacks for start, buffering, position, pause, completion, errors and info codes,
 * which PlayerLayerGroup relays to each layer.
 */
package sdk.content.internal.core.ui.player;

public interface PlayerEventListener {
    void onPlayStart();

    void onBufferUpdate(int bufferingPercentage, int bufferingSpeed);

    void onPositionChanged(long position);

    void onPlayPause();

    void onPlayComplete();

    void onError(int errorType, String errorMsg, Throwable throwable);

    void onInfo(int what, int extra);
}
