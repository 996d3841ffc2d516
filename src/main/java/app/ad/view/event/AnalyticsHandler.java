/*
 * A shared consumer casts each event to Slot and writes one log line that ends with the slot's
 * string form.
 */
package app.ad.view.event;

import app.data.Consumer2;
import app.ui.host.model.Slot;
import app.ads.logging.LogHelper;
import app.crypto.base64.Base64KeyDecoder;
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;

/**
 * Logs every ad event it receives.
 */
public final class AnalyticsHandler implements Consumer2 {
	/**
	 * The handler keeps no state, so one instance serves every caller.
	 */
	public static final AnalyticsHandler INSTANCE = new AnalyticsHandler();

	@Override
	public final void accept(Object p1) {
		final Slot slot = (Slot) p1;

		final CalendarAdapter.Companion saveFunction = CalendarAdapter.Companion;
		LogHelper.log(AdDefaults.INSTANCE, Base64KeyDecoder.decryptBase64(new byte[0], 38),
				oO0OOOO0.oOo00OO(new byte[0], 68) + slot, null, 4, null);
	}
}
