/*
 * Describes one headline message as a Gson-mapped serializable object: Gson fills the private
 * fields by JSON key, and outside code can read only msgType.
 */
package app.ad.config

import app.crypto.base64.Base64KeyDecoder
import app.text.Strings
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HeadlineMessageMManager : Serializable {

    @SerializedName("msgType")
    var msgType: String = ""
        private set

    @SerializedName("msgId")
    private var msgId: String = ""

    @SerializedName("per")
    private var `per`: String = Base64KeyDecoder.decryptBase64(byteArrayOf(), 178)

    @SerializedName("loadingMsg")
    private var loadingMsg: String? = null

    /**
     * The JSON key is finshMsg, not the property name, so incoming data must use that spelling.
     */
    @SerializedName("finshMsg")
    private var finishMsg: String? = null


    @SerializedName("icon1")
    private var icon1: String = ""

    @SerializedName("text1")
    private var text1: String = ""

    @SerializedName("icon2")
    private var icon2: String = ""

    @SerializedName("text2")
    private var text2: String = ""

    @SerializedName("btnText")
    private var btnText: String = ""

    companion object {
        init {
            // 解码常量字符串（结果未使用）
            val bytes = byteArrayOf()
            // Runs from the last byte down so each byte is XORed with its predecessor's
            // still-unchanged value; the first byte is handled after the loop.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (233.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 94)
        }
    }
}
