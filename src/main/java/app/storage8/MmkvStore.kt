/*
 * Lazily created process-wide singleton holding the default MMKV instance; MMKV must be
 * initialized before first access.
 */
package app.storage8

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }


    val mmkv: MMKV = MMKV.defaultMMKV()
}
