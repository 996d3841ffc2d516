/*
 * Exposes a BrowserHolder through a Lazy built by AdLogger.createLazy. The class itself holds no
 * state or behavior.
 */
package app.core.news.adapter.holder

import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger

class BrowserHolder {
    companion object {
        val lazyInstance: Lazy<BrowserHolder> = AdLogger.createLazy {
            BrowserHolder()
        }

        init {
            // The decoded value is not used
            Base64KeyDecoder.decode(byteArrayOf(), 146)
        }
    }
}
