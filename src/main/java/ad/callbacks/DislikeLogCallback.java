/*
 * Relays dislike-dialog events to one ad. Showing the dialog marks the ad shown, and cancelling
 * only logs. Picking a reason asks the manager to close that ad's banner and then logs the chosen
 * message id.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.KOMM;

public class DislikeLogCallback implements TTAdDislike.DislikeInteractionCallback {
    public final HeadlineAdManager manager;
    public final AdParam       ad;

    public DislikeLogCallback(HeadlineAdManager manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onShow() {
        ad.markShown();
    }

    @Override
    public void onCancel() {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- ");
    }

    @Override
    public void onSelected(int i, String msgId, boolean b) {
        manager.closeBanner(ad);
        StringHelper.logJoined("HeadlineExpress      setDislikeCallback   onSelected ---  value = ", msgId, KOMM.TAG);
    }
}
