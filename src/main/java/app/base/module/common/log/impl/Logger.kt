package app.base.module.common.log.impl

import android.util.Log

/** The app proxy's module log: each line goes to the Android log under its tag. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
