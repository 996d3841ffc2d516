/*
 * Turns the playback callbacks of one ad video into updates on a DrawAdHolder2. Each callback
 * first adjusts the holder's UI state. It then casts the holder's listener to PageListener and
 * sends the holder's play notifications when the fragment's current position equals this store's
 * position. Finally it forwards the event to the fragment's videoEvents when present. The holder's
 * adPaused and endcardVisible flags link pause, resume and complete.
 */
package app.draw.comment;

import android.view.View;

import ads.model.AdCenter;

public class ViewModelStore implements AdCenter.AdVideoListener {

    public final DrawAdHolder2 holder;
    /**
     * This is the feed position the ad was bound at. Play start, continue and complete are
     * reported only while it matches the fragment's current position.
     */
    public final int position;

    public ViewModelStore(DrawAdHolder2 drawAdHolder2, int position) {
        holder = drawAdHolder2;
        this.position = position;
    }

    @Override public void onVideoStart(AdCenter model) {
        holder.resetCommLayout();
        if (holder.drawListener != null && ((PageListener) holder.drawListener).drawFragment.currentPosition == position) {
            DrawAdHolder2.notifyPlayStart(holder);
        }
        if (holder.drawListener != null) {
            ((PageListener) holder.drawListener).reportFirstDraw(holder.adData);
        }
        if (holder.drawListener != null && ((PageListener) holder.drawListener).drawFragment.videoEvents != null) {
            ((PageListener) holder.drawListener).drawFragment.videoEvents.notifyPlay();
        }
    }

    @Override public void onVideoError(AdCenter model) {

    }

    @Override public void onVideoResume(AdCenter model) {
        holder.resetCommLayout();

        if (holder.adModel != null) {
            holder.showCardsForProgress(holder.adModel);
        }

        if (holder.drawListener != null && ((PageListener) holder.drawListener).drawFragment.currentPosition == position) {
            // A resume after a pause counts as a continue, and the flag is cleared. Any other
            // resume is reported as a fresh start.
            if (holder.adPaused) {
                DrawAdHolder2.notifyPlayContinue(holder);
                holder.adPaused = false;
            } else {
                DrawAdHolder2.notifyPlayStart(holder);
            }
        }
        if (holder.drawListener != null && ((PageListener) holder.drawListener).drawFragment.videoEvents != null) {
            ((PageListener) holder.drawListener).drawFragment.videoEvents.notifyContinue();
        }
    }

    @Override public void onVideoComplete(AdCenter model) {
        holder.endcardVisible = true;
        holder.playedCount++;
        // playedCount counts completions. On the second one it goes from 1 to 2, so the cards and
        // comm layout are hidden and the count resets to 0. As a result, every other completion
        // hides them.
        if (holder.playedCount >= 2) {
            holder.playedCount = 0;
            holder.hideCards();
            holder.commLayout.setVisibility(View.GONE);
        }

        if (holder.drawListener != null && ((PageListener) holder.drawListener).drawFragment.currentPosition == position) {
            DrawAdHolder2.notifyPlayComplete(holder);
        }
        if (holder.drawListener != null && ((PageListener) holder.drawListener).drawFragment.videoEvents != null) {
            ((PageListener) holder.drawListener).drawFragment.videoEvents.notifyComplete();
        }
    }

    @Override public void onVideoPause(AdCenter model) {
        holder.adPaused = true;
        if (holder.commLayout != null) {
            holder.commLayout.oOoOo0();

            holder.loadMusicAvatar(model);
        }
        // A pause with no end card shows the cover and keeps adPaused set, so the next resume
        // reports a continue. Once the end card is visible, the flag is cleared again, so that
        // resume reports a start.
        if (!holder.endcardVisible) {
            holder.showCover();
        } else {
            holder.adPaused = false;
        }
        if (holder.drawListener != null && ((PageListener) holder.drawListener).drawFragment.videoEvents != null) {
            ((PageListener) holder.drawListener).drawFragment.videoEvents.notifyPause();
        }
    }

    /**
     * In the long overload, the position and duration go straight to the holder's progress UI.
     */
    @Override public void onProgress(long position, long duration) {
        DrawAdHolder2.updateAdProgressUi(holder, position, duration);
    }

    /**
     * The int overload does not update progress. It forwards an error notification to the
     * fragment's videoEvents when present.
     */
    @Override public void onProgress(int playedPercent, int currentTime) {
        if (holder.drawListener != null && ((PageListener) holder.drawListener).drawFragment.videoEvents != null) {
            ((PageListener) holder.drawListener).drawFragment.videoEvents.notifyError();
        }
    }
}
