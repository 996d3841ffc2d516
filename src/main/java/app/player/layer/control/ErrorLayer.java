/*
 * Overlays the error view and a replay panel on the player and switches between them from playback
 * callbacks. An error shows the error view and hides replay, completion shows replay, and pause
 * hides both. The error view's retry tap goes through ForwardClickListener to whatever listener
 * was set with setOnClickRetry, so that setter may be called after construction.
 */
package app.player.layer.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPErrorView;

import app.dynamic.message.ActionMessage;

public class ErrorLayer extends PlayerLayerBase {
    public DPErrorView errorView;
    public View.OnClickListener onReplayClick;
    public View.OnClickListener onRetryClick;
    public View replayLayout;
    public ImageView replayButton;

    public ErrorLayer(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ttdp_layer_error, this, true);
        errorView = (DPErrorView) findViewById(R.id.ttdp_layer_error_error);
        replayLayout = findViewById(R.id.ttdp_layer_error_replay_layout);
        TextView replayTip = (TextView) findViewById(R.id.ttdp_layer_error_replay_tip);

        replayButton = (ImageView) findViewById(R.id.ttdp_layer_error_replay_btn);
        replayButton.setOnClickListener(new HideControlsClickListener(this));
        // The retry listener reads onRetryClick at click time, so a listener set later still takes
        // effect and a null one makes the tap do nothing.
        errorView.setRetryListener(new ForwardClickListener(this));
    }

    @Override
    public void onPlayStart() {
        //正在播放
    }

    @Override
    public void onBufferUpdate(int bufferingPercentage, int bufferingSpeed) {
        //缓冲更新
    }

    @Override
    public void onPositionChanged(long position) {
        //更新进度
    }

    @Override
    public void onPlayPause() {
        // oOOOO is called with false here and on completion, and with true only in onError.
        errorView.oOOOO(false);
        replayLayout.setVisibility(GONE);
    }

    @Override
    public void onPlayComplete() {
        // 显示重新播放按钮
        replayLayout.setVisibility(VISIBLE);
        errorView.oOOOO(false);
    }

    @Override
    public void onError(int errorType, String errorMsg, Throwable throwable) {
        replayLayout.setVisibility(GONE);
        errorView.oOOOO(true);
    }

    @Override
    public void onInfo(int what, int extra) {
        //播放信息
    }

    @Override
    public void onEvent(ActionMessage msg) {

    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Sets the error view's visibility directly, outside the playback callbacks.
     */
    public void setErrorViewShow(boolean isShow) {
        errorView.setVisibility(isShow ?VISIBLE: GONE);
    }

    public void setOnClickRePlay(View.OnClickListener listener) {
        this.onReplayClick = listener;
    }

    public void setOnClickRetry(View.OnClickListener listener) {
        this.onRetryClick = listener;
    }

    /**
     * Lets callers show or hide the replay panel outside the completion and error callbacks.
     */
    public void setRetryLayoutVisible(boolean visible) {
        replayLayout.setVisibility(visible ? VISIBLE : GONE);
    }
}
