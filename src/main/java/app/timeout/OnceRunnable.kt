/*
 * Calls the subclass's execute at most once, no matter how many threads call run.
 */
package app.timeout

abstract class OnceRunnable : Runnable {
    @Volatile
    private var ran = 0

    final override fun run() {
        if (ran > 0) return

        synchronized(this) {
            // Checked again under the lock, so two threads that both passed the first check cannot
            // both execute.
            if (ran > 0) return
            ran++
        }

        execute()
    }

    abstract fun execute()
}
