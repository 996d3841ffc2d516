/*
 * Casts each received value to Throwable and logs its message, after a decoded prefix, through the
 * view model's logger.
 */
package app.viewmodel

import app.crypto.base64.StringDecoder
import io.reactivex.functions.Consumer

class AdInitListener<T>(
    private val viewModel: SettingsViewModel
) : Consumer<T> {
    override fun accept(it: T) {
        val throwable = it as Throwable
        viewModel.logger.error(StringDecoder.decode(byteArrayOf(), 155) + throwable.message)
    }
}
