package app.data.local.storage.kv.core.cache

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** The app's cached values, kept in an MMKV store; [save] writes one when it is subscribed to. */
class CacheStores private constructor(private val store: MMKV) {
    fun save(key: String, value: String): Single<Boolean> = Single.fromCallable { store.encode(key, value) }

    companion object {
        private val sDefault by lazy { CacheStores(MMKV.defaultMMKV()) }

        @JvmStatic
        fun getDefault(): CacheStores = sDefault
    }
}
