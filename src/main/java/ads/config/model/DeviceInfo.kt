/*
 * Gson-mapped model with four string fields read from JSON. Each field is public to read but
 * settable only inside the class, so values arrive through deserialization.
 */
package ads.config.model

import com.google.gson.annotations.SerializedName
import text.codec.cipher.impl.StringCipher

class DeviceInfo {
    @SerializedName("dpId")
    var dpId: String = ""
        private set

    @SerializedName("url")
    var url: String = ""
        private set

    /**
     * The JSON key is lowercase taskid, not the property name.
     */
    @SerializedName("taskid")
    var taskId: String = ""
        private set

    /**
     * Keeps this decoded default when the JSON has no model key.
     */
    @SerializedName("model")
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
