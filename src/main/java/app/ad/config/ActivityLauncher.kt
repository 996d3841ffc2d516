/*
 * Keeps a fixed four-entry table, an initially empty string cache and the table's keys as a list,
 * and reads cached values with a decoded fallback.
 */
package app.ad.config

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

/**
 * keyList is copied once at construction in codeMap's insertion order; lookup falls back for
 * missing or empty cache entries, so an unfilled cache always yields the fallback.
 */
abstract class ActivityLauncher {

    // 常量码表
    @JvmField
    val codeMap: LinkedHashMap<String, String> = linkedMapOf(
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 208) to Base64KeyDecoder.decryptBase64(byteArrayOf(), 64),
        StringDecoder.decode(byteArrayOf(), 91) to Base64KeyDecoder.decryptBase64(byteArrayOf(), 238),
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 188) to Base64KeyDecoder.decryptBase64(byteArrayOf(), 45),
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 116) to StringDecoder.decode(byteArrayOf(), 13)
    )
    // 缓存码表
    @JvmField
    val cache = HashMap<String, String>()
    // key 列表
    @JvmField
    val keyList: List<String> = codeMap.keys.toList()

    /**
     * 按 key 取缓存值，为空时返回默认值
     */
    fun lookup(key: String): String = cache[key]?.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 239)

}
