/*
 * Hands the held config response to the session manager's store call, along with its shared
 * instance.
 */
package app.config.online

import app.config.online.ProxyConfig as ConfigResponse

internal class OnlineConfigUpdateCoroutine(private val _ConfigResponse: ConfigResponse) {
    operator fun invoke() {
        SessionManager.store(SessionManager.instance, _ConfigResponse)
    }
}
