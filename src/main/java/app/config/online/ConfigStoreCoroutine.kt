/*
 * Suspends while it writes the given config into the session manager instance.
 */
package app.config.online

/** 保存拉取到的配置。 */
internal suspend fun storeConfig(response: ProxyConfig) {
    SessionManager.store(SessionManager.instance, response)
}
