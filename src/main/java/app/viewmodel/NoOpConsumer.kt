/*
 * A consumer that casts each value to a nullable KvEntity and keeps nothing; INSTANCE shares one
 * copy.
 */
package app.viewmodel

import app.cache.kvlite.dao.KvEntity
import io.reactivex.functions.Consumer

class NoOpConsumer<T : Any> : Consumer<T> {
    override fun accept(value: T) {
        val entity = value as KvEntity?
    }

    companion object {
        @JvmField
        val INSTANCE: NoOpConsumer<*> = NoOpConsumer<Any>()
    }
}
