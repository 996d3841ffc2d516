package ads.config.model

import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher

class SdkReport(val info: AdSettings) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 183))
            .append(this.info.appId ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 186))
            .append(this.info.code ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 31))
            .append(this.info.appKey ?: "")
            .append(StringCipher.decode(byteArrayOf(), 77))
            .append(this.info.listMsg ?: "").append(',')
            .append(StringDecoder.decode(byteArrayOf(), 214))
            .append(this.info.s1Value ?: "")
            .append(StringCipher.decode(byteArrayOf(), 57))
            .append(this.info.t1Value ?: "").append(',')
            .append(StringCipher.decode(byteArrayOf(), 99))
            .append(this.info.videoBack ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 251))
            .append(this.info.videoBase ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 116))
        return builder.append(this.info.relatedMsg ?: "").append(')').toString()
    }
}
