/*
 * Receives the dislike dialog's callbacks for one ad slot of a HeadlineAdManager. Choosing a
 * reason logs it and asks the manager to close that slot's container, cancelling only logs, and
 * the dialog appearing marks the slot as shown.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.KOMM;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
	public DislikeCallback(HeadlineAdManager host, AdParam info) {
		this.host = host;
		slot = info;
	}

	@Override
	public void onSelected(int position, String value, boolean enforce) {
		StringHelper.logWithTag("HeadlineExpress      Msg dislike selected :", value, KOMM.TAG);
		host.closeContainer( slot);
	}

	@Override
	public void onCancel() {
		AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      Msg dislike cancel");
	}

	@Override
	public void onShow() {
		slot.markShown();
	}

	public final HeadlineAdManager host;
	public final AdParam slot;
}
