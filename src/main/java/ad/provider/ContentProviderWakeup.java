/*
 * Wakes the app's own content provider by querying it once. The returned rows are never read, and
 * the cursor is closed.
 */
package ad.provider;

import app.keepalive.monitor.Logger;
import app.StringTable;

import flexbox.wakeup.WakeupBase;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ContentProviderWakeup extends WakeupBase {

	// Queries the app's own ".ps" content provider; a failure is only logged.
	public static void wakeUpProvider(Context context){
		// A null context returns at once, with nothing logged.
		if (context == null){
			return;
		}
		Cursor cursor = null;
		try {
			final String subAuthority = "ps";
			// The authority is the package name plus ".ps", so the query targets only this app's
			// own provider.
			Uri uri = Uri.parse("content://" + context.getPackageName() + "." + subAuthority);
			cursor = context. getContentResolver().query(uri, null, null, null, null);

			if (cursor == null){
				return;
			}
		} catch (Throwable throwable) {
			Logger.logErrorWithCause(StringTable.getEntry29(), throwable);
		} finally {
			// The finally block closes the cursor on every path, including early returns. Errors
			// from close are swallowed so that they cannot escape.
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable ignore) {

				}

			}
		}
	}
}
