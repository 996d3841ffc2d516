// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// the engine's log switch; the stand-in logs through android.util.Log when it is on.
package com.ss.ttvideoengine.utils;

import android.util.Log;

public final class TTVideoEngineLog {
    private static volatile boolean on;

    private TTVideoEngineLog() {
    }

    public static void turnOn(int flag, int level) {
        on = flag != 0;
    }

    public static void d(String tag, String message) {
        if (on) {
            Log.d(tag, message);
        }
    }
}
