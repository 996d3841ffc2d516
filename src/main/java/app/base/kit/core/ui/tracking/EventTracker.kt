package app.base.kit.core.ui.tracking

import app.base.lib.common.service.store.RouteParamStore

/** Where a routed page finds the parameters it was opened with: the route parameter store (null before any route). */
object EventTracker {
    @JvmStatic
    fun get(): RouteParamStore? = RouteParamStore.instance
}
