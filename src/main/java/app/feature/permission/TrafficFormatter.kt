package app.feature.permission

import android.net.TrafficStats
import app.context.AppContextProvider
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import java.util.Locale

/**
 * Network traffic rate calculation and formatting.
 * 
 * Provides methods for calculating and formatting network bandwidth usage.
 */
object TrafficFormatter {
    
    @JvmField
    @Volatile
    var lastRxBytes: Long = 0
    
    @JvmField
    @Volatile
    var lastSampleMillis: Long = 0

    init {
        StringDecoder.decode(byteArrayOf(), 179)
    }
    
    /**
     * Calculate bytes per second download speed since the previous call.
     * 
     * Calculation:
     * bytesPerSecond = (deltaBytes * 1000.0f) / deltaMs
     * 
     * Example: 2048 bytes in 200ms = (2048 * 1000.0) / 200 = 10240 B/s
     * 
     * @return Download speed in bytes per second
     */
    fun getBytesPerSecond(): Long {
        // Step 1: Get current network reception bytes
        var rxBytes: Long = 0
        
        val context = AppContextProvider.getContext()
        val appInfo = context.applicationInfo
        val uid = appInfo.uid
        val uidRxBytes = TrafficStats.getUidRxBytes(uid)
        
        // getUidRxBytes() returns TrafficStats.UNSUPPORTED (-1) if not supported
        if (uidRxBytes != -1L) {
            rxBytes = TrafficStats.getTotalRxBytes()
        }
        
        // Step 2: Get current time, calculate time difference, and update state
        val currentTimeMillis = System.currentTimeMillis()
        
        // KEY CALCULATION:
        // delta_bytes * 1000.0f / delta_ms
        // = bytes per 1000 milliseconds (1 second)
        // = bytes per second
        val deltaBytes = rxBytes - lastRxBytes
        val deltaMillis = currentTimeMillis - lastSampleMillis
        
        val bytesPerSecond: Float = deltaBytes * 1000.0f / deltaMillis

        AppLogger.log(
            TextDecoder.decode(byteArrayOf(), 151),
            StringDecoder.decode(byteArrayOf(), 8) + deltaBytes
                    + StringDecoder.decode(byteArrayOf(), 229) + deltaMillis
                    + TextDecoder.decode(byteArrayOf(), 118) + bytesPerSecond
        )
        
        // Update state for next call
        lastSampleMillis = currentTimeMillis
        lastRxBytes = rxBytes
        
        return bytesPerSecond.toLong()  // Float to Long conversion
    }
    
    /**
     * Format byte count as a readable number.
     * 
     * Unit selection (from largest to smallest):
     * 1. If bytes > 1073741824 (1 GB), divide by 1024^3
     * 2. If bytes > 1048576 (1 MB), divide by 1024^2
     * 3. If bytes > 1024 (1 KB), divide by 1024
     * 4. Else no division
     * 
     * @param bytes Number of bytes to format
     * @return Formatted string
     */
    fun formatBytes(bytes: Long): String {
        val result = when {
            bytes > 1073741824 -> {  // 1 GB = 1024^3
                StringDecoder.decode(byteArrayOf(), 128)
                    .format(Locale.getDefault(), bytes / 1024.0f / 1024.0f / 1024.0f)
            }
            bytes > 1048576 -> {  // 1 MB = 1024^2
                StringDecoder.decode(byteArrayOf(), 45)
                    .format(Locale.getDefault(), bytes / 1024.0f / 1024.0f)
            }
            bytes > 1024 -> {  // 1 KB = 1024
                TextDecoder.decode(byteArrayOf(), 236)
                    .format(Locale.getDefault(), bytes / 1024.0f)
            }
            else -> {
                StringDecoder.decode(byteArrayOf(), 105)
                    .format(Locale.getDefault(), bytes * 1.0f)
            }
        }
        
        return result
    }
    
    /**
     * Get size unit text for a byte count.
     * 
     * Thresholds:
     * - > 10 MB
     * - > 1 MB
     * - > 512 KB
     * - > 100 KB
     * - > 1 KB
     * - else
     * 
     * @param bytes Input byte count
     * @return Text chosen for the matching threshold
     */
    fun getSizeUnit(bytes: Long): String {
        val result = when {
            bytes > 10485760 -> StringDecoder.decode(byteArrayOf(), 101)  // > 10 MB
            bytes > 1048576 -> StringDecoder.decode(byteArrayOf(), 130)   // > 1 MB
            bytes > 524288 -> StringDecoder.decode(byteArrayOf(), 180)    // > 512 KB
            bytes > 102400 -> TextDecoder.decode(byteArrayOf(), 239)      // > 100 KB
            bytes > 1024 -> StringDecoder.decode(byteArrayOf(), 110)      // > 1 KB
            else -> TextDecoder.decode(byteArrayOf(), 134)                // <= 1 KB
        }
        
        return result
    }
}
