package app.common.kit.core.base.support

import android.util.Log

/** A runnable whose work ([safeRun]) can't crash its caller: what it throws is logged. */
abstract class SafeRunnable : Runnable {
    abstract fun safeRun()

    override fun run() {
        try {
            safeRun()
        } catch (e: Throwable) {
            Log.w("SafeRunnable", e)
        }
    }
}
