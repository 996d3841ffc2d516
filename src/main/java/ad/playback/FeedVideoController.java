/*
 * Contract for a view controller over a list of feed items: binding items, the current index, and
 * the duration, looping and mute state of playback.
 */
package ad.playback;

import sdk.content.video.core.ad.base.ViewController;

import java.util.List;

public interface FeedVideoController extends ViewController {
    int getCurrentIndex();

    void bindItems(int position, boolean focus, boolean append, List items);

    Object getItem(int position);

    long getDuration();

    void setLooping(boolean loop);

    void setMuted(boolean mute);
}
