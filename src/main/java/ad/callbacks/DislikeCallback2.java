/*
 * Closes an ad when the user picks a dislike reason; showing or cancelling the dislike dialog does
 * nothing.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

/**
 * 不喜欢/关闭回调
 */
public class DislikeCallback2 implements TTAdDislike.DislikeInteractionCallback {
    public final AdParam adParam;

    public DislikeCallback2(AdParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String reason, boolean other) {
            // Only ads whose open type is "plaque" report exposure before closing; other ads go
            // straight to the close steps.
            if (this.adParam.getOpenType().equals("plaque")) {
                this.adParam.reportExposure();
            }
            AdLogger.logInfo("SHLogUtil", StringHelper.startBuilder("adParam.getPositionName() = ").append(this.adParam.getPosition()).toString());
            // The position-level close on the shared AdManager runs before the ad's own close.
            AdManager.getShared().closeYuansAd(this.adParam.getPosition());
            this.adParam.close();
    }

    @Override
    public void onCancel() {
    }
}
