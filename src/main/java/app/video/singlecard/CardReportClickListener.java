/*
 * Same click flow as the general card click: launch the held card, send an activate event for its
 * scene if it has an impression tracker, then notify the host listener.
 */
package app.video.singlecard;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CardReportClickListener implements View.OnClickListener {
    public final SingleCardView card;

    public CardReportClickListener(SingleCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        SingleCardView.launch(card);
        if (card.impressionTracker != null) {
            card.impressionTracker.sendActivate(card.params.mScene);
        }

        // No host notification without params and a listener.
        if (card.params == null || card.params.mListener == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", card.adInfo.timestamp);
        card.params.mListener.onDPClick(map);
    }
}
