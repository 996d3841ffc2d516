/*
 * Stores one long value in MMKV's default instance through a lazily created singleton; readLong
 * returns 0 when nothing is stored.
 */
package app.lifecycle3

import com.tencent.mmkv.MMKV
import strings.codec.StringCodec

class MmkvStore private constructor() {

    private val kv: MMKV = MMKV.defaultMMKV()!!

    fun readLong(): Long = kv.decodeLong(StringCodec.decode(byteArrayOf(), 155), 0L)

    fun writeLong(value: Long) {
        kv.encode(StringCodec.decode(byteArrayOf(), 207), value)
    }

    companion object {
        val INSTANCE: MmkvStore by lazy { MmkvStore() }
    }
}
