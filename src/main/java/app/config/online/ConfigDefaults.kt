/*
 * Runs two decode calls when the class loads and keeps neither result, while instance stays null.
 */
package app.config.online

import app.crypto.base64.StringDecoder
import support.text.TextDecoder

/** 类初始化时解码两段字符串，结果不保存。 */
class ConfigDefaults {
    companion object {
        @JvmField val instance: ConfigDefaults? = null

        init {
            StringDecoder.resolve(byteArrayOf(), 74)
            TextDecoder.decode(byteArrayOf(), 17)
        }
    }
}
