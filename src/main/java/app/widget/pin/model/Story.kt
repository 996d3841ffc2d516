/*
 * Represents a news story read by Gson from short JSON keys. Title, url, time and publisher are
 * publicly readable. Images, comment count, display text and category are private. imageList
 * exposes the images by splitting one packed string on a decoded separator, and it builds a fresh
 * list on every access.
 */
package app.widget.pin.model

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Story : Serializable {
    @SerializedName("f")
    var title: String = ""
        private set

    @SerializedName("u")
    var url: String = ""
        private set

    @SerializedName("t")
    var time: String = ""
        private set

    @SerializedName("p")
    var publisher: String = ""
        private set

    @SerializedName("i")
    private var images: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    private var displayText: String = ""

    @SerializedName("c")
    private var category: String = ""

    val imageList: List<String>
        get() {
            val iList = ArrayList<String>()
            // The empty check matters: splitting an empty string yields one empty entry, which
            // would otherwise become a bogus image.
            if (images.isNotEmpty()) {
                // Consecutive or trailing separators still produce empty strings, and they are
                // kept in the list.
                for (s in images.split(StringDecoder.decode(byteArrayOf(), 211))) {
                    iList.add(s)
                }
            }
            return iList
        }

    /**
     * Includes the private fields, so logging shows the raw packed images string as well.
     */
    override fun toString(): String {
        return Base64KeyDecoder.decryptBase64(byteArrayOf(), 14) + title + Base64KeyDecoder.decryptBase64(byteArrayOf(), 209) + url + Base64KeyDecoder.decryptBase64(byteArrayOf(), 190) + time + StringDecoder.decode(byteArrayOf(), 108) + publisher + StringDecoder.decode(byteArrayOf(), 116) + images + StringDecoder.decode(byteArrayOf(), 35) + commentCount + StringDecoder.decode(byteArrayOf(), 88) + displayText +
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 74) + category + ")"
    }
}
