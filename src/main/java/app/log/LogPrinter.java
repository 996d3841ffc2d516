/*
 * Writes a message to android.util.Log at the requested priority under a prefixed tag, gated by an
 * enabled flag.
 */
package app.log;

import android.util.Log;

import app.util.bytes2.StringHelper;

public class LogPrinter {

    public boolean enabled = true;

    public void print(int priority, String tag, String msg,
                      Throwable throwable) {
        // With enabled false, output depends on Log.isLoggable for the prefix tag, which follows
        // the system log-level setting for that tag.
        if (this.enabled || Log.isLoggable("DNSDK-", priority)) {
            tag=StringHelper.concat("DNSDK-", tag);
            switch (priority) {
                case Log.VERBOSE:
                    Log.v(tag, msg,throwable);
                    break;
                case Log.DEBUG:
                    Log.d(tag, msg,throwable);
                    break;
                case Log.INFO:
                    Log.i(tag, msg,throwable);
                    break;
                case Log.WARN:
                    Log.w(tag, msg,throwable);
                    break;
                case Log.ERROR:
                    Log.e(tag, msg,throwable);
                    break;
                // An unrecognised priority, such as Log.ASSERT, falls back to info level and drops
                // the throwable.
                default:
                    Log.i(tag, msg);
            }
        }

    }


}
