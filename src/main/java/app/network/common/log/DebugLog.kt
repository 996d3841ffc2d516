package app.network.common.log

import android.util.Log

/** The network receiver's debug log: the receiver string is the tag. */
object DebugLog {
    fun String.debug(message: String) {
        Log.d(this, message)
    }
}
