/*
 * Holds a lazily created API service. Its companion maps a string to a cache file, named by
 * FileUtils.hashToHex of that string, inside a subdirectory of the app cache directory.
 */
package ad.feed.interaction

import app.crypto.base64.Base64KeyDecoder
import app.media.files.ApplicationHolder
import app.media.files.FileUtils
import app.network.api.ApiClient
import app.network.api.ApiService
import app.crypto.base64.StringDecoder
import java.io.File

class PlatformAd {
    val serviceLazy = lazy { ApiClient.createService(Base64KeyDecoder.decryptBase64(byteArrayOf(), 183), ApiService::class.java, null) }

    companion object {
        private val lazyInstance = lazy { PlatformAd() }

        init {
            StringDecoder.decode(byteArrayOf(), 202)
        }

        fun getCacheFile(file: PlatformAd, isAd: String) : File {
            // Equal isAd strings give the same name, so they map to one file.
            val suffix = FileUtils.hashToHex(isAd)
            return File(
                File(FileUtils.getCacheDirectory(ApplicationHolder.getContext()), StringDecoder.decode(
                    byteArrayOf(), 102)) , suffix
            )
        }
    }
}
