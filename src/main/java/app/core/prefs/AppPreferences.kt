/*
 * Holds one lazily created, process-wide wrapper around the default MMKV store.
 */
package app.core.prefs

import com.tencent.mmkv.MMKV

class AppPreferences private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy { AppPreferences() }
    }
}
