package app.changebg.storage

import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    companion object {
        private val instance by lazy { KvStore() }
        fun getInstance(): KvStore = instance
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()
}
