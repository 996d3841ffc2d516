/*
 * Logs a shared atomic counter each time it runs, and resumes the waiting coroutine with true once
 * that counter is zero or below.
 */
package app.splash.ads

import app.login.navigation.PermissionHelper
import app.crypto.base64.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PendingCounterRunnable(

    private val result: AtomicInteger,
    val co: Continuation<Boolean>
): Runnable {
    override fun run() {
        PermissionHelper.permissionHandler().debug(StringDecoder.decode(byteArrayOf(), 97) + result.get())
        // While the count is still positive, the coroutine stays suspended until a later run.
        if (result.get() <= 0) {
            co.resume(true)
        }
    }

}
