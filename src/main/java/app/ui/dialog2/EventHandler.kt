package app.ui.dialog2

/**
 * 事件处理器接口
 * 定义对话框事件的回调方法
 */
interface EventHandler {

    /**
     * 展示进度
     */
    fun onShowLoading()

    /**
     * 加载完成
     */
    fun onHideLoading()

    /**
     * 列表为空
     */
    fun onEmpty()

    /**
     * 重试
     */
    fun onRetry()

    /**
     * 点击事件
     */
    fun onClick()

    /**
     * 关闭事件
     */
    fun onClose()

    /**
     * 错误消息回调
     * @param errorMessage 错误消息内容
     */
    fun onError(errorMessage: String)
}
