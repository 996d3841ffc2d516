package ad.feed.interaction

import app.data.Tagged
import ads.display.model.AdConfig
import ads.display.ConfigRegistry
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

/**
 * Loads the hot list with the app key of the current configuration entry.
 * Returns an error result with code 1 when the entry, its region or the
 * app key is missing, or when the load itself yields no result.
 */
class HotBaiduLoadHotContinuation(
    private val repository: CpuAdLoader,
) {
    suspend fun run(): Tagged<List<AdConfig?>?> {
        val current = ConfigRegistry.instance.getCurrentEntry()
        if (current == null) {
            val msg = StringDecoder.decode(byteArrayOf(), 254)
            return Tagged(code = 1, tag = msg)
        }
        val region = current.region
        if (region == null) {
            val msg = Base64KeyDecoder.decryptBase64(byteArrayOf(), 251)
            return Tagged(code = 1, tag = msg)
        }
        val appKey = region.appKey
        if (appKey.isNullOrEmpty()) {
            val msg = Base64KeyDecoder.decryptBase64(byteArrayOf(), 45)
            return Tagged(code = 1, tag = msg)
        }
        val result = repository.loadCpuAd(1, appKey, CpuAdLoader.textPair, 19, null)
        if (result == null) {
            val msg = Base64KeyDecoder.decryptBase64(byteArrayOf(), 187)
            return Tagged(code = 1, tag = msg)
        }
        return result
    }
}
