package app.timesync

import app.base.lib.core.storage.prefs.SafePrefs
import app.base.lib.core.util.log.Logger
import app.text.codec.EncodedStringResolver
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import text.codec.cipher.impl.StringCipher

/**
 * Reads the current time from the Date header of an HTTP response from a randomly
 * chosen server and stores it.
 */
object NetworkTimeSync {

    @JvmField
    val serverHolder = lazy { AdsWorker() }

    @JvmField
    val serverUrls: List<String> = listOf(*arrayOf<String>())

    init {
        EncodedStringResolver.decode(byteArrayOf(), 67)
    }

    /** Fetches the current time from the provided URL. */
    fun fetchNetworkTime(url: String): Long {
        val connection = URL(url).openConnection() as HttpURLConnection

        connection.apply {
            requestMethod = StringCipher.decode(byteArrayOf(), 179)
            connectTimeout = 3000
            readTimeout = 3000
            connect()
        }

        val time = if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            connection.date
        } else {
            0L
        }
        connection.disconnect()
        return time
    }

    /** Updates the stored time based on a network time check. */
    @Synchronized
    fun syncOffset(): Long {
        // Select a random internet time source
        val randomServer = serverUrls[Random.nextInt(serverUrls.size)]

        // Then we call the server to get the current time
        val serverTime = try {
            fetchNetworkTime(randomServer)
        } catch (e: Exception) {
            Logger.w(
                StringCipher.decode(byteArrayOf(), 136) + randomServer +
                    StringCipher.decode(byteArrayOf(), 208) + e.message
            )
            fetchNetworkTime(StringCipher.decode(byteArrayOf(), 98))
        }

        Logger.d(
            StringCipher.decode(byteArrayOf(), 252) + serverTime +
                EncodedStringResolver.decode(byteArrayOf(), 111) + randomServer
        )

        if (serverTime > 0L) {
            // Cache the server time we've just received
            TimeConstants.cachedOffset = serverTime

            // Save it to storage
            TimeOffsetStore.setStoredOffset(serverTime)

            // Persist the new server time
            SafePrefs.putLong(EncodedStringResolver.decode(byteArrayOf(), 130), serverTime)
        }

        return TimeConstants.cachedOffset
    }
}
