/*
 * Forwards ad-video playback events to an optional CardCallback as named events, and tracks
 * whether the video has completed.
 */
package app.draw.comment;

import app.livecard.callback.CardCallback;

public class AdVideoEvents {
    public CardCallback callback;
    public boolean completed = false;

    public AdVideoEvents(CardCallback callback) {
        this.callback = callback;
    }

    public void notifyComplete() {
        // The completed flag stays set, so play and continue events are suppressed from then on,
        // while pause and error still go out.
        completed = true;
        if (callback != null) {
            callback.dispatchEvent("onADVideoComplete");
        }
    }

    public void notifyPlay() {
        // Play and continue use sendEvent, and only while the callback is not closed and the video
        // has not completed. Complete, pause and error use dispatchEvent whenever a callback
        // exists.
        if (callback != null && !callback.isClosed() && !completed) {
            callback.sendEvent("onADVideoPlay");
        }
    }

    public void notifyPause() {
        if (callback != null) {
            callback.dispatchEvent("onADVideoPause");
        }
    }

    public void notifyError() {
        if (callback != null) {
            callback.dispatchEvent("onADVideoError");
        }
    }

    public void notifyContinue() {
        if (callback != null && !callback.isClosed() && !completed) {
            callback.sendEvent("onADVideoContinue");
        }
    }
}
