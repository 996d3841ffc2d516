/*
 * A mutable options holder with value-based equality over its four properties and a toString built
 * from decoded labels.
 */
package app.request

import app.api.model.DbInfo
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

class RequestOptions(
    var value: String = "",
    var enabled: Boolean = false,
    var dbInfo: DbInfo? = null,
    var flag: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        // The dbInfo values are compared with DbInfo's equals. DbInfo does not override equals, so
        // this is identity: the options match only if they share the same instance or both have
        // null.
        return this === other || (other is RequestOptions &&
                value == other.value &&
                enabled == other.enabled &&
                dbInfo == other.dbInfo &&
                flag == other.flag)
    }

    override fun hashCode(): Int {
        // For example, value "" (hash 0), enabled true, dbInfo null and flag false give 0, then 1,
        // then 31, then 961.
        var result = value.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (dbInfo?.hashCode() ?: 0)
        result = 31 * result + (if (flag) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 17)).append(value)
            .append(EncodedStringResolver.resolve(byteArrayOf(), 206)).append(enabled)
            .append(EncodedStringResolver.resolve(byteArrayOf(), 68)).append(dbInfo)
            .append(EncodedStringResolver.resolve(byteArrayOf(), 208)).append(flag)
        // Each label comes from a decoder call, and ByteDecoderUtil.finish produces the returned
        // text.
        return ByteDecoderUtil.finish(byteArrayOf(), 90, builder)
    }
}
