/*
 * Handles a WebView script result by logging a message from Base64KeyDecoder followed by the view
 * model's pending URL; the returned value itself is not read.
 */
package app.pipe.sense.web

import android.webkit.ValueCallback
import app.log3.LogManager
import app.crypto.base64.Base64KeyDecoder

class ScriptResultCallback<T>(private val webViewModel: WebPageView) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogManager.debug(Base64KeyDecoder.decryptBase64(byteArrayOf(), 23) + webViewModel.pendingUrl)
    }
}
