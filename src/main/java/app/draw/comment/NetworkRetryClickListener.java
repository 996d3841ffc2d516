/*
 * Handles a retry tap on an ad video. With no network it only shows the no-network toast;
 * otherwise it points the ad's player at its source again and starts the loading bar animation.
 */
package app.draw.comment;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import app.ui.support.ToastUtils;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;

public class NetworkRetryClickListener implements View.OnClickListener {
    public final AdCenter playerInfo;
    public final AdInfo adData;

    public NetworkRetryClickListener(AdCenter playerInfo, AdInfo adData) {
        this.playerInfo = playerInfo;
        this.adData = adData;
    }

    @Override
    public void onClick(View v) {
        Context appContext = SolveVikUtils.appContext;
        if (!SolveVikUtils.isNetworkConnected(appContext)) {
            ToastUtils.show(appContext, appContext.getString(R.string.ttdp_str_no_network_tip), DPToastType.NONE);
        } else {
            DPPlayerView playerView = playerInfo.playerView;
            // The player is stopped before setUrl.
            playerView.stop();
            // bidInfo is used as the player source when present, otherwise videoInfo.
            if (adData.bidInfo != null) {
                playerView.setUrl(adData.bidInfo);
            } else {
                playerView.setUrl(adData.videoInfo);
            }
            // The animation runs only on the connected branch, after the new source is set.
            playerInfo.startLineBarAnimation();
        }
    }
}
