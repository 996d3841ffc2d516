package ad.status

/**
 * Callback set for ad lifecycle events: loading, load success, error with optional message, click,
 * close, dismiss and cancel. StatusDispatcher drives it from ad statuses.
 */
interface AdStatusListener {
    /**
     * 取消了广告
     */
    fun onCancel()

    /**
     * 开始加载
     */
    fun onLoading()

    /**
     * 关闭了广告
     */
    fun onDismiss()

    /**
     * 用户点击了广告
     */
    fun onClick()

    /**
     * 用户关闭了广告
     */
    fun onClose()

    /**
     * 加载错误
     */
    fun onError(errorMsg: String?)

    /**
     * 加载成功
     */
    fun onLoadSuccess()
}
