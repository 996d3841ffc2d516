package app.ui.base2

/**
 * 显示加载对话框事件
 * 通知View显示进度对话框
 */
object ShowLoading : Event()
