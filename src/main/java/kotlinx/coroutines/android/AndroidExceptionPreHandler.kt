/*
 * Forwards coroutine exceptions to the platform's thread-level handling. On API 28 and later it
 * calls the current thread's uncaught exception handler. On older releases it reflectively calls
 * Thread.getUncaughtExceptionPreHandler, and that lookup is cached in _preHandler after the first
 * attempt.
 */
package kotlinx.coroutines.android

import android.os.Build
import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@Keep // Prevent class (and class name) from being removed or renamed by ProGuard
public class AndroidExceptionPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val currentThread = Thread.currentThread()
        if (Build.VERSION.SDK_INT >= 28) {
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        } else {
            (preHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler)
                ?.uncaughtException(currentThread, exception)
        }
    }
    @Volatile
    private var _preHandler: Any? = this

    private fun preHandler(): Method? {
        var result = _preHandler
        // Any value other than the sentinel, including null, is a cached outcome.
        if (result !== this) {
            return result as Method?
        }
        result = try {
            val getter = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Only a public static method is accepted, so invoke(null) needs no receiver.
            getter.takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
        } catch (t: Throwable) {
            null // cannot be obtained for some reason
        }
        _preHandler = result
        return result
    }
}
