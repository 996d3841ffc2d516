package app.router.lifecycle

import app.feed.api.callback.AdLogger
import app.base.BaseActivity
import app.task.call.RouteContinuation
import app.task.call.SuspendRoute
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * This is the same as SuspendRouteCall, except that it posts to the activity's executor instead of
 * the launcher's.
 */
class RouteCallSuspend(
    private val activity: BaseActivity,
    private val block: (Continuation<Any?>) -> Unit
) : SuspendRoute() {

    // Runs the block on the activity's executor and suspends until it resumes the continuation.
    override suspend fun route(): Any? {
        return suspendCoroutine { continuation ->
            val routeContinuation = RouteContinuation(continuation)
            AdLogger.activityExecutor(activity).post {
                // The block must resume routeContinuation, or route() never returns.
                block(routeContinuation)
            }
        }
    }
}
