package app.logging.core.writer.output

import android.util.Log

/** The app's info log. */
object Logx {
    private const val TAG = "Logx"

    fun info(message: String) {
        Log.i(TAG, message)
    }
}
