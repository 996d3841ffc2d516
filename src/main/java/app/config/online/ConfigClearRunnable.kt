/*
 * Each run sets the session manager's cached status to null.
 */
package app.config.online

import reactive.base.core.functions.ActionCallback

internal object ConfigClearRunnable : ActionCallback {
    override fun run() { SessionManager.statusCache = null }
}
