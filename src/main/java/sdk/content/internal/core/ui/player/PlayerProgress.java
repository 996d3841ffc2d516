/*
 * Read-only playback state that layers poll: position and duration as longs, and the buffered
 * share as a percentage.
 */
package sdk.content.internal.core.ui.player;

public interface PlayerProgress {
    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();
}
