/*
 * Bottom control bar of a video player: a play button, a fullscreen toggle, a seek bar, and labels
 * for the current and total time, all driven by playback callbacks. Each playback callback
 * refreshes the play icon, the seek bar (a 0–100 percent of the duration) and the time text,
 * reading position and duration from the inherited progress. The layer hides itself: showing it
 * schedules message 100 on uiHandler to hide it after 5 seconds, play completion hides it at once,
 * and a JsonHelper event with action 13 (which GestureLayer sends on a confirmed single tap)
 * toggles it. FullscreenClickListener and SeekBarListener read and write its public fields
 * directly.
 */
package app.player.layer.control;

import app.dynamic.message.ActionMessage;
import app.dynamic.message.VideoStateHandler;
import app.dynamic.message.JsonHelper;
import app.ui.fullscreen.FullscreenState;
import app.ui.support.MessageHandler;
import app.ui.support.NumberFormatter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPSeekBar;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

public class BottomControlLayer extends PlayerLayerBase implements MessageHandler.Callback2 {

    /**
     * Set by onPlayStart and onPlayPause. SeekBarListener seeks only once this is true.
     */
    public boolean playerReady = false;
    public TextView totalTimeView;
    public TextView currentTimeView;
    public DPSeekBar seekBar;
    /**
     * While true, updateProgress leaves the bar alone and updateTimeText shows the time under the
     * thumb instead of the playback position. SeekBarListener clears it when the drag ends.
     */
    public boolean userSeeking = false;
    /**
     * Bound to the main looper and delivering to handleMessage, where message 100 hides the layer.
     */
    public MessageHandler uiHandler = new MessageHandler(Looper.getMainLooper(), this);
    public ImageView playButton;
    public ImageView fullscreenButton;
    public FullscreenState fullscreenState;

    public BottomControlLayer(Context context) {
        super(context);
        fullscreenState = new FullscreenState(context);

        LayoutInflater.from(context).inflate(R.layout.ttdp_layer_bottom, this, true);
        playButton = findViewById(R.id.ttdp_layer_bottom_play_btn);
        fullscreenButton = findViewById(R.id.ttdp_layer_bottom_fullscreen);
        LinearLayout topLayout = findViewById(R.id.ttdp_layer_bottom_container);
        totalTimeView = findViewById(R.id.ttdp_layer_bottom_total);
        currentTimeView = findViewById(R.id.ttdp_layer_bottom_current);
        seekBar = findViewById(R.id.ttdp_layer_bottom_seekbar);

        // The initial icon follows the fullscreen state. FullscreenClickListener keeps it in sync
        // after each toggle.
        fullscreenButton.setImageResource(fullscreenState.isFullscreen
                ? R.drawable.ttdp_video_fullscreen_no
                : R.drawable.ttdp_video_fullscreen);

        playButton.setOnClickListener(new PlayPauseClickListener(this));
        fullscreenButton.setOnClickListener(new FullscreenClickListener(this));
        seekBar.setOnDPSeekBarChangeListener(new SeekBarListener(this));
        setVisibility(VISIBLE);
    }

    /**
     * Both times are converted from ms to whole seconds by integer division before
     * NumberFormatter.splitTime. The first two components are each zero-padded to two digits and
     * joined by a colon, so {3, 7} gives "03:07" and {12, 45} gives "12:45".
     */
    public final void updateTimeText(long currentTimeMs) {
        if (totalTimeView != null) {
            long[] totalTimeComponents = NumberFormatter.splitTime(progress.getDuration() / 1000);
            StringBuilder timeText = new StringBuilder();
            if (totalTimeComponents[0] > 9) {
                timeText.append(totalTimeComponents[0]).append(":");
            } else {
                timeText.append(0).append(totalTimeComponents[0]).append(":");
            }
            if (totalTimeComponents[1] > 9) {
                timeText.append(totalTimeComponents[1]);
            } else {
                timeText.append(0).append(totalTimeComponents[1]);
            }
            totalTimeView.setText(timeText.toString());
        }

        if (currentTimeView != null) {
            long[] currentTimeComponents = NumberFormatter.splitTime(currentTimeMs / 1000);
            if (userSeeking) {
                // Shows the thumb position: a duration of 200000 ms at progress 25 gives
                // 200000*25/100/1000 = 50 seconds.
                currentTimeComponents = NumberFormatter.splitTime(progress.getDuration() * seekBar.getProgress() / 100 / 1000);
            }

            StringBuilder timeText = new StringBuilder();
            if (currentTimeComponents[0] > 9) {
                timeText.append(currentTimeComponents[0]).append(":");
            } else {
                timeText.append(0).append(currentTimeComponents[0]).append(":");
            }
            if (currentTimeComponents[1] > 9) {
                timeText.append(currentTimeComponents[1]);
            } else {
                timeText.append(0).append(currentTimeComponents[1]);
            }
            currentTimeView.setText(timeText.toString());
        }
    }


