package app.ad.view.event;

import app.data.Consumer2;
import ad.databinding.LoadingBaseBinding;
import app.ui.host.model.Slot;
import app.ui.host.model.entry.RequestConfig;
import app.ads.logging.LogHelper;
import app.media.files.StorageKey;
import app.crypto.base64.Base64KeyDecoder;
import app.splash2.SplashActivity;

import java.lang.ref.SoftReference;

/**
 * Handles ad events for the splash activity: logs each event, forwards it to the
 * registered callback and then either hides the loading layout or closes the activity.
 */
public final class ActivityEventHandler implements Consumer2 {
	public final SplashActivity activity;

	public final SplashActivity.AdRequest request;

	public ActivityEventHandler(SplashActivity activity, SplashActivity.AdRequest request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public final void accept(Object p1) {
		final Slot activity2 = (Slot) p1;
		final SplashActivity activity = this.activity;
		final SplashActivity.AdRequest request = this.request;
		SplashActivity.Launcher launcher2;
		launcher2 = SplashActivity.Launcher;

		LogHelper.log(StorageKey.INSTANCE, Base64KeyDecoder.decryptBase64(new byte[0], 115),
				Base64KeyDecoder.decryptBase64(new byte[0], 139) + activity2, null, 4, null);

		// Only react while the activity is still alive.
		if (!activity.isFinishing() && !activity.isDestroyed()) {
			// Notify the external owner if it is still listening.
			final SoftReference<Consumer2<Slot<RequestConfig>>> callback = SplashActivity.callback;
			if (callback != null) {
				final Consumer2<Slot<RequestConfig>> listener = callback.get();
				if (listener != null) {
					listener.accept(activity2);
				}
			}
			// Ordinal 3 hides the loading layout; ordinals 6 and 7 close the activity.
			final int ordinal = activity2.getType().ordinal();
			if (ordinal != 3) {
				if (ordinal == 6 || ordinal == 7) {
					// Release the callback so it gets no further events.
					SplashActivity.callback = null;
					activity.finish();
				}
			} else {
				final LoadingBaseBinding binding = (LoadingBaseBinding) activity.getBinding();
				binding.loadingLayout.setVisibility(8);
				request.isVideo = true;
			}
		}
	}
}
