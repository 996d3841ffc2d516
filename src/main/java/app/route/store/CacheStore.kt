/*
 * Lazily created singleton that exposes MMKV's default instance as kv.
 */
package app.route.store

import com.tencent.mmkv.MMKV

/**
 * MMKV 存储单例。
 */
class CacheStore private constructor() {
    companion object {
        /** 通过 lazy 委托实现的单例。 */
        val instance: CacheStore by lazy {
            CacheStore()
        }
    }

    /**
     * defaultMMKV runs inside the constructor, so MMKV must already be initialized when instance
     * is first read.
     */
    val kv: MMKV = MMKV.defaultMMKV()
}
