/*
 * Wraps the default MMKV instance in one lazily created shared object that stores long values,
 * mostly under decoded keys.
 */
package app.storage2

import app.crypto.base64.Base64KeyDecoder
import com.tencent.mmkv.MMKV
import text.codec.cipher.impl.StringCipher

class KvStore private constructor() {

    val kv: MMKV = MMKV.defaultMMKV()

    /**
     * Returns 0 when no value is stored under the decoded key.
     */
    var timestamp: Long
        get() = kv.decodeLong(StringCipher.decrypt(byteArrayOf(), 135), 0)
        set(value) {
            kv.encode(StringCipher.decrypt(byteArrayOf(), 66), value)
        }

    fun setLastShown(timestamp: Long) {
        kv.encode(Base64KeyDecoder.decryptBase64(byteArrayOf(),64), timestamp)
    }

    fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }

    fun setLastClosed(timestamp: Long) {
        kv.encode(Base64KeyDecoder.decryptBase64(byteArrayOf(),26), timestamp)
    }

    companion object {
        /**
         * The first read of instance creates the store and opens the default MMKV. Every later
         * read returns that same object.
         */
        private val instanceLazy = lazy {
            KvStore()
        }

        val instance: KvStore
            get() = instanceLazy.value
    }

}
