/*
 * Holds the default MMKV instance; storeProvider builds a single KvStore lazily on first read.
 */
package app.storage6

import com.tencent.mmkv.MMKV

class KvStore {

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        /**
         * 获取 KvStore 实例的委托
         */
        val storeProvider by lazy {
            KvStore()
        }
    }

}
