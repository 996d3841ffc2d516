package oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0

import app.binding.EventDispatcher

/** Shrunk name of the statistics reporter: o00OooO0.o00OooO0(event) reports the event through the app's reporter. */
object o0oOooo_2 {
    @JvmField
    val o00OooO0 = Reporter()

    class Reporter {
        fun o00OooO0(event: String) {
            EventDispatcher.report(event)
        }
    }
}
