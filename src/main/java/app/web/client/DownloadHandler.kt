/*
 * Receives WebView download requests and hands the URL to an IDownloader service looked up through
 * ARouter. Empty or null URLs and zero-length content are logged and dropped. If no downloader is
 * found, it only logs a warning.
 */
package app.web.client

import android.webkit.DownloadListener

import com.tz.gg.pipe.web.IDownloader

import app.base.lib.common.util.log.Logger
import StringDecoder.ByteStringDecoder.StringDecoder
import app.text.codec.EncodedStringResolver
import com.alibaba.android.arouter.launcher.ARouter

class DownloadHandler : DownloadListener {
    /**
     * Resolved once, on first use. The safe cast yields null when navigation returns nothing or an
     * object that is not an IDownloader.
     */
    val downloaderProvider by lazy {
        ARouter.getInstance().build(
            StringDecoder.decode(
                byteArrayOf(), 136
            )
        ).navigation() as? IDownloader
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?,
                                 mimetype: String?, contentLength: Long) {
        if (url == null || url.isEmpty()) {
            Logger.warn(
                StringDecoder.decode(
                    byteArrayOf(), 214
                )
            )
            return
        }
        // Only a length of exactly 0 is rejected, so any negative length still proceeds to the
        // download.
        if (contentLength == 0L) {
            Logger.warn(
                StringDecoder.decode(
                    byteArrayOf(), 184
                )
            )
            return
        }
        // The provider is checked for null here, so a missing service logs a warning instead of
        // silently skipping the download.
        if (null != downloaderProvider) {
            Logger.info("${EncodedStringResolver.resolve(
                byteArrayOf(), 34
            )}$url]")
            downloaderProvider?.download(url)
        } else {
            Logger.warn(
                StringDecoder.decode(
                    byteArrayOf(), 91
                )
            )
        }
    }

}
