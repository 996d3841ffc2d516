/*
 * Collapses the holder's big card on tap: it marks the small card as shown, reveals the button and
 * source rows, hides the big card and turns the marquee on.
 */
package app.draw.comment;

import android.view.View;

public class MediaExpandClickListener implements View.OnClickListener {

    public final DrawAdHolder2 holder;

    public MediaExpandClickListener(DrawAdHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.smallCardShown = true;
        holder.buttonLayout.setVisibility(View.VISIBLE);
        holder.sourceLayout.setVisibility(View.VISIBLE);
        holder.bigCardLayout.setVisibility(View.GONE);
        holder.commLayout.setMarqueeVisible(true);
    }
}
