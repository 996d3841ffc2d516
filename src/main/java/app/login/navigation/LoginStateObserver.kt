/*
 * Starts a non-silent login attempt each time a non-null ReadyEvent arrives and ignores null
 * values.
 */
package app.login.navigation

import app.login.core.callback.ReadyEvent
import app.crypto.base64.StringDecoder
import support.observe.ValueObserver

class LoginStateObserver<T>(
    val manager: LoginManager
) : ValueObserver<T> {

    override fun onChanged(state: T) {
        // A non-null value of another type throws here.
        val event = state as ReadyEvent?
        if (event != null) {
            manager.tryLogin(StringDecoder.decode(byteArrayOf(), 191))
        }
    }
}
