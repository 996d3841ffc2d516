/*
 * Holds one media entry's title, time span, key, MIME type, URI and label, with identity defined
 * by key alone. equals and hashCode both use only key, so two items with the same key but
 * different titles or times count as equal in sets and maps. toString appends each field after a
 * decoded label.
 */
package app.media

import android.net.Uri
import java.util.Objects
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import support.text.StringDecoder

data class MediaItem(
    var title: String? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var key: String? = null,
    var mimeType: String? = null,
    var uri: Uri? = null,
    var label: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || MediaItem::class.java != other.javaClass) return false
        val item = other as MediaItem
        // Two items whose keys are both null compare equal, because == on two nulls is true.
        return key == item.key
    }

    override fun hashCode(): Int {
        // Hashing only key keeps this consistent with equals, so equal items always share a hash.
        return Objects.hash(key)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(EncodedStringResolver.resolve(byteArrayOf(), 62)).append(title)
        sb.append(EncodedStringResolver.resolve(byteArrayOf(), 27)).append(startTime)
        sb.append(StringDecoder.decode(byteArrayOf(), 26)).append(endTime)
        sb.append(EncodedStringResolver.resolve(byteArrayOf(), 41)).append(key)
        sb.append(EncodedStringResolver.resolve(byteArrayOf(), 181)).append(mimeType)
        sb.append(StringDecoder.decode(byteArrayOf(), 79)).append(uri)
        sb.append(EncodedStringResolver.resolve(byteArrayOf(), 17)).append(label)
        // The built text goes through ByteDecoderUtil.asString instead of sb.toString().
        return ByteDecoderUtil.asString(byteArrayOf(), 53, sb)
    }
}
