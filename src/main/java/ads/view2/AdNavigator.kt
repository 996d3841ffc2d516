/*
 * Logs a label for the current ad type, then dispatches a URL event with one parameter pair chosen
 * by that type's ordinal. The singleton's mutable fields are process-wide state, and openUrl reads
 * only type, so callers set type before calling it.
 */
package ads.view2

import app.bridge.ResourceHelper
import app.media.parcel.BitmapEntry
import app.resource.state.Resource
import app.binding.EventDispatcher
import app.feed.api.callback.AdLogger
import app.crypto.base64.Base64KeyDecoder
import lib.observable.LiveValue
import app.crypto.base64.StringDecoder

object AdNavigator {

    var mode: Int = 0
    /**
     * Chooses both the logged label and the parameter branch in openUrl, and starts at
     * AdPoolManager.DEFAULT.
     */
    var type: AdPoolManager = AdPoolManager.DEFAULT
    var lastOpenedType: Int = -1
    val handlers = LiveValue<Resource<BitmapEntry>>()

    /**
     * Each key and value string comes from a decoder call on an empty array with a fixed number,
     * and AdLogger.paramsOf wraps the pair as the event parameters.
     */
    fun openUrl(url: String) {
        ResourceHelper.getInstance().log(Base64KeyDecoder.decryptBase64(
            ByteArray(0),
            47
        ) + type.label)
        // The event parameters depend on the position of the current type
        when (type.ordinal) {
            // Ordinals above 3 match no branch, so only the log line is written and no event is
            // sent.
            0 -> {
                val key = Base64KeyDecoder.decryptBase64(ByteArray(0), 94)
                val value = Base64KeyDecoder.decryptBase64(ByteArray(0), 197)
                EventDispatcher.dispatchEvent(url, AdLogger.paramsOf(Pair(key, value)))
            }

            1 -> {
                val key = StringDecoder.decode(ByteArray(0), 193)
                val value = Base64KeyDecoder.decryptBase64(ByteArray(0), 129)
                EventDispatcher.dispatchEvent(url, AdLogger.paramsOf(Pair(key, value)))
            }

            2 -> {
                val key = Base64KeyDecoder.decryptBase64(ByteArray(0), 139)
                val value = StringDecoder.decode(ByteArray(0), 111)
                EventDispatcher.dispatchEvent(url, AdLogger.paramsOf(Pair(key, value)))
            }

            3 -> {
                val key = Base64KeyDecoder.decryptBase64(ByteArray(0), 122)
                val value = Base64KeyDecoder.decryptBase64(ByteArray(0), 64)
                EventDispatcher.dispatchEvent(url, AdLogger.paramsOf(Pair(key, value)))
            }
        }
    }
}
