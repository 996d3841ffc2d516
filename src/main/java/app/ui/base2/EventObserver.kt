/*
 * Observer that turns presenter events into actions on the fragment. ShowLoading and HideLoading
 * only check that the listener is non-null. An ErrorEvent is logged under the fragment's class
 * name and then shown through showMessage. Any other event is ignored.
 */
package app.ui.base2

import androidx.lifecycle.Observer
import app.log3.LogManager
import java.util.Objects

/**
 * 事件观察者
 * 监听ScalePresenter中的事件并更新UI
 *
 * @param listener 基础Fragment实例
 */
class EventObserver(private val listener: BaseFragment) : Observer<Event> {
    override fun onChanged(t: Event) {
        when (t) {
            ShowLoading -> {
                // 显示加载对话框
                Objects.requireNonNull(listener)
            }
            HideLoading -> {
                // 隐藏加载对话框
                Objects.requireNonNull(listener)
            }
            is ErrorEvent -> {
                // 显示错误消息
                Objects.requireNonNull(listener)
                val message = t.message
                // If the message is null, nothing is logged and nothing is shown.
                message?.let { errorMessage ->
                    LogManager.getLogger(listener.javaClass.simpleName).error(errorMessage)
                    listener.showMessage(errorMessage)
                }
            }
            else -> {}
        }
    }
}
