/*
 * Handles a tap on a native draw ad's video. Taps are ignored until the video is ready; a pending
 * reload hands the tap to the overlay, otherwise playerView.oOoOo0() is called, then the play icon
 * follows playerView.OO0O().
 */
package app.draw.comment;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import ads.model.AdCenter;

public class LikeClickListener implements View.OnClickListener
{
    public final DrawAdNativeHolder holder;
    public final AdCenter ad;

    public LikeClickListener(DrawAdNativeHolder adHolder, AdCenter adContract)
    {
        holder = adHolder;
        ad = adContract;
    }

    @Override
    public void onClick(View v)
    {
        if (!holder.isVideoReady)
        {
            return;
        }

        // With needReload set and OO0O() false, a present overLayout takes the click and nothing
        // else runs; a null overLayout falls through without calling oOoOo0().
        if (holder.needReload && !holder.playerView.OO0O())
        {
            if (holder.overLayout != null)
            {
                holder.overLayout.performClick();
                return;
            }
        }
        else
        {
            holder.playerView.oOoOo0();
        }

        holder.playIcon.clearAnimation();

        if (holder.playerView.OO0O())
        {
            holder.playIcon.setVisibility(View.GONE);
            holder.refreshCommLayout();
        }
        else
        {
            holder.playIcon.setVisibility(View.VISIBLE);

            ImageView icon = holder.playIcon;
            // Built once and cached on the holder: it scales from 1.5x to 1x around the view's
            // centre over 150 ms and keeps the last frame.
            if (holder.btnAnimation == null)
            {
                holder.btnAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F, 1, 0.5F, 1, 0.5F);
                holder.btnAnimation.setFillAfter(true);
                holder.btnAnimation.setDuration(150L);
                holder.btnAnimation.setInterpolator(new AccelerateInterpolator());
            }

            icon.startAnimation(holder.btnAnimation);
            holder.commLayout.oOoOo0();
            holder.loadMusicAvatar(ad);
        }
    }
}
