/*
 * Builds the signed query string for online config requests. buildDeviceParams collects app and
 * device fields plus the current time in milliseconds. signParams sorts those pairs by key, joins
 * the non-empty ones with buildQuery, appends AppProxy.appKey, hashes that text with MD5, adds the
 * hash as one more pair, and returns the full query Base64Url-encoded. The caller's list is sorted
 * in place and grows by one pair.
 */
package app.config.online

import android.provider.Settings
import app.base.core.common.di.holder.AppHolder
import app.base.core.common.util.log.AppLogger
import app.cache2.AppProxy
import app.text.codec.EncodedStringResolver
import okio.ByteString.Companion.encodeUtf8
import app.crypto.base64.StringDecoder

/**
 * 在线配置请求的签名工具。
 *
 * 约定：
 * 1. 参与签名的参数来自 AppProxy 中的设备相关字段、当前时间戳以及系统设置中的值。
 * 2. 先按 key 排序，拼成查询串，再追加 AppProxy.appKey，计算 MD5。
 * 3. MD5 结果作为参数加入后，整体查询串以 Base64Url 编码返回。
 */
/**
 * 构造用于签名的参数列表。
 */
fun buildDeviceParams(): List<Pair<String, String>> = mutableListOf(
        EncodedStringResolver.resolve(byteArrayOf(), 132) to AppProxy.appId,
        EncodedStringResolver.resolve(byteArrayOf(), 82) to AppProxy.projectId,
        StringDecoder.decode(byteArrayOf(), 70) to EncodedStringResolver.resolve(byteArrayOf(), 201),
        EncodedStringResolver.resolve(byteArrayOf(), 40) to System.currentTimeMillis().toString(),
        StringDecoder.decode(byteArrayOf(), 62) to AppProxy.channel,
        EncodedStringResolver.resolve(byteArrayOf(), 13) to AppProxy.deviceId,
        EncodedStringResolver.resolve(byteArrayOf(), 6) to AppProxy.oaid,
        StringDecoder.decode(byteArrayOf(), 219) to AppProxy.lsn,
        EncodedStringResolver.resolve(byteArrayOf(), 246) to Settings.Secure.getString(
                AppHolder.baseAppComponent.context.contentResolver,
                EncodedStringResolver.resolve(byteArrayOf(), 81)
        )
)

/**
 * 构造签名文本，并返回签名后的参数。
 */
fun signParams(params: MutableList<Pair<String, String>>): String {
    // Sorting by key makes the signed text independent of the order the pairs were built in; a
    // null entry would sort after every non-null one.
    params.sortWith(Comparator { o1, o2 ->
        when {
            o1 == null && o2 == null -> 0
            o1 == null -> 1
            o2 == null -> -1
            else -> o1.first.compareTo(o2.first)
        }
    })
    // Only this filtered text is signed, so pairs with empty values add nothing to the MD5.
    val queryString = buildQuery(params, skipEmpty = true)
    val toSign = StringBuilder()
        .append(queryString)
        .append(StringDecoder.decode(byteArrayOf(), 117))
        .append(AppProxy.appKey)
        .toString()
    // A new logger is created for each report, here with the query before signing.
    createSignLogger().report(StringDecoder.decode(byteArrayOf(), 79) + queryString)
    // okio hashes the UTF-8 bytes and gives 32 lowercase hex characters.
    val signature = toSign.encodeUtf8().md5().hex()
    // The signature is added after sorting, so it comes last in the final query rather than in key
    // order.
    params += StringDecoder.decode(byteArrayOf(), 155) to signature
    // With skipEmpty false, pairs with empty values appear here even though they were left out of
    // the signature.
    val finalQuery = buildQuery(params, skipEmpty = false)
    createSignLogger().report(EncodedStringResolver.resolve(byteArrayOf(), 31) + finalQuery)
    // The Base64Url alphabet uses '-' and '_' in place of '+' and '/'.
    return finalQuery.encodeUtf8().base64Url()
}

/**
 * 创建签名日志记录器。
 */
fun createSignLogger(): AppLogger.Logger {
    return AppLogger.create(StringDecoder.decode(byteArrayOf(), 145))
}

/**
 * 生成查询串。
 */
fun buildQuery(params: MutableList<Pair<String, String>>, skipEmpty: Boolean): String {
    // With skipEmpty true, a filtered copy is joined; otherwise the given list is joined as it
    // stands.
    val items = if (skipEmpty) {
        // 跳过值为空的参数，以及 key 等于排除项的参数
        params.filter { pair ->
            if (pair.second.isNullOrEmpty()) {
                // Pairs with empty values are dropped before the key check.
                false
            } else {
                // 排除项的 key 以异或方式内联编码
                val bytes = byteArrayOf()
                var index = 6
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (203.toByte().toInt() xor bytes[0].toInt()).toByte()
                pair.first != String(bytes, Charsets.UTF_8)
            }
        }
    } else {
        params
    }
    return items.joinToString(
        separator = EncodedStringResolver.resolve(byteArrayOf(), 239)
    ) {
        // Keys and values are written without URL-encoding, so ("a", "1") becomes "a=1".
        it.first + "=" + it.second
    }
}
