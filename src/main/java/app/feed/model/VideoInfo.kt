/*
 * Gson model for a video entry with short JSON keys. After deserialization, parseTagsAndDate must
 * be called to fill the transient tags and formattedDate from the raw tag string and the timestamp
 * in seconds. Gson skips transient fields by default.
 */
package app.feed.model

import java.text.SimpleDateFormat
import java.util.Date

import strings.codec.StringCodec
import com.google.gson.annotations.SerializedName
import app.common.text.TextCipher

open class VideoInfo {
    @SerializedName("f")
    var folder: String = ""

    @SerializedName("u")
    var url: String = ""
        private set

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    private var timestamp: String = ""

    @SerializedName("i")
    private var tagString: String? = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    var displayName: String = ""
        private set

    @SerializedName("c")
    var category: String? = ""

    @Transient
    var tags: List<String>? = null

    @Transient
    var formattedDate: String = ""

    fun parseTagsAndDate() {
        // A null or empty tag string leaves tags unchanged, null unless set elsewhere.
        tagString?.takeIf { it.isNotEmpty() }?.let {
            val split = it.split(*charArrayOf())
            if (split.isNotEmpty()) {
                tags = split
            }
        }

        timestamp.let {
            val toLong = it.toLongOrNull()
            // A non-numeric or empty timestamp leaves formattedDate empty; for example "120"
            // becomes Date(120000).
            toLong?.let { seconds ->
                val date = Date((seconds * 1000))
                // A new formatter is created on each call, so it uses the current default locale
                // and time zone.
                val dateFormat = SimpleDateFormat(StringCodec.decode(ByteArray(0), 164))
                val format = dateFormat.format(date)
                formattedDate = format
            }
        }
    }

    companion object {
        init {
            TextCipher.decode(byteArrayOf(), 138)
            TextCipher.decode(byteArrayOf(), 128)
            TextCipher.decode(byteArrayOf(), 80)
            TextCipher.decode(byteArrayOf(), 175)
        }
    }
}
