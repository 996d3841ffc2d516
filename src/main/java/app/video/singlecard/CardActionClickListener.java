/*
 * Click handler that holds one card view and, on any click, passes that card to
 * SingleCardView.launch.
 */
package app.video.singlecard;

import android.view.View;

public class CardActionClickListener implements View.OnClickListener {
    public final SingleCardView card;

    public CardActionClickListener(SingleCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        SingleCardView.launch(card);
    }
}
