package requestParams.core.hooks

interface ErrorCallback {
    fun onError(message: String?, e: Exception?)
}
