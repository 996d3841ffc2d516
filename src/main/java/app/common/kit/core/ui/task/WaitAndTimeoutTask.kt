package app.common.kit.core.ui.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits [timeoutMillis]; if nothing has set [flag] by then, sets it and runs [onTimeout], else runs [onDone] if given.
 */
class WaitAndTimeoutTask(
    private val holder: SelectViewHolder,
    private val timeoutMillis: Long,
    private val flag: SelectViewHolder.TimeoutFlag,
    private val onTimeout: Runnable,
    private val onDone: Runnable?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        if (flag.compareAndSet(false, true)) {
            onTimeout.run()
        } else {
            onDone?.run()
        }
    }
}
