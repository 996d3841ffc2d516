/*
 * Wraps a fixed Long in a Callable that returns it on every call.
 */
package app.ad.config

import java.util.concurrent.Callable

class LongCallable<V>(@JvmField val value:Long) : Callable<Long?> {
    override fun call(): Long? {
        return value
    }
}
