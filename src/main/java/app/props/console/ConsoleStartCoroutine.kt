/*
 * Requests the app configuration with a true flag, then posts one message to the console view
 * model's message stream, in that order.
 */
package app.props.console

import app.api.service.AppConfigManager
import com.base.lib.core.arch.ext.postMessage
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ConsoleStartCoroutine(private val viewModel: ConsoleViewModel) {
    suspend fun run() {
        AppConfigManager.getInstance().requestConfig(true)
        viewModel.messages().postMessage(oO0OOOO0.oOo00OO(byteArrayOf(), 128))
    }
}
