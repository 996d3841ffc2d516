/*
 * Click handler for ErrorLayer: it hides replayLayout, then forwards the click to onReplayClick
 * when that listener is set.
 */
package app.player.layer.control;

import android.view.View;

// 隐藏布局的点击监听器
public class HideControlsClickListener implements View.OnClickListener {
    public final ErrorLayer container;

    public HideControlsClickListener(ErrorLayer container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        container.replayLayout.setVisibility(View.GONE);
        if (container.onReplayClick != null) {
            container.onReplayClick.onClick(v);
        }
    }
}
