package app.bridge

import android.util.Log

/** The bridge's download log: each line goes to the Android log. */
class AdLogger private constructor() {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "AdLogger"
        private val instance = AdLogger()

        @JvmStatic
        fun getInstance(): AdLogger = instance
    }
}
