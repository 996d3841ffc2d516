/*
 * Success callback for the settings load. A non-null RetrySettings is stored in the view model,
 * and its enabled flag and a retry-count message are then published. A null value falls back to
 * default settings and uses a differently decoded message prefix.
 */
package app.viewmodel

import app.clock.model.RetrySettings
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import io.reactivex.functions.Consumer

class ResultHandler<T>(
    private val viewModel: SettingsViewModel
) : Consumer<T> {
    override fun accept(it: T) {
        val retrySettings = it as RetrySettings?
        if (retrySettings != null) {
            viewModel.retrySettings = retrySettings
            viewModel.retryCount = retrySettings.retryCount
            viewModel.enabledState.oOoOo00O(retrySettings.enabled)
            viewModel.message.oOoOo00O(StringDecoder.decode(byteArrayOf(), 79) + viewModel.retryCount + "")
            return
        }
        // Nothing stored yet: fall back to the default settings
        viewModel.retrySettings = RetrySettings()
        viewModel.retryCount = viewModel.retrySettings.retryCount
        viewModel.enabledState.oOoOo00O(viewModel.retrySettings.enabled)
        viewModel.message.oOoOo00O(Base64KeyDecoder.decryptBase64(byteArrayOf(), 31) + viewModel.retryCount + "")
    }
}
