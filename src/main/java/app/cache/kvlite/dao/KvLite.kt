/*
 * KvLite is a singleton front end for a Room-backed key-value table, where rows are looked up by
 * key and each row has separate int, long and text columns. The database, its DAO and the Rx and
 * coroutine wrappers are each built lazily on first use. The blocking methods here read a row or
 * upsert a new KvEntity. KvRx and CoroutineDelegate wrap those same calls so they run on IO
 * threads. The application context comes from AppComponentHolder, so that holder must be ready
 * before the first database access.
 */
package app.cache.kvlite.dao

import androidx.room.Room
import app.base.AppComponentHolder
import app.database2.AppDatabase
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * kv-lite 门面类：
 * - 单例管理 Room 数据库与 DAO；
 * - 提供同步/异步与 RxJava 版本 API；
 * - 内建基础的 JSON 读写工具；
 */
object KvLite {
    // 惰性初始化 Application 级数据库
    private val databaseLazy: Lazy<AppDatabase> = lazy {
        // The file is named "lite-db". Multi-instance invalidation lets other Room instances on
        // the same file see table changes. Migration1To2 covers upgrades from schema version 1.
        Room.databaseBuilder(context, AppDatabase::class.java, "lite-db").run {
            enableMultiInstanceInvalidation()
            addMigrations(Migration1To2())
            build()
        }
    }

    private val daoLazy: Lazy<KvDao> = lazy { databaseLazy.value.kvDao() }
    /**
     * Every query goes through this getter, so whichever API is used first opens the database. The
     * builder does not allow main-thread queries, so the blocking methods belong on background
     * threads.
     */
    private val database: KvDao get() = daoLazy.value

    private val coroutineLazy: Lazy<CoroutineDelegate> = lazy { CoroutineDelegate() }
    /**
     * kotlin协程版
     */
    val kv: CoroutineDelegate get() = coroutineLazy.value

    private val rxLazy: Lazy<KvRx> = lazy { KvRx() }

    /**
     * Rx版
     */
    val rx: KvRx get() = rxLazy.value

    private val context get() = AppComponentHolder.baseAppComponent.application

    /** 读取整型键值，不存在时返回 [def]。*/
    fun getInt(key: String, def: Int): Int {
        // Only int1 is read, so a row that was written through putString or putLong still returns
        // whatever its int1 column holds.
        return database.findByKey(key)?.int1 ?: def
    }

    /** 写入整型键值，并返回实体。 */
    fun putInt(key: String, value: Int): KvEntity {
        // The entity is built fresh from the key, so createdAt is reset to now on every write, not
        // just the first one.
        val entity = KvEntity(key)
        val now = System.currentTimeMillis()
        entity.updatedAt = now
        entity.int1 = value
        entity.createdAt = now
        database.upsert(entity)
        return entity
    }

    /** 读取字符串值，不存在时返回空串。 */
    fun getString(key: String): String {
        // A missing row and a stored empty text give the same result.
        return database.findByKey(key)?.text ?: ""
    }

    /** 写入字符串值。 */
    fun putString(key: String, text: String): KvEntity {
        val entity = KvEntity(key)
        val now = System.currentTimeMillis()
        entity.updatedAt = now
        entity.text = text
        entity.createdAt = now
        database.upsert(entity)
        return entity
    }

    /** 写入长整型值。 */
    fun putLong(key: String, value: Long): KvEntity {
        val entity = KvEntity(key)
        val now = System.currentTimeMillis()
        entity.updatedAt = now
        entity.int2 = value
        entity.createdAt = now
        database.upsert(entity)
        return entity
    }

    /** 将对象序列化为 JSON 并写入。 */
    fun putJson(key: String, obj: Any): KvEntity {
        // A CharSequence is stored unchanged, without JSON quoting. For example, putJson(k, "a")
        // stores a, while Gson would store "a" with quotes.
        val text = if (obj is CharSequence) {
            obj.toString()
        } else {
            //json序列化使用gson
            AppComponentHolder.baseAppComponent.gson.toJson(obj)
        }
        return putString(key, text)
    }

