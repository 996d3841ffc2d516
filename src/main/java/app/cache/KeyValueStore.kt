package app.cache

import com.tencent.mmkv.MMKV

class KeyValueStore private constructor() {
    
    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy = lazy { KeyValueStore() }

        val instance: KeyValueStore
            get() = instanceLazy.value
    }
}
