/*
 * Drives an AdCenter from its seek bar. Touching the bar marks the owner as touching and hides its
 * control layout. Letting go shows the layout again, rechecks the video and interstitial ad
 * progress, and seeks the player if it is prepared. It then shows a toast when the new position
 * lies past the buffered part while the device is offline.
 */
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
    public final AdCenter owner;

    public ProgressSeekListener(AdCenter owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stays true for the whole drag, until onStopTrackingTouch clears it.
        owner.isTouching = true;
        AdCenter.setControlLayoutHidden(owner, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.isTouching = false;
        AdCenter.setControlLayoutHidden(owner, false);
        AdCenter.checkVideoAdProgress(owner, true);
        AdCenter.checkInterstitialAdProgress(owner, true);
        // Before the video is prepared the new position is not applied, though the progress checks
        // above still run.
        if (owner.isVideoPrepared) {
            owner.startLineBarAnimation();
            owner.playerView.seekTo(seekBar.getProgress());
        }
        // Scales the buffered percentage to bar units; for example, max 60000 with 25% buffered
        // gives 15000, so a drop at 20000 while offline shows the toast.
        float bufferProgress = owner.playerView.getBufferedPercentage() / 100f * seekBar.getMax();
        if (seekBar.getProgress() > bufferProgress && !SolveVikUtils.isNetworkConnected(SolveVikUtils.appContext)) {
            ToastUtils.show(SolveVikUtils.appContext, seekBar.getResources().getString(R.string.ttdp_str_seek_net_tip), DPToastType.NONE);
        }
    }
}
