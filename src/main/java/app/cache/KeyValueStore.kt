package app.cache

import com.tencent.mmkv.MMKV

class KeyValueStore private constructor() {
    
    val store: MMKV = MMKV.defaultMMKV()

    /** The same store, under the name that the widget views read. */
    val mmkv: MMKV get() = store

    companion object {
        private val instanceLazy = lazy { KeyValueStore() }

        val instance: KeyValueStore
            get() = instanceLazy.value
    }
}
