/*
 * Supplies a lazily created shared instance, md5-named cache files under an app cache subfolder,
 * and a lazily built download service used by config fetchers and cache writers.
 */
package app.dp.click

import app.files.ApplicationHolder
import app.files.FileCacheHelper
import app.network.FileDownloadApi
import app.network.api.ApiClient
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import java.io.File

class NewsConfigImpl {

    companion object {
        val instance: Lazy<NewsConfigImpl> = lazy { NewsConfigImpl() }

        init {
            EncodedStringResolver.resolve(byteArrayOf(), 126)
        }

        fun getCacheFile(config: NewsConfigImpl, key: String): File {
            return File(
                File(
                    FileCacheHelper.getCacheDirectory(ApplicationHolder.getContext()),
                    StringDecoder.decode(byteArrayOf(), 15)
                ), FileCacheHelper.md5(key)
            )
        }
    }

    /**
     * The service is built on the first access to value, so none is created until a download runs.
     */
    val apiLazy = lazy {
        ApiClient.createService(
            EncodedStringResolver.resolve(
                byteArrayOf(), 172
            ), FileDownloadApi::class.java, null
        )
    }

}
