package oooOOO0O.oOoo0o0O.o000ooO0.o000ooO0

import app.cache2.AppProxy
import app.media.files.ApplicationHolder

/** Shrunk name of the app proxy's state: oOoo0o0O_3 is whether its online start is on; o00O0o0 gives its start time. */
object o00OooO0 {
    @JvmStatic
    val oOoo0o0O_3: Boolean
        get() = AppProxy.canStart()

    /** oOooOooo() is the instance; oO0OOoOo() the time the app was first installed, in milliseconds. */
    class o00O0o0 private constructor() {
        fun oO0OOoOo(): Long {
            val context = ApplicationHolder.application
            return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        }

        companion object {
            private val instance = o00O0o0()

            @JvmStatic
            fun oOooOooo(): o00O0o0 = instance
        }
    }
}
