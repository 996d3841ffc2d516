/*
 * Holds URLs for each network type, mapped from JSON keys through JsonField on the backing fields,
 * and every one defaults to null.
 */
package app.model.bundle

import app.json.annotations.field.JsonField
import app.util.ByteDecoderUtil
import app.util.strings.codec.impl.EncodedStringResolver
import app.common.text.TextCipher

/**
 * 按网络类型区分的地址配置
 */
data class UrlConfig(
    @field:JsonField("wifi_url")
    val wifiUrl: String? = null,
    @field:JsonField("3g_url")
    private val _3gUrl: String? = null,
    @field:JsonField("4g_url")
    private val _4gUrl: String? = null,
    @field:JsonField("5g_url")
    private val _5gUrl: String? = null,
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 167)).append(wifiUrl)
            .append(EncodedStringResolver.resolve(byteArrayOf(), 130)).append(_3gUrl)
            .append(TextCipher.decode(byteArrayOf(), 102))
            .append(_4gUrl)
            .append(TextCipher.decode(byteArrayOf(), 173))
            .append(_5gUrl)
        // Null URLs appear as the text null, and the result comes from finishString rather than
        // buildString.
        return ByteDecoderUtil.finishString(byteArrayOf(), 150, builder)
    }

    companion object
}
