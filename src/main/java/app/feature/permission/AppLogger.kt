package app.feature.permission

import android.util.Log

/** The log calls of the traffic formatter, to android.util.Log. */
object AppLogger {

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
