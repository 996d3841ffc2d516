/*
 * Seek bar callback for BottomControlLayer: it ends the drag state, re-arms the 5-second
 * auto-hide, and seeks once the player has started or paused.
 */
package app.player.layer.control;

import sdk.content.internal.core.ui.player.PlayerProgress;

import com.bytedance.sdk.dp.core.view.DPSeekBar;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

// 拖动进度条监听器
public class SeekBarListener implements DPSeekBar.oOOOO {

        public final BottomControlLayer layer;

        public SeekBarListener(BottomControlLayer layer) {
            this.layer = layer;
        }

        // 拖动进度条停止
        @Override
        public void oO0OOOO0(DPSeekBar seekBar) {
            layer.userSeeking = false;
            layer.uiHandler.sendEmptyMessageDelayed(100, 5000);

            if (layer.playerReady) {
                PlayerProgress progress = layer.progress;
                // Bar progress is a percent: a duration of 200000 ms at 25 gives seekPos 50000 ms.
                long seekPos = progress.getDuration() * seekBar.getProgress() / 100;
                ((DPPlayerView) progress).seekTo(seekPos);
            }
        }
    }
