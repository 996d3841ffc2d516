/*
 * Lazily created singleton that holds the default MMKV instance, obtained once at construction.
 */
package app.changebg.storage

import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    companion object {
        private val sInstance by lazy { KvStore() }
        fun getInstance(): KvStore = sInstance
    }

    val mmkv: MMKV = MMKV.defaultMMKV()
}
