package app.router.lifecycle

import app.feed.api.callback.AdLogger
import app.router.ActivityLauncher
import app.task.call.RouteContinuation
import app.task.call.SuspendRoute
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class SuspendRouteCall(
    private val launcher: ActivityLauncher,
    private val block: (Continuation<Any?>) -> Unit
) : SuspendRoute() {

    // Runs the block on the launcher's executor and suspends until it resumes the continuation.
    override suspend fun route(): Any? = suspendCoroutine { continuation ->
        val routeContinuation = RouteContinuation(continuation)
        AdLogger.launcherExecutor(launcher).post {
            // route() stays suspended until the block resumes routeContinuation. If the block
            // never resumes it, the caller never continues.
            block(routeContinuation)
        }
    }
}
