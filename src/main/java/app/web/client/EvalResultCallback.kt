/*
 * Logs the owner's pendingScript, prefixed by a decoded label, when a JavaScript evaluation
 * returns. The returned value is not used.
 */
package app.web.client

import android.webkit.ValueCallback
import StringDecoder.ByteStringDecoder.StringDecoder
import app.base.lib.common.util.log.Logger

class EvalResultCallback<T>(val owner: WebPageController) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        Logger.debug(
            "${StringDecoder.decode(
                byteArrayOf(), 234
            )}${owner.pendingScript}"
        )
    }
}
