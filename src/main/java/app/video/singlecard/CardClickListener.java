/*
 * Launches the held card on click, sends an activate event for its scene when an impression
 * tracker exists, then reports the click to the host listener.
 */
package app.video.singlecard;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CardClickListener implements View.OnClickListener {
    public final SingleCardView card;

    public CardClickListener(SingleCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        SingleCardView.launch(card);
        if (card.impressionTracker != null) {
            card.impressionTracker.sendActivate(card.params.mScene);
        }

        if (card.params == null || card.params.mListener == null) return;
        Map<String, Object> map = new HashMap<>();
        // The host receives the card's timestamp under group_id.
        map.put("group_id", card.adInfo.timestamp);
        card.params.mListener.onDPClick(map);
    }
}
