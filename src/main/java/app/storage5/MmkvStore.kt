/*
 * Lazily builds one process-wide holder for the default MMKV store, which is opened on the first
 * getInstance call.
 */
package app.storage5

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    companion object {
        private val instance: MmkvStore by lazy { MmkvStore() }
        
        fun getInstance(): MmkvStore = instance
    }
    
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()
}
