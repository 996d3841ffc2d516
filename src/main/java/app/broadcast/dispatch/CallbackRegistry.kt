package app.broadcast.dispatch

import items.core.util.function.Consumer2
import java.util.concurrent.CopyOnWriteArrayList

/** The registered callbacks; dispatch hands each one to the consumer. */
class CallbackRegistry<T> {
    private val callbacks = CopyOnWriteArrayList<T>()

    fun add(callback: T) {
        callbacks.addIfAbsent(callback)
    }

    fun remove(callback: T) {
        callbacks.remove(callback)
    }

    fun dispatch(consumer: Consumer2<T>) {
        callbacks.forEach { consumer.accept(it) }
    }
}
