package app.news.detail;

import android.view.View;

public class VisibilityToggleListener implements View.OnClickListener {

    public final NewsDetailVideoFragment state;

    /**
     * 构造函数
     *
     * @param state 状态
     */
    public VisibilityToggleListener(final NewsDetailVideoFragment state) {
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        state.adLayout1.setVisibility(View.GONE);
        // The ad layout always hides, and the close button shows only when the fragment is not in
        // fullscreen.
        state.closeButton.setVisibility(!state.isFullscreen ? View.VISIBLE : View.GONE);
    }
}
