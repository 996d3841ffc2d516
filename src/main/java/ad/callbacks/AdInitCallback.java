/*
 * Receives the ad SDK's init result and records it on AdManager2 under the "Headline" key: true on
 * success, false on failure; the failure code and message go no further than this class.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.manager.loader.AdManager2;
import app.feed.api.callback.AdLogger;
import lqd.zc.dq.KOMM;

public class AdInitCallback implements TTAdSdk.InitCallback {
    @Override
    public void success() {
        AdLogger.logInfo(KOMM.TAG, "ADHeadLineAPI init success");
        AdManager2.getInstance().setADInitState(true, "Headline");
    }

    @Override
    public void fail(int i, String s) {
        AdLogger.logInfo(KOMM.TAG, "ADHeadLineAPI init fail");
        AdManager2.getInstance().setADInitState(false, "Headline");
    }
}
