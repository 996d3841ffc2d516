/*
 * Deferred logging setup: run builds an XlogInitializer, whose constructor does all the
 * configuring, then sets the log level to debug when isDebug is true and to info otherwise,
 * matching the level the appender was opened with.
 */
package app.log3;

import android.content.Context;

import com.tencent.mars.xlog.Log;

public final class LogSetupTask implements Runnable {

    public final Context context;
    public final String namePrefix;
    public final boolean isDebug;

    @Override
    public final void run() {
        Context context = this.context;
        String namePrefix = this.namePrefix;
        boolean isDebug = this.isDebug;
        new XlogInitializer(context, namePrefix, isDebug);
        if (isDebug) {
            // debug
            Log.setLevel(1, true);
        } else {
            // info
            Log.setLevel(2, true);
        }
    }

    public LogSetupTask(Context context, String namePrefix, boolean isDebug) {
        this.context = context;
        this.namePrefix = namePrefix;
        this.isDebug = isDebug;
    }
}
