/*
 * A Callable that returns the Long given at construction on every call and does no other work.
 */
package ads.config.model

import java.util.concurrent.Callable

class ConstantLongCallable<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}
