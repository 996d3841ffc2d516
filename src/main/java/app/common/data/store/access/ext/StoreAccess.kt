package app.common.data.store.access.ext

import app.base.lib.common.service.store.RouteParamStore

/** Reads a value that was registered in a route parameter store. */
object StoreAccess {
    @JvmStatic
    fun readValue(store: RouteParamStore?, key: String): Any? = store?.get(key)
}
