/*
 * Restarts playback from the beginning on click: the position is reset to zero, the logger's push
 * and liked flags are cleared, and the player is released, re-initialised without looping, then
 * started.
 */
package app.news.detail;

import android.view.View;

public class ReplayClickListener implements View.OnClickListener {

    public final NewsDetailVideoFragment state;

    /**
     * 构造函数
     *
     * @param state 状态
     */
    public ReplayClickListener(final NewsDetailVideoFragment state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        state.playPosition = 0L;
        state.detailLogger.fromPush = false;
        state.detailLogger.liked = false;
        // Release must precede initPlayer so the new player replaces the old one rather than
        // running alongside it.
        state.videoPlayer.release();
        state.videoPlayer.initPlayer();
        state.videoPlayer.setLooping(false);

        state.startPlay();
    }
}
