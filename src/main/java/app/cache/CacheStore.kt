/*
 * Keeps one lazily created app-wide instance wrapping the default MMKV store; putLong writes a
 * long under a key decoded by StringDecoder.
 */
package app.cache

import com.tencent.mmkv.MMKV
import app.crypto.base64.StringDecoder

class CacheStore private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun putLong(l: Long) {
        // Every call uses the same key, so each write replaces the previous value.
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 93), l)
    }

    companion object {
        @JvmStatic
        val instance: CacheStore by kotlin.lazy { CacheStore() }
    }
}
