package app.ad.view.event;

import app.data.Consumer2;
import app.ui.host.model.entry.RequestConfig;
import app.splash2.SplashActivity;
import java.util.HashMap;

/**
 * Gives a request config a fresh map and adds the splash request's label and URL
 * when both are set.
 */
public final class PendingResultHandler implements Consumer2 {
	public final SplashActivity.AdRequest request;

	@Override
	public final void accept(Object p1) {
		final RequestConfig request = (RequestConfig) p1;
		final SplashActivity.AdRequest req = this.request;
		SplashActivity.Launcher launcher2;
		launcher2 = SplashActivity.Launcher;

		request.setExtras(new HashMap<>());

		// Attach the label and URL only when both are present.
		final String label = req.label;
		final String url = req.url;

		if (label != null && !label.isEmpty() && url != null && !url.isEmpty()) {
			request.putExtra(label, url);
		}
	}

	public PendingResultHandler(SplashActivity.AdRequest request) {
		this.request = request;
	}
}
