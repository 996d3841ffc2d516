package app.cache2

import android.util.Log

/** The app's plain log, to android.util.Log. */
object Logger {
    private const val TAG = "app"

    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    fun info(name: String, message: String) {
        Log.i(TAG, "$name,$message")
    }

    @JvmStatic
    fun log(name: String, message: String) {
        Log.d(TAG, "$name,$message")
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
