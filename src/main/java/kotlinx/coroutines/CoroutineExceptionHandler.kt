/*
 * Declares the coroutine context element that receives uncaught exceptions and is stored under the
 * companion Key. The companion also publishes a default priority.
 */
package kotlinx.coroutines

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

public interface CoroutineExceptionHandler : CoroutineContext.Element {
    /**
     * Key for [CoroutineExceptionHandler] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineExceptionHandler> {
        /**
         * This is set once, when the companion is initialized, from beginDefaultPriority, which
         * returns 0.
         */
        @JvmField
        public val defaultPriority: Int = beginDefaultPriority()

        @JvmStatic
        public fun beginDefaultPriority(): Int = 0
    }

    /**
     * Implementations may throw reflection exceptions back to the caller.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(context: CoroutineContext, exception: Throwable)
}
