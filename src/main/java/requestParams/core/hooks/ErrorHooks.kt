package requestParams.core.hooks

/** Where errors that code catches and keeps going after are reported; the initializer sets the callback. */
object ErrorHooks {
    @JvmStatic
    var callback: ErrorCallback? = null
}
