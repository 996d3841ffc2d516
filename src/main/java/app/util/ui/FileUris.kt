/*
 * Builds a Uri for a File, using a FileProvider content Uri from API 24 and a plain file Uri on
 * older versions, and cuts a name at a decoded separator.
 */
package app.util.ui

import android.net.Uri
import android.os.Build
import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import androidx.core.content.FileProvider as UriFileProvider
import java.io.File

object FileUris {

    fun toUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= 24) {
            val provider = Base64KeyDecoder.decryptBase64(byteArrayOf(), 177)
            UriFileProvider.getUriForFile(
                AppComponentHolder.baseAppComponent.application,
                provider,
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    fun substringFromSeparator(name: String): String {
        val separator = Base64KeyDecoder.decryptBase64(byteArrayOf(), 215)
        val idx = name.indexOf(separator)
        // The returned tail keeps the separator itself, and a name that lacks the separator yields
        // an empty string.
        return if (idx >= 0) name.substring(idx) else ""
    }

}
