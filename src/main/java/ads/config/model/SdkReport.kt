/*
 * Renders an AdSettings as one text line, with a decoded label before each of nine getter values.
 * Each null value is written as an empty string. The values go in a fixed order from appId through
 * relatedMsg. A comma follows listMsg and the t1 value, and a closing parenthesis ends the line.
 */
package ads.config.model

import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher

class SdkReport(val info: AdSettings) {
    override fun toString(): String {
        // The builder is created fresh on each call, so the text shows info's values at that
        // moment. For example, a null appId leaves its label directly followed by the next label.
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 183))
            .append(this.info.getAppId() ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 186))
            .append(this.info.getCode() ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 31))
            .append(this.info.getAppKey() ?: "")
            .append(StringCipher.decode(byteArrayOf(), 77))
            .append(this.info.getListMsg() ?: "").append(',')
            .append(StringDecoder.decode(byteArrayOf(), 214))
            .append(this.info.getS1Value() ?: "")
            .append(StringCipher.decode(byteArrayOf(), 57))
            .append(this.info.getT1Value() ?: "").append(',')
            .append(StringCipher.decode(byteArrayOf(), 99))
            .append(this.info.getVideoBack() ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 251))
            .append(this.info.getVideoBase() ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 116))
        return builder.append(this.info.getRelatedMsg() ?: "").append(')').toString()
    }
}
