/*
 * Blocks an ad load while either of two stored timestamps is too recent. waitForAd builds a time
 * window from the session config. It first reads a timestamp through ApiGateway, using the source
 * name from settingsLazy, and throws AdsException 152 if that timestamp falls inside the window.
 * Otherwise it reads a second timestamp through cacheLazy and applies the same test. Each lazy
 * PageRefresher pairs a timeout policy with a key-name set and a settings source, and is built
 * only on first use.
 */
package app.ads.adapter.internal

import app.config.online.SessionManager
import app.activation.report.PushMessage
import ads.present.dialog.PageRefresher
import app.data.store.codec.bytes.InPlaceDecoder
import app.data.store.local.db.timestamp.ApiGateway
import app.data.store.local.prefs.source.SettingsSource
import support.text.TextDecoder
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import com.tz.gg.pipe.AdsException
import kotlin.math.abs
import kotlinx.coroutines.rx3.await

internal object AdLoadGuard {
    /**
     * Built on the first readTimestamp call; pairs the expireDefault-based TimeoutPolicy with the
     * KeyNames set.
     */
    private val settingsLazy = lazy {
        PageRefresher(
            TimeoutPolicy(),
            KeyNames(),
            SettingsSource.create(StringDecoder.decode(byteArrayOf(), 128))
        )
    }

    /**
     * Built on the first readLastSeen call; pairs the valueDefault-based RetryPolicy with the
     * ReleaseKeyNames set.
     */
    private val cacheLazy = lazy {
        PageRefresher(
            RetryPolicy(),
            ReleaseKeyNames(),
            SettingsSource.create(TextDecoder.decode(byteArrayOf(), 84))
        )
    }

