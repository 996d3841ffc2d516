/*
 * Logs the helper's network timeout, suspends for that timeout, then asks the helper for a silent
 * login attempt.
 */
package app.login.navigation

import app.device.support.PairLogger
import kotlinx.coroutines.delay
import app.crypto.base64.StringDecoder

class SdkInitCoroutine(private val helper: LoginManager) {

    suspend fun run() {
        val timeout = helper.getNetworkTimeout()
        PairLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 41),
            StringDecoder.decode(byteArrayOf(), 90) + timeout
        )
        // If the calling coroutine is cancelled during this wait, the login attempt below never
        // runs.
        delay(timeout)
        helper.tryLogin(
            from = StringDecoder.decode(byteArrayOf(), 164),
            silent = true
        )
    }
}
