package app.draw.comment;

import ads.model.AdCenter;

public class Merger implements AdCenter.AdStateListener {
    public final DrawAdNativeHolder holder;

    public Merger(DrawAdNativeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStart() {
        holder.retryCount++;
        // Hide all card views initially
        holder.hideCards();
        // reset
        holder.resetPlayFlags();
        // Show the cards for the current ad, if any
        if (holder.adData != null) {
            holder.showCardsForAd(holder.adData);
        }
        // Also evaluated when adData is null; for ads it rejects, the pause and reload flags are
        // cleared and play start is reported at once.
        if (!holder.isTtSdkPlayable(holder.adData)) {
            holder.isPaused = false;
            holder.needReload = false;
            // Notify listener
            DrawAdNativeHolder.notifyPlayStart(holder);
        }
    }

    @Override
    public void onEnd() {

    }
}
