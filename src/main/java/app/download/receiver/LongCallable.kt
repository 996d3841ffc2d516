/*
 * Callable that looks up the DownloadInfo for the stored Long through
 * ActivityLauncher.TextureLoader.findDownloadInfo, possibly returning null.
 */
package app.download.receiver

import app.pipe.sense.web.DownloadService.DownloadInfo
import java.util.concurrent.Callable

class LongCallable(
    val value: Long
) : Callable<DownloadInfo> {

    override fun call(): DownloadInfo? {
        return ActivityLauncher.TextureLoader.findDownloadInfo(value)
    }
}
