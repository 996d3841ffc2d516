/*
 * Holds a lazily built PageRefresher and decides whether a cached token is stale. isExpired asks
 * the holder whether it is still valid. refreshToken reads a cache timeout from the current
 * session config and, when that timeout is positive, passes the time value from TimeApi.serverTime
 * through ExpiryPredicate to compare it with the device clock. The string fields are decoded once,
 * when the object initializes, and ConfigStrings reads them from here.
 */
package app.ads.init

import ads.present.dialog.PageRefresher
import app.battery2.StringKeys
import app.ads.remote.TimeApi
import app.config.online.SessionManager
import app.StringTable
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.await
import kotlin.math.abs

object TokenCache {
    val tokenTag: String = StringTable.tokenTag()
    val tokenName: String = byteArrayOf().let { bytes ->
        ByteDecoderUtil.decodeToString(bytes, 104, bytes, Charsets.UTF_8)
    }
    val cacheKey: String = byteArrayOf().let { bytes ->
        // Decodes the bytes in place before they are read as UTF-8
        StringTable.decodeInPlace(bytes, 156)
        String(bytes, Charsets.UTF_8)
    }
    val cachePrefix: String = byteArrayOf().let { bytes ->
        ByteDecoderUtil.decodeToString(bytes, 93, bytes, Charsets.UTF_8)
    }

    /**
     * Built on first read of holder, so StringKeys and the TokenStore are not touched until then.
     */
    private val holderLazy: PageRefresher by lazy {
        PageRefresher(TokenStore(), ConfigStrings(), StringKeys.instance.secondaryPrefs)
    }

    val holder: PageRefresher get() = holderLazy

    suspend fun isExpired(): Boolean = !holder.isValid()

    suspend fun refreshToken(): Boolean {
        val config = SessionManager.instance.currentConfig()
        // A missing config, bConfig or cacheTimeout falls back to -1, which takes the early branch
        // and reports expired.
        val timeout = config?.bConfig?.cacheTimeout ?: -1L
        if (timeout <= 0) {
            val logger = StringKeys.instance.secondaryPrefs
            val bytes = byteArrayOf()
            // Undoes the chained XOR from the last byte down, then the seed on the first byte
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (200 xor bytes[0].toInt()).toByte()
            logger.w(String(bytes, Charsets.UTF_8))
            return true
        }
        return TimeApi.serverTime()
            .map(ExpiryPredicate(timeout))
            .onErrorReturnItem(true)
            .await()
    }

    class ExpiryPredicate(private val threshold: Long) : Function<Long, Boolean> {
        override fun apply(input: Long): Boolean {
            // Whole seconds between the device clock and input in either direction; for example,
            // input 12,500 ms away from now gives 12.
            val elapsed = abs(System.currentTimeMillis() - input) / 1000
            // Strictly greater, so with threshold 12 an elapsed value of 12 is still not expired.
            val expired = elapsed > threshold
            if (!expired) {
                val logger = StringKeys.instance.secondaryPrefs
                val bytes = byteArrayOf()
                // Undoes the chained XOR from the last byte down, then the seed on the first byte
                for (i in 9 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 237).toByte()
                logger.w(
                    String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 80) + threshold +
                        StringDecoder.decode(byteArrayOf(), 196) + elapsed + ']'
                )
            }
            return expired
        }
    }
}
