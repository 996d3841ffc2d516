/*
 * Queries the content provider whose authority is the app's package name plus ".p5", then closes
 * the cursor without reading it. The query makes Android start the provider's process if it is not
 * running. A null context or null cursor returns early, and any other failure is logged instead of
 * thrown.
 */
package app.pinger2;

import app.keepalive.monitor.Logger;
import app.pinging.PingerBase;
import app.StringTable;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class P5ProviderPinger extends PingerBase {
    public static void pingP5Provider(Context context) {

        if (context == null)
            return;

        try {
            Uri uri = Uri.parse("content://" + context.getPackageName() + ".p5");
            Cursor c = context.getContentResolver().query(uri, null, null, null, null);

            if (c == null)
                return;

            try {
                // Close failures are ignored, so only a failed query reaches the logger.
                c.close();
            } catch (Throwable throwable) {
            }

        } catch (Throwable e) {
            Logger.logErrorWithCause(StringTable.getErrorTag(), e);
        }
    }
}
