package app.core.lifecycle.ext.logging

import android.util.Log
import app.core.lifecycle.logger.LifecycleLogger

/** Logs a line of the activity lifecycle. */
fun LifecycleLogger.info(name: String, message: String) {
    Log.i(LifecycleLogger.TAG, "$name,$message")
}
