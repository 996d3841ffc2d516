// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// The SDK's logger (the app calls it by this short name): writes a debug line.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
