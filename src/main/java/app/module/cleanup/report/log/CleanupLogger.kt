package app.module.cleanup.report.log

import android.util.Log

/** The cleanup module's log. */
object CleanupLogger {
    private const val TAG = "CleanupLogger"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }
}
