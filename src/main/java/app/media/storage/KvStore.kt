/*
 * Holds one lazily created MMKV default instance, shared through KvStoreHolder.instance.
 */
package app.media.storage

import com.tencent.mmkv.MMKV

class KvStore {
    val store: MMKV

    companion object KvStoreHolder {
        val instance by lazy { KvStore() }
    }

    init {
        this.store = MMKV.defaultMMKV()
    }
}
