/*
 * Adds a suspend extension named invoke to AdError2 that only calls its execute method.
 */
package app.steps

import core.ads.load.timeout.error.step.AdError2

suspend fun AdError2.invoke() {
    execute()
}