    @Throws(AdsException::class)
    suspend fun waitForAd(push: PushMessage) {
        val cfg = SessionManager.config
        // cachedExpire is in seconds. A missing config or field falls back to 120, giving a 120000
        // ms window.
        val timeoutMs = (cfg?.bConfig?.cachedExpire ?: 120L) * 1000L

        val loadTs = timestampStore.readTimestamp()
        // abs makes a future timestamp block like a past one; for example, a stamp 30 s ahead
        // still blocks under a 120 s window.
        if (abs(System.currentTimeMillis() - loadTs) < timeoutMs) {
            val prefix = StringDecoder.decode(byteArrayOf(), 167) + push +
                StringDecoder.decode(byteArrayOf(), 240)
            // Each byte is chained-XOR encoded with the one before it; the first uses a fixed key.
            val suffix = byteArrayOf()
            for (i in 29 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            suffix[0] = (39 xor suffix[0].toInt()).toByte()
            // The message ends with a space and the window in milliseconds, so callers can see
            // which limit applied.
            throw AdsException(
                152,
                prefix + String(suffix, Charsets.UTF_8) + ' ' + timeoutMs
            )
        }

        val lastSeen = timestampLoader.readLastSeen()
        // The >= here is the exact inverse of the strict < above, so a timestamp exactly timeoutMs
        // old lets the load proceed.
        if (abs(System.currentTimeMillis() - lastSeen) >= timeoutMs) {
            return
        }

        val prefix = StringDecoder.decode(byteArrayOf(), 146) + push +
            TextDecoder.decode(byteArrayOf(), 14)
        // Each byte is chained-XOR encoded with the one before it; the first uses a fixed key.
        val suffix = byteArrayOf()
        for (i in 14 downTo 1) {
            suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
        }
        suffix[0] = (suffix[0].toInt() xor 108).toByte()
        throw AdsException(
            152,
            prefix + String(suffix, Charsets.UTF_8) + ' ' + timeoutMs
        )
    }

    /**
     * Both helpers are stateless; each call goes back to ApiGateway instead of caching a result.
     */
    private val timestampStore = TimestampStore()
    private val timestampLoader = TimestampLoader()

    private class TimestampStore {
        suspend fun readTimestamp(): Long {
            val request = settingsLazy.value.source.sourceName()
            return ApiGateway.get().createRequest(request).await()?.timestamp ?: 0L
        }

        suspend fun readRetryCount(): Int {
            return ApiGateway.get().readRequest(ttlKey, 0).await()
        }

        // Returns the argument once the write has completed, not a value read back from storage.
        suspend fun setRetryCount(value: Int): Int {
            ApiGateway.get().writeRequest(ttlKey, value).await()
            return value
        }
    }

    private class TimestampLoader {
        suspend fun readLastSeen(): Long {
            val request = cacheLazy.value.source.sourceName()
            return ApiGateway.get().createRequest(request).await()?.timestamp ?: 0L
        }
    }

    private class TimeoutPolicy : PageRefresher.TimeoutBase() {
        /**
         * Read on every access, so a config change applies without rebuilding the refresher; it
         * falls back to 60 s when config or expireDefault is missing.
         */
        override val timeoutSeconds: Long
            get() = SessionManager.config?.bConfig?.expireDefault ?: 60L

        override val maxRetries: Int
            get() = 50
        override val timeoutText: String
            get() = ""

    }

    private class RetryPolicy : PageRefresher.TimeoutBase() {
        /**
         * Same fallback as TimeoutPolicy, but it is driven by valueDefault instead of
         * expireDefault.
         */
        override val timeoutSeconds: Long
            get() = SessionManager.config?.bConfig?.valueDefault ?: 60L

        override val maxRetries: Int
            get() = 50
        override val timeoutText: String
            get() = ""

    }

    private class KeyNames : PageRefresher.KeyBase() {
        /**
         * Each getter returns a field decoded once during object initialisation, so repeated reads
         * cost nothing.
         */
        override val primaryKey: String
            get() = timestampKey

        override val secondaryKey: String
            get() = prefixKey

        override val tertiaryKey: String
            get() = lastSeenKey

        override val quaternaryKey: String
            get() = retryKey
    }

    private class ReleaseKeyNames : PageRefresher.KeyBase() {
        override val primaryKey: String
            get() = cacheKey

        override val secondaryKey: String
            get() = cacheValueKey

        override val tertiaryKey: String
            get() = resetKey

        override val quaternaryKey: String
            get() = loadKey
    }

    /**
     * InPlaceDecoder mutates the array itself, so the String must be built afterwards from that
     * same array.
     */
    private val timestampKey: String = byteArrayOf().let {
        InPlaceDecoder.decode(it, 166)
        String(it, Charsets.UTF_8)
    }

    private val prefixKey: String = byteArrayOf().let {
        // The same array serves as both input and output buffer for decodeToString.
        ByteDecoderUtil.decodeToString(it, 92, it, Charsets.UTF_8)
    }

    private val retryKey: String = byteArrayOf().let {
        ByteDecoderUtil.decodeToString(it, 48, it, Charsets.UTF_8)
    }

    private val lastSeenKey: String = byteArrayOf().let {
        ByteDecoderUtil.decodeToString(it, 221, it, Charsets.UTF_8)
    }

    private val ttlKey: String = byteArrayOf().let {
        ByteDecoderUtil.decodeToString(it, 102, it, Charsets.UTF_8)
    }

    private val cacheKey: String = byteArrayOf().let {
        ByteDecoderUtil.decodeToString(it, 199, it, Charsets.UTF_8)
    }

    private val cacheValueKey: String = byteArrayOf().let {
        ByteDecoderUtil.decodeToString(it, 249, it, Charsets.UTF_8)
    }

    private val resetKey: String = byteArrayOf().let {
        ByteDecoderUtil.decodeToString(it, 88, it, Charsets.UTF_8)
    }

    private val loadKey: String = byteArrayOf().let {
        ByteDecoderUtil.decodeToString(it, 238, it, Charsets.UTF_8)
    }
}
