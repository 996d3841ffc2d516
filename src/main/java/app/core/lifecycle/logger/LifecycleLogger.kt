package app.core.lifecycle.logger

/** The activity lifecycle's logger; its lines are written by [app.core.lifecycle.ext.logging.info]. */
object LifecycleLogger {
    const val TAG = "lifecycle"
}
