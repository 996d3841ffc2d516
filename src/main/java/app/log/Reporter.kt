package app.log

import android.util.Log

/** Reports lines under one tag, to android.util.Log. */
class Reporter(private val tag: String) {

    fun report(message: String) {
        Log.i(tag, message)
    }

    companion object {
        @JvmStatic
        fun get(tag: String): Reporter = Reporter(tag)
    }
}
