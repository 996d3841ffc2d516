package app.ui.base2

/**
 * 关闭加载对话框事件
 * 通知View关闭进度对话框
 */
object HideLoading : Event()