    @Override
    public void onPlayStart() {
        playerReady = true;
        // Syncs the bar and the labels to the position at the moment playback starts, without
        // waiting for the next position callback.
        updateProgress(progress.getCurrentPosition());
        updateTimeText(progress.getCurrentPosition());
        updatePlayButton();
    }

    @Override
    public void onPlayPause() {
        playerReady = true;
        updatePlayButton();
    }

    @Override
    public void onPlayComplete() {
        // Cancels any pending auto-hide and queues an immediate one, so the bar hides right after
        // completion.
        uiHandler.removeMessages(100);
        uiHandler.sendEmptyMessage(100);
    }

    public final void updateProgress(long currentPosition) {
        if (userSeeking) {
            return;
        }
        if (seekBar != null) {
            // Skipped when the duration is not positive, which avoids a division by zero; 50000 of
            // 200000 ms gives 25. The buffered percentage is applied either way.
            if (progress.getDuration() > 0) {
                seekBar.setProgress((int) (currentPosition * 100 / progress.getDuration()));
            }
            seekBar.setSecondaryProgress(progress.getBufferedPercentage());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending fullscreen messages, such as the delayed 100 carrying this layer that
        // FullscreenClickListener posts, so none is handled after detach.
        if (fullscreenState != null && fullscreenState.handler != null) {
            fullscreenState.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onEvent(ActionMessage event) {
        if (event instanceof JsonHelper) {
            JsonHelper jssdkEvent = (JsonHelper) event;
            if (jssdkEvent.action == 13) {
                // isShown also requires every ancestor to be visible, so under a hidden parent a
                // tap shows this layer. Both branches cancel the pending auto-hide; showing
                // triggers onVisibilityChanged, which schedules a fresh one.
                if (BottomControlLayer.this.isShown()) {
                    uiHandler.removeMessages(100);
                    setVisibility(GONE);
                } else {
                    uiHandler.removeMessages(100);
                    setVisibility(VISIBLE);
                }
            }
        } else if (event.action == 5001) {
            if (fullscreenState != null && fullscreenState.isFullscreen) {
                if (fullscreenButton != null) {
                    fullscreenButton.performClick();
                }
            }
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This callback also fires for ancestor changes, so both checks make sure the layer itself
        // is now on screen. Each showing restarts the 5-second hide timer and posts event 21;
        // anything else posts 22.
        if (visibility == VISIBLE && getVisibility() == VISIBLE) {
            uiHandler.removeMessages(100);
            uiHandler.sendEmptyMessageDelayed(100, 5000);
            VideoStateHandler dispatcher = eventHandler;
            ActionMessage event = ActionMessage.create(21);
            Handler handler = dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
        } else {
            VideoStateHandler dispatcher = eventHandler;
            ActionMessage event = ActionMessage.create(22);
            Handler handler = dispatcher.handler;
            handler.sendMessage(handler.obtainMessage(111, event));
        }
    }

    public final void updatePlayButton() {
        if (playButton != null) {
            // progress must be a DPPlayerView, or this cast throws.
            playButton.setImageResource(((DPPlayerView) progress).isPlaying()
                    ? R.drawable.ttdp_news_video_pause
                    : R.drawable.ttdp_news_video_play);
        }
    }

    @Override
    public void onPositionChanged(long currentDuration) {
        updatePlayButton();
        updateProgress(currentDuration);
        updateTimeText(currentDuration);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                uiHandler.removeMessages(100);
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable throwable) {
        // Only the icon is refreshed on error, so it reflects whatever isPlaying then reports.
        updatePlayButton();
    }

    @Override
    public void onBufferUpdate(int bufferedCount, int bufferedPercent) {
    }

    @Override
    public void onInfo(int infoType, int playerState) {
    }

    @Override
    public View getView() {
        return this;
    }
}
