package app.storage

import app.crypto.base64.StringDecoder
import com.tencent.mmkv.MMKV
import support.text.TextDecoder

class MmkvStore private constructor() {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy {
            MmkvStore()
        }
    }

    fun getStartTime(): Long {
        return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 89), 0)
    }

    fun isEnabled(): Boolean {
        return kv.decodeBool(TextDecoder.decode(byteArrayOf(), 34), false)
    }

    fun getLastTime(): Long {
        return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 26), 0)
    }

    fun setStartTime(time: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 90), time)
    }

    fun setLastTime(time: Long) {
        kv.encode(TextDecoder.decode(byteArrayOf(), 174), time)
    }

    fun setSessionTime(time: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 50), time)
    }
}
