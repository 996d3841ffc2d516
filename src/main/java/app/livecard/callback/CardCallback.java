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

    public interface Listener {}
}
