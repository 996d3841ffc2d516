package app.draw.comment;

import android.widget.SeekBar;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import solvevik.utils.SolveVikUtils;
import app.ui.support.ToastUtils;

/**
 * progress seek bar listener
 */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DrawVideoHolder owner;

    public ProgressSeekListener(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Controls stay visible while the thumb is dragged and hide on release.
        owner.isTrackingTouch = true;
        DrawVideoHolder.setControlsVisible(owner, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.isTrackingTouch = false;
        DrawVideoHolder.setControlsVisible(owner, false);
        // Watch-progress checks run on every release, even before the video is prepared.
        DrawVideoHolder.checkHalfWatchProgress(owner, true);
        DrawVideoHolder.checkFullWatchProgress(owner, true);
        // Before preparation a release moves the bar but not playback.
        if (owner.isVideoPrepared) {
            owner.startLineBarAnimation();
            owner.playerView.seekTo(seekBar.getProgress());
        }
        // Buffered percent in seek bar units, e.g. 40% of max 1000 gives 400; seeking past it
        // while offline shows the network tip.
        float bufferProgress = owner.playerView.getBufferedPercentage() / 100f * seekBar.getMax();
        if (seekBar.getProgress() > bufferProgress && !SolveVikUtils.isNetworkConnected(SolveVikUtils.appContext)) {
            ToastUtils.show(SolveVikUtils.appContext, seekBar.getResources().getString(R.string.ttdp_str_seek_net_tip), DPToastType.NONE);
        }
    }
}
