/*
 * Ignores the delivered Boolean and, in order, runs first, decrements the shared counter, then
 * runs last.
 */
package app.splash.ads

import java.util.concurrent.atomic.AtomicInteger
import app.core.values.ValueConsumer

class CountdownCallback<T>(
    val first: Runnable,
    val counter: AtomicInteger,
    val last: Runnable
) : ValueConsumer<Boolean> {

    override fun accept(value: Boolean) {
        this.first.run()
        this.counter.decrementAndGet()
        this.last.run()
    }
}
