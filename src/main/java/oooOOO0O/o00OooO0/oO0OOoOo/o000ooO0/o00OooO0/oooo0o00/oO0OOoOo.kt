package oooOOO0O.o00OooO0.oO0OOoOo.o000ooO0.o00OooO0.oooo0o00

import android.util.Log

/** Shrunk name of the workers' tagged log: o00(tag) gives a printer; o00OooO0(message) logs under the default tag. */
object oO0OOoOo {
    private const val TAG = "AppProxy"

    @JvmStatic
    fun o00(tag: String): Printer = Printer(tag)

    @JvmStatic
    fun o00OooO0(message: String) {
        Log.i(TAG, message)
    }

    /** o000ooO0 logs at debug level, oOoo0o0O at info level, o00 at warning level. */
    class Printer(private val tag: String) {
        fun o000ooO0(message: String) {
            Log.d(tag, message)
        }

        fun oOoo0o0O(message: String) {
            Log.i(tag, message)
        }

        fun o00(message: String) {
            Log.w(tag, message)
        }
    }
}
