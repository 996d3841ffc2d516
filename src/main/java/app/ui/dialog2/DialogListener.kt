/*
 * Turns dialog events into AdInitListener values for the caller. Each override logs a fixed
 * message through the same logger, then calls onResult once with the matching state.
 */
package app.ui.dialog2

import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.crypto.base64.StringDecoder
import app.ui.host.model.state.AdInitListener

/**
 * Because it extends DialogDefaults, this class can be handed anywhere an EventHandler is
 * expected. onResult is the caller's onDialog lambda.
 */
class DialogListener(
    private val onResult: (AdInitListener) -> Unit
) : DialogDefaults() {

    override fun onEmpty() {
        val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 79))
        log.info(Base64KeyDecoder.decryptBase64(byteArrayOf(),115))
        onResult(AdInitListener.Empty)
    }
    override fun onShowLoading() {
        val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 79))
        log.info(Base64KeyDecoder.decryptBase64(byteArrayOf(),98))
        onResult(AdInitListener.ShowLoading)
    }
    override fun onHideLoading() {
        val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 79))
        log.info(Base64KeyDecoder.decryptBase64(byteArrayOf(),195))
        onResult(AdInitListener.HideLoading)
    }
    override fun onRetry() {
        val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 79))
        log.info(Base64KeyDecoder.decryptBase64(byteArrayOf(),76))
        onResult(AdInitListener.Retry)
    }
    override fun onClick() {
        val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 79))
        log.info(StringDecoder.decode(byteArrayOf(),232))
        onResult(AdInitListener.Click)
    }
    override fun onClose() {
        val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 79))
        log.info(StringDecoder.decode(byteArrayOf(),168))
        onResult(AdInitListener.Close)
    }
    /**
     * The error text goes only into the log. The caller receives only the plain Error state,
     * without the message.
     */
    override fun onError(error: String) {
        val log = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 79))
        log.info(StringDecoder.decode(byteArrayOf(),124)+error)
        onResult(AdInitListener.Error)
    }
}
