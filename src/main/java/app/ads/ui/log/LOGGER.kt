package app.ads.ui.log

import android.util.Log

/** The ad screens' debug log, to android.util.Log. */
object LOGGER {
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
