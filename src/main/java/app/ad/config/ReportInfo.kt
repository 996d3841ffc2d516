/*
 * Gson model for one report entry with four string fields read by JSON name. Only dpId and model
 * can be read from outside, and model starts from a decoded default instead of an empty string.
 */
package app.ad.config

import app.crypto.base64.StringDecoder
import com.google.gson.annotations.SerializedName
import app.text.Strings

class ReportInfo {

    @field:SerializedName("dpId")
    var dpId: String? = ""
        private set

    @SerializedName("url")
    private var url: String? = ""

    @SerializedName("taskid")
    private var taskId: String? = ""

    @SerializedName("model")
    var model: String? = Strings.decode(byteArrayOf(17), 33)
        private set

    companion object {
        init {
            StringDecoder.decryptBase64(byteArrayOf(), 57)
            StringDecoder.decryptBase64(byteArrayOf(), 7)
            StringDecoder.decryptBase64(byteArrayOf(), 94)
        }
    }
}
