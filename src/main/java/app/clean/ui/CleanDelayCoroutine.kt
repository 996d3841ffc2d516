/*
 * Suspends the calling coroutine for 700 milliseconds without blocking its thread, then returns
 * true.
 */
package app.clean.ui

import kotlinx.coroutines.delay

internal suspend fun cleanDelayCoroutine(): Boolean {
    delay(700)
    return true
}
