/*
 * Waits for the gate's computed timeout, logging its value, and then calls tryStart with a decoded
 * string and true.
 */
package app.startup.gate

import app.crash.LogUtil
import kotlinx.coroutines.delay
import app.crypto.base64.StringDecoder

suspend fun sdkInitCoroutine(checker: StartupGate) {
    val timeout = checker.computeTimeoutMillis()
    LogUtil.logError(StringDecoder.decode(byteArrayOf(), 192),
        StringDecoder.decode(byteArrayOf(), 62) + timeout)
    // The delay suspends without blocking, and if the coroutine is cancelled here, tryStart is
    // never reached.
    delay(timeout)
    checker.tryStart(StringDecoder.decode(byteArrayOf(), 17), true)
}
