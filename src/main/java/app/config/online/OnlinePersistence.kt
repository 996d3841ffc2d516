/*
 * Stores a response timestamp, an update time and a response status under fixed cache keys. Both
 * timestamps are read as the first value of a cache flow, defaulting to 0. The status is also kept
 * in memory, and writes update memory first, then Cache and CacheSync together under one mutex.
 */
package app.config.online

import app.cache2.Cache
import app.cache2.CacheSync
import app.crypto.base64.ByteDecoder
import app.StringTable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object OnlinePersistence {
    private val respKey = byteArrayOf().let { bytes ->
        ByteDecoder.decode(bytes, 3)
        String(bytes, Charsets.UTF_8)
    }
    private val statusKey = byteArrayOf().let { bytes -> StringTable.decode(bytes, 82, bytes, Charsets.UTF_8) }
    private val updateTimeKey = byteArrayOf().let { bytes -> StringTable.decode(bytes, 172, bytes, Charsets.UTF_8) }

    private val statusMutex = Mutex()
    private val statusCache = AtomicReference<String?>()

    suspend fun getRespAt(): Long = Cache.get().getLong(respKey, 0L).first()

    suspend fun getRespStatus(): String? {
        val cached = statusCache.get()
        // Taking the lock orders this read against the paired writes in setRespStatus.
        val stored = statusMutex.withLock {
            Cache.getString(statusKey)
        }
        // A non-empty in-memory status takes precedence over the stored one
        return if (!cached.isNullOrEmpty()) cached else stored
    }

    suspend fun getUpdateTime(): Long = Cache.get().getLong(updateTimeKey, 0L).first()

    suspend fun setRespStatus(s: String?) {
        statusCache.compareAndSet(statusCache.get(), s)
        // Both stores are written under one lock, so getRespStatus cannot read between the two
        // writes.
        statusMutex.withLock {
            Cache.putString(statusKey, s)
            CacheSync.put(statusKey, s)
        }
    }
}
