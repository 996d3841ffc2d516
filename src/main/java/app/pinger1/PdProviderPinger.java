/*
 * Queries the content provider whose authority is the app's package name plus ".pd" and closes the
 * cursor at once, so nothing is read from it. Querying a provider makes Android start that
 * provider's process if it is not already running. Any failure is logged rather than thrown, so
 * callers never see an exception.
 */
package app.pinger1;

import app.keepalive.monitor.Logger;
import app.pinging.PingerBase;
import app.StringTable;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class PdProviderPinger extends PingerBase {
    public static void pingPdProvider(Context context) {

        if (context == null)
            return;

        try {
            Uri uri = Uri.parse("content://" + context.getPackageName() + ".pd");
            Cursor c = context.getContentResolver().query(uri, null, null, null, null);

            // A null cursor means the provider returned nothing or could not be resolved, so there
            // is nothing to close.
            if (c == null)
                return;

            try {
                // A failed close is swallowed here so that it is not logged as a failed ping.
                c.close();
            } catch (Throwable throwable) {
                // ignored
            }

        } catch (Throwable e) {
            Logger.logErrorWithCause(StringTable.getErrorTag(), e);
        }
    }
}
