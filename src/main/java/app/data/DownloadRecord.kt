/*
 * Holds one downloaded file's row id, name, size, storage path, MIME type and optional Uri, and
 * builds a toString that places a decoded label segment before each field value.
 */
package app.data

import android.net.Uri
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.text.Strings

/**
 * Because this is a data class, equals, hashCode and copy cover all six constructor fields,
 * including the mutable path, mimeType and uri.
 */
data class DownloadRecord(
    val rowId: Long = 0,
    val name: String = "",
    val size: Long = 0,
    var path: String = "",
    var mimeType: String = "",
    var uri: Uri? = null
) {
    override fun toString(): String {
        return StringHelper.appendSuffixAndBuild(
            byteArrayOf(),
            2,
            StringBuilder()
                .append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 136)).append(rowId)
                .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 57)).append(name)
                .append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 102)).append(size)
                .append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 74)).append(path)
                .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 17)).append(mimeType)
                .append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 163)).append(uri)
        )
    }
}
