/*
 * Handles a click on a video card's dislike control by showing the shared dislike popup anchored
 * to the clicked view; when that popup reports a touch outside it, the card's dislike listener
 * receives the localized dislike text. Nothing is shown without card params, an activity and a
 * dislike listener.
 */
package app.dp.video.card;

import android.view.View;

import com.bytedance.sdk.dp.R;

import dislike.ui.dialog.DislikePopupManager;
import dislike.ui.dialog.OutsideTouchLayout;

public class DislikeClickListener implements View.OnClickListener {

    public final VideoCardView card;

    public DislikeClickListener(VideoCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        if (card.cardParams == null) {
            return;
        }
        if (card.cardParams.mActivity != null && card.cardParams.mDislikeListener != null) {
            DislikePopupManager manager = DislikePopupManager.getInstance();
            manager.showDislikePopup(card.cardParams.mActivity, v,
                    new OutsideTouchLayout.Listener() {
                        @Override
                        public void onOutsideTouch() {
                            // Card params are read again when the outside touch happens, so this
                            // uses whatever params the card holds at that moment.
                            card.cardParams.mDislikeListener.onSelected(card.getResources()
                                    .getString(R.string.ttdp_dislike_index_dislike_text));
                        }
                    });
        }
    }
}
