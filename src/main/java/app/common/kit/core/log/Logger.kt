package app.common.kit.core.log

import android.util.Log

/** The page kit's log. */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("PageKit", message)
    }
}
