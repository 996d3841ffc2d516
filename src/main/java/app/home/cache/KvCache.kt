/*
 * Wraps the default MMKV store in a single, lazily created shared instance.
 */
package app.home.cache

import com.tencent.mmkv.MMKV

class KvCache {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val lazyInstance = lazy { KvCache() }
        val instance: KvCache by lazyInstance
    }
}