    /**
     * 按主键读取整条 KV 数据，不存在时返回 null
     * @param key 主键
     */
    fun getEntry(key: String): KvEntity? = database.findByKey(key)

    /**
     * 删除一条 KV 数据
     * @param key 待删除的主键
     */
    fun delete(key: String): Boolean {
        // The DAO returns the number of rows removed, so the result is true only if a row with
        // that key existed.
        return database.delete(KvEntity(key)) > 0
    }

    /**
     * 构建统一的 kv 键，格式：scope:key[:extras]
     */
    fun buildKey(scope: String, key: String, extras: String? = null): String {
        // buildKey("user", "token") gives "user:token", and with extras "v2" it gives
        // "user:token:v2". Null extras and empty extras both leave out the last segment.
        return if (extras.isNullOrEmpty()) "$scope:$key" else "$scope:$key:$extras"
    }

    /** RxJava 封装，方便在 RxJava 链路中使用。 */
    class KvRx {

        fun getString(key: String): Single<String> {
            // fromCallable delays the query until subscription. It then runs on the IO scheduler,
            // and any exception arrives as onError.
            return Single.fromCallable {
                KvLite.getString(key)
            }.subscribeOn(scheduler())
        }

        fun putString(key: String, text: String): Single<KvEntity> {
            return Single.fromCallable {
                KvLite.putString(key, text)
            }.subscribeOn(scheduler())
        }


        fun getLong(key: String, def: Long): Single<Long> {
            return Single.fromCallable {
                // There is no blocking getLong, so this reads the int2 column directly through the
                // private DAO getter.
                KvLite.database.findByKey(key)?.int2 ?: def
            }.subscribeOn(scheduler())
        }

        fun putLong(key: String, value: Long): Single<KvEntity> {
            return Single.fromCallable {
                KvLite.putLong(key, value)
            }.subscribeOn(scheduler())
        }
        fun getInt(key: String, def: Int = 0): Single<Int> {
            return Single.fromCallable {
                KvLite.getInt(key, def)
            }.subscribeOn(scheduler())
        }

        fun putInt(key: String, value: Int): Single<KvEntity> {
            return Single.fromCallable {
                KvLite.putInt(key, value)
            }.subscribeOn(scheduler())
        }

        fun getEntry(key: String): Maybe<KvEntity> {
            // Rx streams cannot emit null, so a missing row completes the Maybe empty instead.
            return Maybe.create<KvEntity> {
                val entity = KvLite.getEntry(key)
                if (entity != null) {
                    it.onSuccess(entity)
                } else {
                    it.onComplete()
                }
            }.subscribeOn(scheduler())
        }

        fun putJson(key: String, obj: Any): Single<KvEntity> {
            return Single.fromCallable {
                KvLite.putJson(key, obj)
            }.subscribeOn(scheduler())
        }

        /**
         * 删除操作（Rx 版）
         */
        fun delete(key: String): Single<Boolean> {
            return Single.fromCallable {
                KvLite.delete(key)
            }.subscribeOn(scheduler())
        }

        private fun scheduler() = Schedulers.io()
    }

    class CoroutineDelegate {
        private val coroutineDispatcher = Dispatchers.IO
        /**
         * A SupervisorJob keeps one failed child coroutine in scope from cancelling the others.
         */
        private val coroutineJob = SupervisorJob()
        private val coroutineContext = coroutineDispatcher + coroutineJob

        val scope = CoroutineScope(coroutineContext)

        suspend fun delete(key: String): Boolean {
            // The delete runs on Dispatchers.IO, and the caller is suspended until the deleted-row
            // check returns.
            return withContext(coroutineContext) {
                KvLite.delete(key)
            }
        }

    }
}
