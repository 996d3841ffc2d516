/*
 * Replays a draw ad on tap: it clears the holder's big-card flag, hides the overlay and cards,
 * resets play flags, then shows the cards and binds the player again for the same ad and index.
 */
package app.draw.comment;

import android.view.View;

import ads.model.AdCenter;

public class ReplayClickListener implements View.OnClickListener {
    public final DrawAdNativeHolder host;
    public final AdCenter adInfo;
    public final int index;

    public ReplayClickListener(DrawAdNativeHolder host, AdCenter adInfo, int index) {
        this.host = host;
        this.adInfo = adInfo;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        host.isBigCardReady = false;
        host.overLayout.setVisibility(View.GONE);
        host.hideCards();
        host.resetPlayFlags();
        host.showCardsForAd(adInfo);
        host.bindVideoPlayer(true, adInfo, index);
    }
}
