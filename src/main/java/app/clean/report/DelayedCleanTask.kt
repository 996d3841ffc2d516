/*
 * Suspends the calling coroutine for 700 ms, then always returns true.
 */
package app.clean.report

import kotlinx.coroutines.delay

suspend fun runDelayedClean(): Boolean {
    delay(700)
    return true
}
