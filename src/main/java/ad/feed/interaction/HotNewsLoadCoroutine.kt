/*
 * Resolves an ad slot id from the current ConfigRegistry entry and asks the CpuAdLoader for a CPU
 * ad. Each early failure, and a null loader result, becomes a Tagged with code 1 and an encoded
 * message.
 */
package ad.feed.interaction

import ads.display.ConfigRegistry
import app.crypto.base64.Base64KeyDecoder.decryptBase64
import strings.codec.StringCodec
import app.data.Tagged

class HotNewsLoadCoroutine(
    private val category: Int,
    private val channel: String,
    private val repository: CpuAdLoader
) {

    suspend fun loadHotNews(): Tagged<Any> {
        val currentEntry =
            ConfigRegistry.instance.getCurrentEntry() ?: return Tagged(1, decryptBase64(byteArrayOf(), 191))
        val appId = currentEntry.appId ?: return Tagged(1, decryptBase64(byteArrayOf(), 219))
        val slotId = appId.appId
        // A null slot id and an empty one are both rejected here, so loadCpuAd is only reached
        // with a non-empty slotId.
        return if (slotId.isNullOrEmpty()) {
            Tagged(1, decryptBase64(byteArrayOf(), 131))
        } else {
            // A missing result from the loader is reported as a failure with code 1.
            repository.loadCpuAd(
                category = category,
                slotId = slotId,
                slotPair = CpuAdLoader.secondPair,
                channelId = 15,
                key = channel
            ) ?: Tagged(1, StringCodec.decodeString(byteArrayOf(), 57))
        }
    }
}
