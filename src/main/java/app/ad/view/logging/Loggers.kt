package app.ad.view.logging

import android.util.Log

/** The ad views' logs: LIFECYCLE logs the activity lifecycle events that ActivityTracker sees. */
object Loggers {
    @JvmField
    val LIFECYCLE = Printer("Lifecycle")

    /** The news pages' log. */
    @JvmField
    val main = Printer("Main")

    class Printer(private val tag: String) {
        fun log(event: String, message: String) {
            Log.d(tag, "$event $message")
        }
    }
}
