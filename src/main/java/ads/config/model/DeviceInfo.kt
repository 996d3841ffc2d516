package ads.config.model

import ads.serial.json.annotation.JsonField
import text.codec.cipher.impl.StringCipher

class DeviceInfo {
    @JsonField("dpId")
    var dpId: String = ""
        private set

    @JsonField("url")
    var url: String = ""
        private set

    @JsonField("taskid")
    var taskId: String = ""
        private set

    @JsonField("model")
    var model: String = StringCipher.decode(byteArrayOf(15), 63)
        private set

    companion object {
        // Decodes the class's string constants once at class load; the results are not kept.
        init {
            StringCipher.decode(byteArrayOf(-61), 243)
            StringCipher.decode(byteArrayOf(-64), 241)
            StringCipher.decode(byteArrayOf(78), 124)
        }
    }
}
