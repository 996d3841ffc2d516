/*
 * Receives full-screen video load results for one ad slot and reports them on that slot's AdParam.
 * A load error passes the numeric code on as a string. A successful load records the request id,
 * reports the load, and stores the ad in the cache's videoAds map under the slot id. Caching with
 * an ad reports onLoaded.
 */
package ad.callbacks;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import lqd.zc.dq.KOMM;

public class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
	@Override
	public void onError(int code, String msg) {
		AdLogger.logError(KOMM.TAG, "HeadlinePlaqueVideo  errorCode" + code  + "loadVideo : onError" + msg);
		slot.onLoadFailed( "", "", String.valueOf(code), msg);
	}

	@Override
	public void onFullScreenVideoCached() {
	}

	@Override
	public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
		AdLogger.logError(KOMM.TAG, "HeadlinePlaqueVideo  loadInterstitial : onFullScreenVideoCached 有参数");
		slot.onLoaded();
	}

	@Override
	public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
		// The request id is copied only when the ad, its extra-info map and a non-empty id are all
		// present.
		if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
			slot.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
		}
		slot.onBannerLoaded();
		AdLogger.logError(KOMM.TAG, "HeadlinePlaqueVideo  loadInterstitial : onIsReady");
		// The ad is stored even when it is null, since only the request-id step above checks it.
		host.videoAds.put(slot.getId(), ad);
	}

	public final FullScreenVideoCache host;
	public final AdParam slot;

	public FullScreenVideoListener(FullScreenVideoCache host, AdParam info) {
		this.host = host;
		this.slot = info;
	}
}
