package app.core.common.ad.log;

import android.util.Log;

/** The ad layer's log, to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    /** Logs under tag; the trailing mask and marker are the unused default-argument slots of its callers. */
    public static void info(String tag, String label, String message, Throwable error, int mask, Object marker) {
        Log.i(tag, label + " " + message, error);
    }
}
