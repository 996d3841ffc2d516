/*
 * Runs a suspending block and prints any Throwable it throws instead of rethrowing it.
 */
package app.network.api

suspend inline fun launchContinuation(crossinline block: suspend () -> Unit) {
    try {
        block()
    } catch (th: Throwable) {
        th.printStackTrace()
    }
}
