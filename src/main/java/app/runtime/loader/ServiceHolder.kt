package app.runtime.loader

/** Keeps the application's [RequestConfig] and its label once the initializer has attached. */
class ServiceHolder {
    var helper: RequestConfig? = null
    var label: String = ""

    companion object {
        private val instance = ServiceHolder()

        @JvmStatic
        fun get() = instance
    }
}
