/*
 * Keeps an estimate of server time plus records of first start and first activation, each an
 * OpenTime holding a server time, a wall-clock time and an elapsed-realtime reading.
 * requestServerTime fetches a server timestamp, saves it as the last-sync record and fills in
 * server times for first-start and first-active records that still lack one. getServerTime
 * projects the last-sync record forward by elapsed realtime, and getElapsedTime uses that to
 * measure time since first activation. The two caches and the fetcher's openTime are shared state,
 * read and written through TimeHelper.
 */
package app.lottie.timing

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock

class OpenTimeManager private constructor() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        val instanceHolder by lazy { OpenTimeManager() }

        @JvmStatic
        fun getInstance(): OpenTimeManager {
            return instanceHolder
        }
    }

    var logEnabled = false
    var firstStartCache: OpenTime? = null
    var firstActiveCache: OpenTime? = null
    val serverTimeHolder by lazy {
        ServerTimeFetcher()
    }

    /**
     * serverTime is 0 here when no usable last-sync record exists, so a record made before the
     * first sync starts with serverTime 0 and is filled in later by requestServerTime.
     */
    fun createTimeRecord(): OpenTime {
        return OpenTime().apply {
            serverTime = getServerTime()
            localTime = System.currentTimeMillis()
            startTime = SystemClock.elapsedRealtime()
        }
    }

    suspend fun requestServerTime(): Long {
        val timeAPI = serverTimeHolder
        // Any exception during the fetch yields 0, which skips the backfill below and is returned
        // to the caller.
        val serverTime = try {
            val fetchedTime = timeAPI.requestServerTime()
            val openTime = OpenTime()
            openTime.serverTime = fetchedTime
            openTime.localTime = System.currentTimeMillis()
            openTime.startTime = SystemClock.elapsedRealtime()
            timeAPI.openTime = openTime
            TimeHelper.saveOpenTime(TimeHelper.KEY_LAST_SERVER_AT, openTime)
            fetchedTime
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        if (serverTime > 0) {
            // update firstStartAt
            val firstStartAtTemp = getFirstStartAt()
            if (firstStartAtTemp != null && firstStartAtTemp.serverTime <= 0) {
                // Example: a fetched time of 1,000,000 with 30,000 ms of elapsed realtime since
                // the record's startTime gives serverTime 970,000.
                firstStartAtTemp.serverTime =
                    serverTime - (SystemClock.elapsedRealtime() - firstStartAtTemp.startTime)
                TimeHelper.saveOpenTime(TimeHelper.KEY_FIRST_START_AT, firstStartAtTemp)
            }

            // update firstActiveAt
            val firstActiveAtTemp = getFirstActiveAt()
            if (firstActiveAtTemp != null && firstActiveAtTemp.serverTime <= 0) {
                firstActiveAtTemp.serverTime =
                    serverTime - (SystemClock.elapsedRealtime() - firstActiveAtTemp.startTime)
                TimeHelper.saveOpenTime(TimeHelper.KEY_FIRST_ACTIVE_AT, firstActiveAtTemp)
            }
        }
        return serverTime
    }

    fun getElapsedTime(): Long {
        val firstActiveAtTemp = getFirstActiveAt() ?: return 0
        val secondActiveAtTemp = getInstance().getServerTime()
        // The server-based difference is preferred; when the current server time is not later than
        // the record's, as when it is 0 before any sync, wall-clock time is used only if the
        // record isSynced, otherwise 0.
        return if (secondActiveAtTemp > firstActiveAtTemp.serverTime) {
            return secondActiveAtTemp - firstActiveAtTemp.serverTime
        } else {
            if (firstActiveAtTemp.isSynced()) {
                System.currentTimeMillis() - firstActiveAtTemp.localTime
            } else {
                0
            }
        }
    }

    fun getFirstStartAt(): OpenTime? {
        // Storage is reread only while the cache is empty or unsynced. A stored record is kept
        // as is, and an empty key creates and saves a fresh one.
        if (firstStartCache == null || !firstStartCache!!.isSynced()) {
            var temp = TimeHelper.getOpenTime(TimeHelper.KEY_FIRST_START_AT)
            if (temp == null) {
                temp = createTimeRecord()
                TimeHelper.saveOpenTime(TimeHelper.KEY_FIRST_START_AT, temp)
            }
            firstStartCache = temp
        }
        return firstStartCache
    }

    fun getFirstActiveAt(): OpenTime? {
        if (firstActiveCache == null || !firstActiveCache!!.isSynced()) {
            var temp = TimeHelper.getOpenTime(TimeHelper.KEY_FIRST_ACTIVE_AT)
            if (temp == null) {
                temp = createTimeRecord()
                TimeHelper.saveOpenTime(TimeHelper.KEY_FIRST_ACTIVE_AT, temp)
            }

            firstActiveCache = temp
        }
        return firstActiveCache
    }

    fun getServerTime(): Long {
        // Stays 0 when no last-sync record is stored or the stored one is not synced.
        var result: Long = 0

        val timeAPI = serverTimeHolder
        // The stored last-sync record is loaded only once; after that requestServerTime replaces
        // it in memory.
        if (timeAPI.openTime == null) {
            timeAPI.openTime = TimeHelper.getOpenTime(TimeHelper.KEY_LAST_SERVER_AT)
        }

        if (timeAPI.openTime?.isSynced() == true) {
            // server time of the last sync plus the elapsed realtime since then
            val currentTime =
                SystemClock.elapsedRealtime() - timeAPI.openTime!!.startTime + timeAPI.openTime!!.serverTime
            result = currentTime
        }
        return result
    }
}
