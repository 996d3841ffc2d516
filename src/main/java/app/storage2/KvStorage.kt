/*
 * Keeps one integer in the default MMKV store through a lazily created shared instance; reads
 * return 0 when no value is stored.
 */
package app.storage2

import strings.codec.ByteStringDecoder
import com.tencent.mmkv.MMKV
import app.crypto.base64.StringDecoder

class KvStorage {
    companion object {
        val instance: KvStorage by lazy { KvStorage() }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun setSavedInt(value: Int) {
        mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 157), value)
    }
    fun getSavedInt(): Int = mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 206), 0)
}
