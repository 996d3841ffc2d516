package app.props.console

import app.api.service.AppConfigManager
import com.base.lib.core.arch.ext.postMessage
import o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0

class ConsoleStartCoroutine(private val viewModel: ConsoleViewModel) {
    suspend fun run() {
        AppConfigManager.getInstance().requestConfig(true)
        viewModel.messages().postMessage(oO0OOOO0.oOo00OO(byteArrayOf(), 128))
    }
}
