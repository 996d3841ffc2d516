/*
 * Handles ad load results for a draw page. On load it pauses any previous ad, keeps the first
 * loaded ad on the owner, and attaches an interaction listener. That listener toggles the owner's
 * touching flag and pauses or resumes the owner's player. When the configured drawMode is 0, it
 * then asks the owner to show the video ad.
 */
package app.draw.comment;

import ads.model.AdCenter;
import ads.model.AdLoadCallback;
import app.stream.setting.ConfigManager;

import android.view.View;

import java.util.List;

/**
 * Keeps the first loaded ad for a draw video page (AdCenter) and links the ad's interaction events to video
 * playback.
 */
public class PlaylistCallback implements AdLoadCallback.AdLoadListener {
    public final app.draw.comment.AdCenter owner;
    public PlaylistCallback(app.draw.comment.AdCenter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(List<AdCenter> holders) {
        // An empty list returns before anything changes, so the current ad stays in place.
        if (holders.isEmpty()) return;

        // The ad being replaced is paused before its reference is overwritten.
        if (owner.adHolder != null) {
            owner.adHolder.pause();
        }

        // Only the first entry is kept; the rest of the list is not stored.
        owner.adHolder = holders.get(0);

        if (owner.adHolder != null) {
            owner.adHolder.setInteractionListener(new AdCenter.AdInteractionListener() {
                @Override
                public void onShow() {
                    // Clears the touching flag set by onAdDisplay. Playback resumes only when
                    // isVisibleToUser is false, a player exists and it is not already playing.
                    owner.isTouching = false;
                    // 恢复播放
                    if (!owner.isVisibleToUser && owner.playerView != null && !owner.playerView.isPlaying()) {
                        owner.playerView.runWhenReady();
                    }
                }

                @Override
                public void onViewShow(View view, AdCenter adCenter) {

                }

                @Override
                public void onAdDisplay(AdCenter adCenter) {
                    // Marks the owner as touching and pauses a playing player; onShow reverses
                    // both.
                    owner.isTouching = true;
                    // 暂停播放
                    if (owner.playerView != null && owner.playerView.isPlaying()) {
                        owner.playerView.pause();
                    }
                }

                @Override
                public void onClick(AdCenter adCenter, float x, float y) {

                }

                @Override
                public void onViewClick(View view, AdCenter adCenter) {

                }

                @Override
                public void onReward(AdCenter adCenter, String extra, int amount) {

                }
            });
        }

        // A drawMode of 0 shows the video ad right after loading; any other value skips that call
        // here.
        boolean newType = ConfigManager.getInstance().setting.drawMode == 0;
        if (newType) {
            owner.showVideoAd();
        }
    }

    @Override
    public void onError(int code, String message) {

    }
}
