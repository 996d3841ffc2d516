// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// A rewarded video: loading reports loaded and cached; showing "plays" the placeholder over the
// activity, and when it ends the video is complete and rewarded, then the ad closes.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

import java.util.HashMap;
import java.util.Map;

import standin.ad.AdClock;
import standin.ad.AdOverlay;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        if (listener != null) {
            AdClock.post(listener::onADLoad, listener::onVideoCached);
        }
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        shown = true;
        RewardVideoADListener l = listener;
        if (l == null) {
            AdOverlay.playVideo(activity, () -> { }, () -> { }, () -> { });
            return;
        }
        AdOverlay.playVideo(activity, () -> {
            l.onADShow();
            l.onADExpose();
        }, () -> {
            l.onVideoComplete();
            Map<String, Object> info = new HashMap<>();
            info.put("transId", "stand-in");
            l.onReward(info);
        }, l::onADClose);
    }

    @Override
    public void destroy() {
    }
}
