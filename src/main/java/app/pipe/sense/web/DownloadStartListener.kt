/*
 * WebView download listener that passes a started download's URL to the router-provided download
 * service. It skips empty URLs and zero-length content, and logs each outcome.
 */
package app.pipe.sense.web

import android.webkit.DownloadListener
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.crypto.base64.StringDecoder

class DownloadStartListener() : DownloadListener {

    /**
     * Resolved once, on first access, through the factory; stays null if routing yields no
     * DownloadService.
     */
    private val downloadService by lazy(DownloadServiceFactory)

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            LogManager.warn(Base64KeyDecoder.decryptBase64(byteArrayOf(), 95))
            return
        }
        if (contentLength == 0L) {
            LogManager.warn(StringDecoder.decode(byteArrayOf(), 41))
            return
        }
        // Copied to a local so the null check can smart-cast the lazily resolved value.
        val downloadService = this.downloadService
        if (downloadService != null) {
            LogManager.info(StringDecoder.decode(byteArrayOf(), 131) + url + "]")
            downloadService.download(url)
        } else {
            LogManager.warn(StringDecoder.decode(byteArrayOf(), 209))
        }
    }
}
