/*
 * Holds one lazily created AdPoolManager that exposes the default MMKV key-value store.
 */
package app.bridge

import com.tencent.mmkv.MMKV

class AdPoolManager {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object{
        private val instance by lazy { AdPoolManager() }
        fun getInstance(): AdPoolManager{return instance}
    }

}
