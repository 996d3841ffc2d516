/*
 * Click listener that, when the view is tapped, builds its card view's visible list (passing null)
 * and opens draw-play with that list and the value 16.
 */
package app.dp.video.card;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final VideoCardView owner;

    public ActionClickListener(VideoCardView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        VideoCardView cardView = owner;
        VideoCardView.openDrawPlay(cardView, VideoCardView.buildVisibleList(cardView, null), 16);
    }
}
