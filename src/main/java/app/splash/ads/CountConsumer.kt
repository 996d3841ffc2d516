/*
 * Logs a received count together with the startup step's captured description, then resumes the
 * waiting coroutine with true.
 */
package app.splash.ads

import app.core.values.ValueConsumer
import app.login.navigation.PermissionHelper
import app.crypto.base64.StringDecoder
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CountConsumer(
    private val activity: SimpleStartupActivity.StartupStep,
    private val continuation: Continuation<Boolean>
) : ValueConsumer<Int> {
    override fun accept(value: Int) {
        PermissionHelper.permissionHandler().info(
            StringDecoder.decode(byteArrayOf(), 32) + activity.captured.describe() +
                    StringDecoder.decode(byteArrayOf(), 103) + value
        )
        // The coroutine resumes with true whatever the count is, including zero or negative
        // values.
        continuation.resume(true)
    }
}
