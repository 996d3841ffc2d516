/*
 * Runs a suspending block and prints any Throwable it throws instead of rethrowing it. The block's
 * result is discarded.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

private suspend fun <T> CoroutineScope.launchCoroutine(
    block: suspend () -> T
) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
