/*
 * Gson wrapper that pairs a private version string with a typed res payload. WrappedResponse nests
 * it as a BaseResponse's data, and res stays null when absent.
 */
package app.widget.pin.model

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 带版本信息的数据结构
 * @see BaseResponse
 */
class VersionedResult<T> : Serializable {
    @SerializedName("version")
    private var version = ""

    @SerializedName("res")
    var res: T? = null
        private set

    override fun toString(): String {
        return Base64KeyDecoder.decryptBase64(byteArrayOf(), 62) + version + StringDecoder.decode(byteArrayOf(), 99) + res +
                ")"
    }
}
