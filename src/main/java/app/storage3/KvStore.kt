/*
 * Wraps MMKV's default instance in a lazily created singleton, reachable through getInstance() or
 * instance, which share one lazy.
 */
package app.storage3

import com.tencent.mmkv.MMKV

/**
 * Holds the default MMKV instance.
 */
class KvStore {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instanceLazy = lazy { KvStore() }
        fun getInstance() = instanceLazy.value

        @get:JvmName("instance")
        val instance: KvStore get() = instanceLazy.value
    }
}
