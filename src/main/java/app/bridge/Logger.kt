package app.bridge

import android.util.Log

/** The bridge's log (image saving): each line goes to the Android log. */
class Logger private constructor() {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "Bridge"
        private val instance = Logger()

        @JvmStatic
        fun instance(): Logger = instance
    }
}
