/*
 * Toggles an ad video's playback on click, then updates the play icon to match. While playing, the
 * icon is hidden and resetCommLayout is called. While paused, the icon shows with a shrink
 * animation and the music avatar is loaded for the bound item. Clicks before the video is prepared
 * do nothing.
 */
package app.draw.comment;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;

import ads.model.AdCenter;

/**
 * Click handler that toggles video playback and updates the play icon.
 */
public class ExpandToggleListener implements View.OnClickListener {
    public final DrawAdHolder2 holder;
    public final AdCenter item;

    public ExpandToggleListener(DrawAdHolder2 holder, AdCenter item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (!holder.videoPrepared) {
            return;
        }

        // When the endcard is visible and the video is stopped, the click goes to overlayLayout
        // and returns. If overlayLayout is null, playback is not toggled but the icon still
        // updates.
        if (holder.endcardVisible && !holder.playerView.isPlaying()) {
            if (holder.overlayLayout != null) {
                holder.overlayLayout.performClick();
                return;
            }
        } else {
            holder.playerView.togglePlayPause();
        }

        // Update the play icon for the new playback state
        holder.playIcon.clearAnimation();
        if (holder.playerView.isPlaying()) {
            holder.playIcon.setVisibility(View.GONE);
            holder.resetCommLayout();
        } else {
            holder.playIcon.setVisibility(View.VISIBLE);
            if (holder.slideAnimation == null) {
                // Built once and cached on the holder. It scales from 1.5x to 1x around the icon's
                // centre over 150 ms and keeps the final state.
                holder.slideAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                holder.slideAnimation.setFillAfter(true);
                holder.slideAnimation.setDuration(150);
                holder.slideAnimation.setInterpolator(new AccelerateInterpolator());
            }
            holder.playIcon.startAnimation(holder.slideAnimation);
            holder.commLayout.oOoOo0();
            holder.loadMusicAvatar(item);
        }
    }
}
