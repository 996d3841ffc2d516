/*
 * Suspending task step that waits 700 ms, then reports success.
 */
package app.clean.report

import kotlinx.coroutines.delay

class CleanDelayAction : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700L)
        return true
    }
}
