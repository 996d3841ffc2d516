package app.common.kit.core.base.support

/**
 * The parameters handed to a page that opens: one map per page name. [select] picks the page, [set] gives its map
 * (the opener fills it, the page reads it).
 */
class ViewBinder(@Suppress("UNUSED_PARAMETER") owner: Any?) {
    private val params = HashMap<String, MutableMap<String, Any?>>()
    private var selected = ""

    fun select(name: String) {
        selected = name
    }

    fun current(): MutableMap<String, Any?> = params.getOrPut(selected) { HashMap() }

    companion object {
        @JvmStatic
        var instance: ViewBinder? = null

        /** The selected page's parameters (the store is created on first use). */
        @JvmStatic
        fun set(): MutableMap<String, Any?> {
            val binder = instance ?: ViewBinder(null).also { instance = it }
            return binder.current()
        }
    }
}
