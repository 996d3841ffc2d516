package app.splash.ad.ui

import app.data.Consumer2
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the first action, counts down, then runs the second action.
 */
class SequentialCallback<T>(
    val firstAction: Runnable,
    val pendingCount: AtomicInteger,
    val secondAction: Runnable
) : Consumer2<Boolean> {
    override fun accept(value: Boolean?) {
        firstAction.run()
        pendingCount.decrementAndGet()
        secondAction.run()
    }
}
