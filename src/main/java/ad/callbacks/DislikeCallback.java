package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.AdLogTags;

/**
 * Dislike handling for express ads. Choosing a reason closes the slot's container, cancel only
 * logs, and showing the dialog marks the slot shown.
 */
public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
	public DislikeCallback(HeadlineExpressManager host, AdParam info) {
		this.host = host;
		slot = info;
	}

	@Override
	public void onSelected(int position, String value, boolean enforce) {
		StringHelper.logWithTag("HeadlineExpress      Msg dislike selected :", value, AdLogTags.TAG);
		host.closeContainer( slot);
	}

	@Override
	public void onCancel() {
		AdLogger.logInfo(AdLogTags.TAG, "HeadlineExpress      Msg dislike cancel");
	}

	@Override
	public void onShow() {
		slot.markShown();
	}

	public final HeadlineExpressManager host;
	public final AdParam slot;
}
