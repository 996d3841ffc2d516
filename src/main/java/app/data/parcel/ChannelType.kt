/*
 * Plain value holder of type, text and label, compared field by field, with a 31-based hash. Its
 * toString text is assembled from decoder calls. Unlike its siblings it is not Parcelable.
 */
package app.data.parcel

import app.util.bytes2.StringHelper
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

class ChannelType(val type:Int,val text:String ,val label :String) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ChannelType) return false
            if (type != other.type) return false
            if (text != other.text) return false
            if (label != other.label) return false
        }
        return true
    }

    /**
     * Example: type 2, a text hash of 5 and a label hash of 7 give (2 * 31 + 5) * 31 + 7 = 2084.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + text.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64KeyDecoder.decryptWithKey(byteArrayOf(), 230)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 230)).append(text)
            .append(StringDecoder.decode(byteArrayOf(), 183)).append(label)
        return StringHelper.appendAndBuild(byteArrayOf(119), 94, builder)
    }

}
