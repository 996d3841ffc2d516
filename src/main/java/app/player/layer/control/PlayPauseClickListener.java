/*
 * Toggles playback on the bottom control layer's player when tapped, then refreshes the play
 * button.
 */
package app.player.layer.control;

import android.view.View;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

public class PlayPauseClickListener implements View.OnClickListener {

    public final BottomControlLayer layer;

    public PlayPauseClickListener(BottomControlLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        // Taps before the player is ready return early without refreshing the button.
        if (!layer.playerReady) {
            //如果没有准备好 不能进行暂停开始操作
            return;
        }
        if (layer.progress != null) {
            // progress is cast to DPPlayerView, so it must be one or the cast throws.
            if(((DPPlayerView)layer.progress).isPlaying()) {
                ((DPPlayerView)layer.progress).pause();
            } else {
                ((DPPlayerView)layer.progress).runWhenReady();
            }
        }

        // Runs after the pause or resume call so the button reflects the new state.
        layer.updatePlayButton();
    }
}
