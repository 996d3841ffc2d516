/*
 * Reads and writes one long value in the default MMKV instance through a lazily created shared
 * store.
 */
package app.lifecycle4

import app.crypto.base64.Base64KeyDecoder
import com.tencent.mmkv.MMKV
import app.text.Strings

class MmkvStore {

    val mmkv: MMKV = MMKV.defaultMMKV()!!

    fun readLong(): Long {
        // Returns 0 when the key is absent.
        return mmkv.decodeLong(Base64KeyDecoder.decode(byteArrayOf(), 180), 0L)
    }

    fun writeLong(value: Long) {
        mmkv.encode(Strings.decode(byteArrayOf(), 106), value)
    }

    companion object {

        val lazyInstance: MmkvStore by lazy { MmkvStore() }
    }
}
