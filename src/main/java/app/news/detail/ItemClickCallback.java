/*
 * Turns ad events into list clicks: open and close do nothing, and each action event is passed to
 * the owner's listener as a click at the stored position.
 */
package app.news.detail;

import ads.model.AdCenter;

public class ItemClickCallback implements AdCenter.AdEventListener {
    public final CardHost owner;
    public final int position;

    public ItemClickCallback(CardHost owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onAction(int type, String event) {
        // Nothing happens while the owner has no listener.
        if (owner.listener != null) {
            // The view argument is always null here, so the listener has only the position to go
            // on.
            owner.listener.onItemClick(null, position);
        }
    }
}
