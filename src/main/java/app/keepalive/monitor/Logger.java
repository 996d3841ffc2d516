package app.keepalive.monitor;

import android.util.Log;

/** The keep-alive pingers' log, which no file declared: a failure is logged with its cause, never thrown. */
public final class Logger {
    private Logger() {
    }

    public static void logErrorWithCause(String tag, Throwable cause) {
        Log.e(tag, String.valueOf(cause), cause);
    }
}
