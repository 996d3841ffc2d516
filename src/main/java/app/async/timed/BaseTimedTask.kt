/*
 * An abstract base for tasks that record their creation time, hold a current state and a set of
 * thread-safe flags, and apply state changes on the Android main thread. transitionTo wraps the
 * new state and reason in an ActionConsumer, which runs at once on the main looper or is posted
 * there through mainHandler inside a ResultNotifier. setState only stores the state, and
 * subclasses may override it.
 */
package app.async.timed

import android.os.Handler
import android.os.Looper
import app.ad.nativeview.ActivityLauncher
import app.crypto.base64.Base64KeyDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseTimedTask : ScheduledTask() {

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Captured at construction in wall-clock milliseconds, so a task created at 1000 and queried
     * at 4500 reports elapsedTime of 3500.
     */
    val startTime = System.currentTimeMillis()
    var state = ActivityLauncher.IDLE
    /**
     * AtomicBoolean lets any thread read or set these flags; isFinished consults only finished.
     */
    val started = AtomicBoolean(false)
    val stopped = AtomicBoolean(false)
    val finished = AtomicBoolean(false)
    val cancelled = AtomicBoolean(false)
    var timedOut: AtomicBoolean = AtomicBoolean(false)
    var retried: AtomicBoolean = AtomicBoolean(false)
    var completed: AtomicBoolean = AtomicBoolean(false)
    var failed: AtomicBoolean = AtomicBoolean(false)
    var closed: AtomicBoolean = AtomicBoolean(false)

    fun isFinished(): Boolean = finished.get()

    fun elapsedTime(): Long = System.currentTimeMillis() - startTime

    /**
     * The reason defaults to empty when callers pass only a state.
     */
    fun transitionTo(newState: ActivityLauncher, reason: String = "") {
        val action = ActionConsumer(newState, this, reason)
        // Runs the transition directly on the main thread, otherwise posts it there
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.accept(true)
        } else {
            mainHandler.post(ResultNotifier(action))
        }
    }

    open fun setState(state: ActivityLauncher, reason: String) {
        this.state = state
    }

    companion object {
        // Decodes once when the class is loaded; the result is not used
        init { Base64KeyDecoder.decryptBase64(byteArrayOf(), 5) }
    }
}
