package app.cache3

import shared.core.util.functions.ItemConsumer
import java.util.concurrent.CopyOnWriteArrayList

/** The registered callbacks; forEach hands each one to the consumer. */
class CallbackRegistry<T> {
    private val callbacks = CopyOnWriteArrayList<T>()

    fun add(callback: T) {
        callbacks.addIfAbsent(callback)
    }

    fun remove(callback: T) {
        callbacks.remove(callback)
    }

    fun forEach(consumer: ItemConsumer<T>) {
        callbacks.forEach { consumer.accept(it) }
    }
}
