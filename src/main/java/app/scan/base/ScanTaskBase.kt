/*
 * Shares the running and cancelled flags and a MediaItem2 factory among scanners.
 */
package app.scan.base

import android.net.Uri
import app.data.MediaItem2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract base class for scan tasks
 */
abstract class ScanTaskBase : ScanCallback {
    /**
     * Starts true; atomic, so another thread can clear it mid-scan.
     */
    val running = AtomicBoolean(true)
    val cancelled = AtomicBoolean(false)

    fun createEntry(
        type: Int,
        quality: Int,
        modId: String,
        label: String? = "",
        name: String? = "",
        desc: String,
        size: Long,
        icon: Uri? = null
    ): MediaItem2 {
        // Null name or label become empty strings; remaining fields get fixed values.
        return MediaItem2(modId, type, quality, name ?: "", label ?: "", 0, size, desc, null, 0, icon, "")
    }
}
