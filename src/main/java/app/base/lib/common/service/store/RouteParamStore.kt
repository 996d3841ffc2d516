package app.base.lib.common.service.store

/** The parameters handed to a routed page or service, kept under a key until it is opened; a store may sit on a parent. */
class RouteParamStore(private val parent: RouteParamStore?) {
    private val params = HashMap<String, Any?>()

    @Synchronized
    fun register(key: String, value: Any?) {
        params[key] = value
    }

    /** The value registered under the key, here or in the parent store. */
    @Synchronized
    fun get(key: String): Any? = params[key] ?: parent?.get(key)

    companion object {
        @JvmStatic
        var instance: RouteParamStore? = null
    }
}
