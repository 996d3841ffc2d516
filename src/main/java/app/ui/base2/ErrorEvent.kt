package app.ui.base2

/**
 * 错误事件
 * 包含错误消息内容
 * @property message 错误消息，可为空
 */
class ErrorEvent(val message: String?) : Event()
