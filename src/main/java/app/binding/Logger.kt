package app.binding

import android.util.Log

/** The app's log of lines and events, to android.util.Log. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logEvent(message: String, map: Map<String, String>) {
        Log.i(TAG, "$message $map")
    }
}
