/*
 * Wraps an iterable as a no-argument function that calls iterator() on each invocation.
 */
package iter.factory

import kotlin.jvm.internal.Lambda

class IterableIteratorFactory(val iterable: Iterable<*>) : Lambda<Any>(0), () -> Any {
    override operator fun invoke(): Any {
        return iterable.iterator()
    }
}
