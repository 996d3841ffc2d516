package app.award.state

import app.lib.base.core.data.cache.ItemHandle
import reactive.core.base.functions.Consumer

/**
 * A shared consumer that ignores the received item after casting it.
 */
object NoOpConsumer : Consumer<Any?> {
    override fun accept(o: Any?) {
        val item = o as ItemHandle
    }
}
