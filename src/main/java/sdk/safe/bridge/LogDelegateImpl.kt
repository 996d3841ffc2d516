/*
 * Ties the delegate's debug switch to DebugMarker and sends its log output through SafeConfig.
 */
package sdk.safe.bridge

import app.binding.DebugMarker
import com.dn.dg.delegate.LogDelegate

class LogDelegateImpl : LogDelegate {
    override fun debugOn(): Boolean {
        return DebugMarker.instance.isDebugMarkerPresent
    }

    override fun log(tag: String, message: String, logLevel: Int) {
        // Tag and logLevel are dropped, so every message is logged at info level.
        SafeConfig.logMessage(message)
    }
}
