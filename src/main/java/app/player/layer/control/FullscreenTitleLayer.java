/*
 * Shows a title bar with a back button only while two flags are both true. shownByPlayer is set by
 * action 31 and cleared by 32; visibleByControls is set by 21 and cleared by 22. Each message
 * updates its own flag and then sets visibility from the other flag. Playback callbacks leave the
 * layer alone, and the back button posts an action through ReplayClickListener.
 */
package app.player.layer.control;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import app.dynamic.message.ActionMessage;

public class FullscreenTitleLayer extends PlayerLayerBase {

    public ImageView backButton;
    public TextView titleView;
    /**
     * Starts true, so a 31 alone is enough to show the bar until a 22 arrives.
     */
    public boolean visibleByControls = true;
    /**
     * Starts false, so a 21 alone keeps the bar hidden.
     */
    public boolean shownByPlayer = false;

    public FullscreenTitleLayer(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ttdp_layer_fullscreen_title, this, true);
        backButton = (ImageView) findViewById(R.id.ttdp_layer_fullscreen_title_back);
        titleView = (TextView) findViewById(R.id.ttdp_layer_fullscreen_title_title);
        backButton.setOnClickListener(new ReplayClickListener(this));
        setVisibility(GONE);
    }

    @Override
    public void onPlayStart() {
        // 暂不处理
    }

    @Override
    public void onBufferUpdate(int bufferingPercentage, int bufferingSpeed) {
        // 暂不处理
    }

    @Override
    public void onPositionChanged(long position) {
        // do nothing
    }

    @Override
    public void onPlayPause() {
        // do nothing
    }

    @Override
    public void onPlayComplete() {
        // do nothing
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
            // Example: 22 then 31 leaves visibleByControls false and shownByPlayer true, so the
            // bar stays GONE; a later 21 makes it VISIBLE.
            case 31:
                shownByPlayer = true;
                if (visibleByControls) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
                break;
            case 32:
                shownByPlayer = false;
                setVisibility(GONE);
                break;
            case 21:
                visibleByControls = true;
                if (shownByPlayer) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
                break;
            case 22:
                visibleByControls = false;
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, leaving the previous text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(String.valueOf(title));
        }
    }
}
