/*
 * Lazily created single holder of the default MMKV instance, reachable only through factory
 * because the constructor is private.
 */
package app.core.data.local.storage

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        val factory: Lazy<MmkvStore> = lazy { MmkvStore() }
    }
}
