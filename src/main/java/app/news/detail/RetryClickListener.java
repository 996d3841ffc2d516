/*
 * On click, retries playback only when the network is connected; otherwise it shows a no-network
 * toast and leaves the player as it is. Unlike a replay, playPosition and logger flags are kept,
 * so playback resumes from the stored position.
 */
package app.news.detail;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.ui.support.ToastUtils;
import solvevik.utils.SolveVikUtils;

public class RetryClickListener implements View.OnClickListener {

    public final NewsDetailVideoFragment state;

    /**
     * 构造函数
     *
     * @param state 状态
     */
    public RetryClickListener(final NewsDetailVideoFragment state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // The global application context is used for both the connectivity check and the toast
        // text.
        Context context = SolveVikUtils.appContext;
        if (!SolveVikUtils.isNetworkConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.ttdp_str_no_network_tip), DPToastType.NONE);
            return;
        }

        state.videoPlayer.release();
        state.videoPlayer.initPlayer();
        state.videoPlayer.setLooping(false);

        state.startPlay();
    }
}
