/*
 * Lazily creates one shared KvStore, which exposes the default MMKV instance to Java as a plain
 * field.
 */
package app.storage4

import com.tencent.mmkv.MMKV

class KvStore {

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance by lazy { KvStore() }
        fun get(): KvStore = instance
    }

}
