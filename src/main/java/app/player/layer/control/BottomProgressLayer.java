/*
 * Shows a thin progress bar that tracks the playback position and the buffered share, reading
 * duration and buffer level from the shared progress source on each update. It starts hidden and
 * is hidden again when playback completes. The next start or pause after that shows it again.
 * Action messages 21 and 22 hide and show it directly.
 */
package app.player.layer.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.bytedance.sdk.dp.R;

import app.dynamic.message.ActionMessage;

public class BottomProgressLayer extends PlayerLayerBase {
    public ProgressBar progressBar;
    /**
     * Set when playback completes; the next start or pause consumes it to show the bar again.
     */
    public boolean pendingShow = false;

    public BottomProgressLayer(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.ttdp_layer_bottom_progress, this, true);
        progressBar = (ProgressBar) view.findViewById(R.id.ttdp_layer_bottom_pg);
        setVisibility(GONE);
    }

    @Override
    public void onPlayStart() {
        // Reads progress without a null check, so progress must be assigned before playback
        // callbacks arrive.
        updateProgress(progress.getCurrentPosition());
        if (pendingShow) {
            pendingShow = false;
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onBufferUpdate(int bufferingPercentage, int bufferingSpeed) {
        // 暂不处理
    }

    @Override
    public void onPositionChanged(long position) {
        updateProgress(position);
    }

    @Override
    public void onPlayPause() {
        if (pendingShow) {
            pendingShow = false;
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPlayComplete() {
        pendingShow = true;
        setVisibility(GONE);
    }

    @Override
    public void onError(int errorType, String errorMsg, Throwable throwable) {
        // do nothing
    }

    @Override
    public void onInfo(int what, int extra) {
        // do nothing
    }

    @Override
    public void onEvent(ActionMessage msg) {
        switch (msg.action) {
            case 21:
                setVisibility(GONE);
                break;
            case 22:
                setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Example: duration 60000, position 30000 and 50 percent buffered give max 60000, progress
     * 30000 and secondary 50 * 60000 / 100 = 30000. When duration is zero or negative the max is
     * left as it was.
     */
    public final void updateProgress(long position) {
        if (progressBar != null) {
            if (progress.getDuration() > 0) {
                progressBar.setMax(Long.valueOf(progress.getDuration()).intValue());
            }
            progressBar.setProgress(Long.valueOf(position).intValue());
            int max = progressBar.getMax();
            // Multiplies before dividing so integer division does not round small percentages down
            // to zero against the max.
            progressBar.setSecondaryProgress(progress.getBufferedPercentage() * max / 100);
        }
    }
}
