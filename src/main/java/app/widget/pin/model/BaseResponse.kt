/*
 * Generic Gson response envelope with an error number (-1 until parsed), an sid string and a typed
 * data payload. The setters are private, so values come only from deserialization.
 */
package app.widget.pin.model

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 通用响应数据结构
 * @see VersionedResult
 */
open class BaseResponse<T> : Serializable {
    @SerializedName("errno")
    private var errno: Int = -1

    /**
     * Stays null when the JSON has no "data" field.
     */
    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("sid")
    private var sid = ""

    override fun toString(): String {
        return Base64KeyDecoder.decryptBase64(byteArrayOf(), 133) + errno + StringDecoder.decode(byteArrayOf(), 213) + sid + Base64KeyDecoder.decryptBase64(byteArrayOf(), 17) + data + ")"
    }
}
