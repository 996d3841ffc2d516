/*
 * Wraps one mutable type string, and because type is a var, changing it changes equals and
 * hashCode of an existing instance.
 */
package app.model.bundle

import app.util.ByteDecoderUtil
import app.util.strings.codec.impl.EncodedStringResolver
import app.common.text.TextCipher

data class TypeInfo(
    var type: String,
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(EncodedStringResolver.resolve(byteArrayOf(), 169)).append(type)
        return ByteDecoderUtil.buildString(byteArrayOf(88), 113, builder)
    }

    /**
     * It is private, so nothing outside TypeInfo can reach it, and its init block runs once when
     * the companion is initialized.
     */
    private companion object {

        // 类加载时解码的字符串常量，结果不保留
        init {
            EncodedStringResolver.resolve(byteArrayOf(), 146)
            EncodedStringResolver.resolve(byteArrayOf(), 175)
            TextCipher.decode(byteArrayOf(), 137)
            EncodedStringResolver.resolve(byteArrayOf(), 130)
            TextCipher.decode(byteArrayOf(), 111)
        }
    }
}
