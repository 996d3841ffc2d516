package app.livecard.callback;

import android.view.View;

/**
 * Contract for a card exposing its view, texts, listener and enabled state.
 */
public interface CardCallback {
    View getView();

    void setListener(Listener listener);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    boolean isEnabled();

    /** Hands a named playback event to the card. */
    void dispatchEvent(String event);

    /** Hands a named playback event to the card while it is open. */
    void sendEvent(String event);

    boolean isClosed();

    public interface Listener {}
}
