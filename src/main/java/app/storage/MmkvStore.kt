/*
 * Wraps the default MMKV instance in a lazily created singleton that reads and writes a few time
 * values, an enabled flag and the album guide step. Getters fall back to 0 or false when a key has
 * never been written.
 */
package app.storage

import app.crypto.base64.StringDecoder
import com.tencent.mmkv.MMKV
import support.text.TextDecoder

class MmkvStore private constructor() {

    /**
     * MMKV must be initialized before instance is first used, because defaultMMKV is called at
     * construction.
     */
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private const val ALBUM_GUIDE_STEP = "album_guide_step"

        // Built on first access, and synchronized by lazy's default mode.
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

    /** The album guide's step, as AlbumGuideDialog last wrote it (0, the first step, before any). */
    fun load(): Int {
        return kv.decodeInt(ALBUM_GUIDE_STEP, 0)
    }

    /**
     * Uses the same key as load, so each write replaces the previous step.
     */
    fun writeInt(step: Int) {
        kv.encode(ALBUM_GUIDE_STEP, step)
    }

    fun setSessionTime(time: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 50), time)
    }
}
