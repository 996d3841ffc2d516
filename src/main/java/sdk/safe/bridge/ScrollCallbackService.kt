/*
 * Handles a string sent under the route /web/scroll/callback. When the string matches one of two
 * markers, it logs a line and sets a stored flag.
 */
package sdk.safe.bridge

import android.content.Context
import app.cache.kvlite.dao.KvStore
import app.home.callback.ThingHandler
import app.log3.LogManager
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import strings.codec.StringCodec
import oo00OOO.oooo0OOo.oO0oo0O

@Route(path = "/web/scroll/callback")
class ScrollCallbackService : ThingHandler {
    override fun doThings(param: Any) {
        // Params that are not strings are treated as null and ignored, as are empty strings.
        val jsValue = param as? String
        if (jsValue.isNullOrEmpty()) {
            return
        }
        // Each recognised marker sets its own flag
        if (jsValue.oO0oo0O(StringCodec.decode(byteArrayOf(), 238))) {
            LogManager.info(StringDecoder.decode(byteArrayOf(), 60))
            KvStore.instance.putBoolean(StringDecoder.decode(byteArrayOf(), 146), true)
        } else if (jsValue.oO0oo0O(StringDecoder.decode(byteArrayOf(), 221))) {
            LogManager.info(StringCodec.decode(byteArrayOf(), 130))
            KvStore.instance.putBoolean(StringCodec.decode(byteArrayOf(), 204), true)
        }
    }

    /**
     * Needs no setup at initialization.
     */
    override fun init(context: Context?) {
    }
}
