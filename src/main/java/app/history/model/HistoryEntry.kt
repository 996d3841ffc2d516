/*
 * Holds one history record with an id, an optional title and url, and two optional timestamps, and
 * can be written to a Parcel. Equality uses only the id, and the registry's add and remove steps
 * depend on this.
 */
package app.history.model

import android.os.Parcel
import android.os.Parcelable
import support.text.TextDecoder
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

class HistoryEntry(
    val id: Long,
    val title: String?,
    val createdAt: Long?,
    val url: String?,
    val updatedAt: Long?
) : Parcelable {

    /**
     * 获取描述
     * @return String
     */
    override fun toString(): String {
        // Joins decoded label fragments with each field in turn, then hands the builder to
        // StringHelper for the final text.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 121))
            .append(id)
            .append(StringDecoder.decode(byteArrayOf(), 226)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 57))
            .append(createdAt)
            .append(TextDecoder.decode(byteArrayOf(), 242)).append(url)
            .append(TextDecoder.decode(byteArrayOf(), 49)).append(updatedAt)
        return StringHelper.decodeAndBuild(byteArrayOf(), 205, builder)
    }

    /**
     * 链接是否以指定前缀开头
     * @return Boolean
     */
    fun hasUrl(): Boolean {
        // True only when url is non-null and starts with the decoded prefix.
        return url != null && url.startsWith(StringDecoder.decode(byteArrayOf(), 231))
    }

    /**
     * parcel 序列化
     */
    override fun describeContents() = 0
    /**
     * Writes the fields in a fixed order, so any reader must read them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, length: Int) {
        with(parcel) {
            writeLong(id)
            writeString(title)
            // The nullable timestamps go through writeValue so that a null value is kept.
            writeValue(createdAt)
            writeString(url)
            writeValue(updatedAt)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Entries with the same id are equal even if their other fields differ.
        return other != null && other is HistoryEntry && other.id == this.id;
    }

    override fun hashCode(): Int {
        // Combines every field with the multiplier 31 and counts a null field as 0.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }
}
