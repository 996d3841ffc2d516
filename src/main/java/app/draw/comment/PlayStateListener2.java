/*
 * Relays video events for one native draw ad at a fixed list position to its holder and the owning
 * fragment. Events update the holder's comm layout, cards or flags; start, resume and completion
 * notifications go out only while the fragment's currentPosition equals this position, and most
 * events are also forwarded to initCellDraw when it exists. needReload and isPaused are shared
 * with the click handling and decide how later taps, pauses and resumes are reported.
 */
package app.draw.comment;

import android.view.View;

import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import ads.model.AdCenter;

public class PlayStateListener2 implements AdCenter.AdVideoListener
{
    public final DrawAdNativeHolder holder;
    public final int position;

    public PlayStateListener2(DrawAdNativeHolder adHolder, int targetPosition)
    {
        holder = adHolder;
        position = targetPosition;
    }

    @Override
    public void onVideoStart(AdCenter ad)
    {
        holder.refreshCommLayout();

        if (holder.itemCallback != null
                && ((DrawFragment.PageListener) holder.itemCallback).fragment.currentPosition == position)
        {
            DrawAdNativeHolder.notifyPlayStart(holder);
        }

        if (holder.itemCallback != null)
        {
            ((DrawFragment.PageListener) holder.itemCallback).reportFirstDraw(holder.drawItem);
        }

        if (holder.itemCallback != null
                && ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw != null)
        {
            ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw.notifyPlay();
        }
    }

    @Override
    public void onProgress(long current, long total)
    {
        // Long progress only drives the holder's progress animation; it is not forwarded to
        // initCellDraw.
        DrawAdNativeHolder.showProgressAnimation(holder, current, total);
    }

    @Override
    public void onVideoResume(AdCenter ad)
    {
        holder.refreshCommLayout();

        if (holder.adData != null)
        {
            holder.showCardsForAd(holder.adData);
        }

        if (holder.itemCallback != null
                && ((DrawFragment.PageListener) holder.itemCallback).fragment.currentPosition == position)
        {
            // A resume after onVideoPause set isPaused reports a continue and clears the flag; a
            // resume with no prior pause reports a fresh start.
            if (holder.isPaused)
            {
                DrawAdNativeHolder.notifyPlayContinue(holder);
                holder.isPaused = false;
            }
            else
            {
                DrawAdNativeHolder.notifyPlayStart(holder);
            }
        }

        if (holder.itemCallback != null
                && ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw != null)
        {
            ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw.notifyContinue();
        }
    }

    @Override
    public void onVideoError(AdCenter ad)
    {
    }

    @Override
    public void onVideoComplete(AdCenter ad)
    {
        // needReload sends the next tap through the overlay, and retryCount counts completions: it
        // goes 0 to 1 with no change, then 1 to 2, which resets it to 0 and hides the cards and
        // comm layout, so hiding happens on completions 2, 4, 6 and so on.
        holder.needReload = true;
        holder.retryCount++;
        if (holder.retryCount >= 2)
        {
            holder.retryCount = 0;
            holder.hideCards();
            holder.commLayout.setVisibility(View.GONE);
        }

        if (holder.itemCallback != null
                && ((DrawFragment.PageListener) holder.itemCallback).fragment.currentPosition == position)
        {
            DrawAdNativeHolder.notifyPlayComplete(holder);
        }

        if (holder.itemCallback != null
                && ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw != null)
        {
            ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw.notifyComplete();
        }
    }

    @Override
    public void onVideoPause(AdCenter ad)
    {
        holder.isPaused = true;
        // The comm layout is refreshed and the music avatar reloaded only when the layout exists.
        final DPDrawAdCommLayout layout = holder.commLayout;
        if (layout != null)
        {
            layout.oOoOo0();
            holder.loadMusicAvatar(ad);
        }

        // After a completion has set needReload, the pause is not reported and isPaused is cleared
        // again, so the next resume reports a start instead of a continue.
        if (!holder.needReload)
        {
            holder.notifyPlayPause();
        }
        else
        {
            holder.isPaused = false;
        }

        if (holder.itemCallback != null
                && ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw != null)
        {
            ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw.notifyPause();
        }
    }

    @Override
    public void onProgress(int position, int duration)
    {
        if (holder.itemCallback != null
                && ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw != null)
        {
            ((DrawFragment.PageListener) holder.itemCallback).fragment.initCellDraw.notifyError();
        }
    }
}
