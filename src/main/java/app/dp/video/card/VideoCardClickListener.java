/*
 * Routes taps on video card list items to the card's draw-play screen; for ad entries it also
 * records the tapped index and notifies the host's item-click listener.
 */
package app.dp.video.card;

import android.view.View;

import app.ui.holder.ItemViewHolder;
import app.video.model.AdInfo;
import app.video.model.PlaceholderModel;
import cards.adapter.MultiTypeAdapter.ItemEventListener;

import java.util.HashMap;
import java.util.Map;

public class VideoCardClickListener implements ItemEventListener {

    public final VideoCardView cardView;

    public VideoCardClickListener(VideoCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onItemClick(View view, Object item, ItemViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (item instanceof AdInfo) {
            AdInfo adInfo = (AdInfo) item;
            // The adapter position is shifted down by one and capped at 15, so a tap at position 3
            // opens at 2 and one at position 40 opens at 15.
            VideoCardView.openDrawPlay(cardView, VideoCardView.buildVisibleList(cardView, adInfo), Math.min(position - 1, 15));
            cardView.currentIndex = cardView.items.indexOf(adInfo);
            if (cardView.cardParams != null && cardView.cardParams.mListener != null) {
                Map<String, Object> data = new HashMap<>();
                // The host listener gets the entry's timestamp under group_id, and is called only
                // when both the card params and their listener are set.
                data.put("group_id", adInfo.timestamp);
                cardView.cardParams.mListener.onDPItemClick(data);
            }
        } else if (item instanceof PlaceholderModel) {
            // Placeholders open the same screen with no list.
            VideoCardView.openDrawPlay(cardView, null, Math.min(position - 1, 15));
        }
    }

    @Override
    public boolean onItemLongClick(View view, Object item, ItemViewHolder holder, int position) {
        return false;
    }
}
