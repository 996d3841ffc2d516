package app.feed.sdk.api.core.logging;

import android.util.Log;

/** The feed SDK's log, to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
