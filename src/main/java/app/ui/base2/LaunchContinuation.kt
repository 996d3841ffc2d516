package app.ui.base2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * [ScalePresenter] 协程启动体
 *
 * 执行前投递 [ShowLoading]，执行成功后投递 [HideLoading]；
 * 协程被取消时交给 [onError]，其余异常投递 [ErrorEvent]。
 *
 * @property presenter 关联的 [ScalePresenter] 实例，提供 callbacks 进行 UI 事件投递
 * @property block 待执行的 suspend 挂起代码块
 * @property onError 协程被取消时的可选回调
 * @property scope 协程执行域，作为 [block] 的接收者
 */
internal class LaunchContinuation(
    private val presenter: ScalePresenter,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onError: ((Throwable) -> Unit)?,
    private val scope: CoroutineScope
) {
    /**
     * 执行协程代码块并投递加载状态事件
     */
    suspend fun launch() {
        try {
            // 投递 ShowLoading 事件，指示前端展示加载动画
            presenter.callbacks.postValue(ShowLoading)
            // 执行挂起代码块
            this.block.invoke(scope)
            // 投递 HideLoading 事件，指示前端隐藏加载动画
            presenter.callbacks.postValue(HideLoading)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private fun handleError(e: Exception) {
        if (e is CancellationException)
            onError?.invoke(e)
        else presenter.callbacks.postValue(ErrorEvent(e.message))
    }
}
