/*
 * When loading settings fails, this resets the view model to default RetrySettings, publishes the
 * enabled flag and a retry-count message, and then logs the error.
 */
package app.viewmodel

import app.clock.model.RetrySettings
import app.crypto.base64.StringDecoder
import io.reactivex.functions.Consumer

class FailureHandler<T>(
    private val viewModel: SettingsViewModel
) : Consumer<T> {
    override fun accept(it: T) {
        val internalError = it as Throwable
        // This is replaced first, so the next lines read the default count and flag.
        viewModel.retrySettings = RetrySettings()
        viewModel.retryCount = viewModel.retrySettings.retryCount
        viewModel.enabledState.oOoOo00O(viewModel.retrySettings.enabled)
        viewModel.message.oOoOo00O(StringDecoder.decode(byteArrayOf(), 136) + viewModel.retryCount + "")
        viewModel.logger.error(StringDecoder.decode(byteArrayOf(), 174) + internalError.message)
    }
}
