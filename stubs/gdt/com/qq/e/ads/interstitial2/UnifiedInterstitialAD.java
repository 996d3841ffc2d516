// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// An interstitial (half or full screen). Loading reports received, cached and rendered; showing lays
// the placeholder over the activity (opened, exposed); a full-screen ad "plays" it as a video and
// rewards when it ends; closing reports closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;

import java.util.HashMap;
import java.util.Map;

import standin.ad.AdClock;
import standin.ad.AdOverlay;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        this.mediaListener = listener;
    }

    public void setRewardListener(ADRewardListener listener) {
        this.rewardListener = listener;
    }

    public void loadAD() {
        loaded = true;
        if (listener != null) {
            AdClock.post(listener::onADReceive, listener::onVideoCached, listener::onRenderSuccess);
        }
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return loaded;
    }

    public void show() {
        show(activity);
    }

    public void show(Activity where) {
        UnifiedInterstitialADListener l = listener;
        AdOverlay.showInterstitial(where, () -> {
            if (l != null) {
                l.onADOpened();
                l.onADExposure();
            }
        }, () -> {
            if (l != null) {
                l.onADClosed();
            }
        });
    }

    public void showFullScreenAD(Activity where) {
        UnifiedInterstitialADListener l = listener;
        UnifiedInterstitialMediaListener m = mediaListener;
        AdOverlay.playVideo(where, () -> {
            if (l != null) {
                l.onADOpened();
                l.onADExposure();
            }
            if (m != null) {
                m.onVideoInit();
                m.onVideoReady(AdClock.VIDEO_MS);
                m.onVideoStart();
            }
        }, () -> {
            if (m != null) {
                m.onVideoComplete();
            }
            if (rewardListener != null) {
                Map<String, Object> info = new HashMap<>();
                info.put("transId", "stand-in");
                rewardListener.onReward(info);
            }
        }, () -> {
            if (l != null) {
                l.onADClosed();
            }
        });
    }

    public void showAsPopupWindow(Activity where) {
        show(where);
    }

    @Override
    public void destroy() {
        mediaListener = null;
        rewardListener = null;
    }
}
