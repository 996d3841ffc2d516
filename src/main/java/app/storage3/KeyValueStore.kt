/*
 * Exposes the default MMKV store through one lazily created shared instance, reachable only via
 * storeProvider.
 */
package app.storage3

import com.tencent.mmkv.MMKV

class KeyValueStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val storeProvider: KeyValueStore by lazy {
            KeyValueStore()
        }
    }
}
