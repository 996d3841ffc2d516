/*
 * Listens for ad events on one ad item at a fixed position. Any action removes that position from
 * the owning card's adapter and item list, while open and close do nothing. The item's callback
 * must be a VideoCardView.CardEventHandler, because it is cast to one.
 */
package app.dp.video.card;

import ads.model.AdCenter;

public class VideoCardRemoveCallback implements AdCenter.AdEventListener {

    public final VideoCardAdItem adItem;
    public final int position;

    public VideoCardRemoveCallback(VideoCardAdItem adItem, int position) {
        this.adItem = adItem;
        this.position = position;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onAction(int action, String msg) {
        if (adItem.callback != null) {
            VideoCardView.CardEventHandler handler = (VideoCardView.CardEventHandler) adItem.callback;
            VideoCardView card = handler.videoCardView;
            // Adapter and list lose the same position so they stay in step; nothing is removed
            // while the list is empty.
            if (card.adapter != null && card.items != null && !card.items.isEmpty()) {
                card.adapter.removeItem(position);
                card.items.remove(position);
            }
        }
    }
}
