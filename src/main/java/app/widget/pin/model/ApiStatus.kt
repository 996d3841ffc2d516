/*
 * Holds a status record deserialized by Gson with a name, a code and a private status string.
 * isSuccess compares the status with a decoded constant on every read. toString labels all three
 * fields and then passes the built text through StringHelper.decodeWith.
 */
package app.widget.pin.model

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import app.util.bytes2.StringHelper
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiStatus : Serializable {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("c")
    val code: String = ""
    val isSuccess: Boolean
        get() = status == Base64KeyDecoder.decryptBase64(byteArrayOf(), 27)
    @SerializedName("status")
    private val status: String = ""

    override fun toString(): String {
        return StringHelper.decodeWith(byteArrayOf(), 134, StringBuilder().apply {
            append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 23)).append(name)
            append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 121)).append(code)
            append(StringDecoder.decode(byteArrayOf(), 208)).append(status)
        })
    }
}
