/*
 * Collapses the native ad holder's big card on tap: it sets isBigCardReady, shows the button and
 * source rows, hides the big card and turns the marquee on.
 */
package app.draw.comment;

import android.view.View;

public class TextExpandClickListener implements View.OnClickListener {

    public final DrawAdNativeHolder holder;

    public TextExpandClickListener(DrawAdNativeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.isBigCardReady = true;
        holder.buttonLayout.setVisibility(View.VISIBLE);
        holder.sourceLayout.setVisibility(View.VISIBLE);
        holder.bigCardLayout.setVisibility(View.GONE);
        holder.commLayout.setMarqueeVisible(true);
    }
}
