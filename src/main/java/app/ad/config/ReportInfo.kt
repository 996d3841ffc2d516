package app.ad.config

import app.crypto.base64.StringDecoder
import app.json.mapping.annotation.JsonField
import app.text.Strings

class ReportInfo {

    @field:JsonField("dpId")
    var dpId: String? = ""
        private set

    @JsonField("url")
    private var url: String? = ""

    @JsonField("taskid")
    private var taskId: String? = ""

    @JsonField("model")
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
