package app.ads.core.placement.logging

import android.util.Log

/** Logs [message] under this tag, after [step]. */
fun String.logDebug(step: String, message: String) {
    Log.d(this, "$step $message")
}

/** Logs a warning [message] under this tag, after [step]. */
fun String.logWarn(step: String, message: String) {
    Log.w(this, "$step $message")
}
