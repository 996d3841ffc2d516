package app.config.online

import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

/**
 * 在线配置请求参数相关的常量与转换。
 */
val defaultFlags: Int = 0

// 以下配置键当前未被引用，仅在加载时解码
private val reservedConfigKeys = arrayOf(
    EncodedStringResolver.resolve(byteArrayOf(), 121),
    StringDecoder.decode(byteArrayOf(), 7),
    StringDecoder.decode(byteArrayOf(), 41),
    StringDecoder.decode(byteArrayOf(), 41),
    StringDecoder.decode(byteArrayOf(), 79),
    EncodedStringResolver.resolve(byteArrayOf(), 252),
    StringDecoder.decode(byteArrayOf(), 178)
)

/**
 * 将配置文本转换为参数 Map。
 */
fun String.toParamMap(): Map<String, String> =
    mapOf(EncodedStringResolver.resolve(byteArrayOf(), 106) to this)
