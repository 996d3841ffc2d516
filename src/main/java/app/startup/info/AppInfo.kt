/*
 * Builds the startup request parameters and turns them into a signed, URL-safe query token.
 * buildParams gathers key/value pairs from AppInit.appInfo, and sign then sorts them by key, joins
 * them, hashes them with the app key, appends the hash as one more pair and Base64Url-encodes the
 * result. joinParams serves both the hashing step and the final encoding. sign sorts and extends
 * the list it is given in place, so it needs a mutable list.
 */
package app.startup.info

import android.provider.Settings
import app.base.di.component.core.holder.AppComponentHolder
import app.platform.core.startup.AppInit
import app.util.lang.core.strings.StringBuilders
import support.text.TextDecoder
import okio.ByteString.Companion.encodeUtf8
import app.crypto.base64.StringDecoder

/**
 * Orders pairs by key using String.compareTo and sends nulls to the end, so [("b",x), null,
 * ("a",y)] becomes [("a",y), ("b",x), null].
 */
val keyComparator = Comparator<Pair<String, String>?> { o1, o2 ->
    when {
        o1 == null && o2 == null -> 0
        o1 == null -> 1
        o2 == null -> -1
        else -> o1.first.compareTo(o2.first)
    }
}

/**
 * 生成业务参数数组
 */
fun buildParams(): MutableList<Pair<String, String>> {
    // Each call reads the current appInfo and clock, so two calls can give different timestamps
    // and therefore different signatures.
    val appInfo = AppInit.appInfo
    return mutableListOf<Pair<String, String>>(
        StringDecoder.decode(byteArrayOf(), 182) to appInfo.region,
        TextDecoder.decode(byteArrayOf(), 15) to appInfo.sessionId,
        TextDecoder.decode(byteArrayOf(), 215) to appInfo.appId,
        TextDecoder.decode(byteArrayOf(), 106) to appInfo.projectId,
        StringDecoder.decode(byteArrayOf(), 111) to TextDecoder.decode(byteArrayOf(), 150),
        StringDecoder.decode(byteArrayOf(), 62) to System.currentTimeMillis().toString(),
        StringDecoder.decode(byteArrayOf(), 196) to appInfo.channel,
        StringDecoder.decode(byteArrayOf(), 214) to appInfo.deviceId,
        TextDecoder.decode(byteArrayOf(), 234) to appInfo.oaid,
        TextDecoder.decode(byteArrayOf(), 157) to appInfo.lsn,
        TextDecoder.decode(byteArrayOf(), 85) to if (AppInit.initialized) Settings.Secure.getString(
            AppComponentHolder.baseAppComponent.application.contentResolver, StringDecoder.decode(byteArrayOf(), 19)
        ) else ""
    )
}

/**
 * 拼接参数
 */
fun joinParams(params: List<Pair<String, String>>): String {
    return params.asSequence()
        .filter {
            // Pairs with an empty key or value are dropped, so the last pair built while AppInit
            // is not initialized, whose value is "", never reaches the output.
            it.first.isNotEmpty() && it.second.isNotEmpty()
        }.joinToString(
            separator = TextDecoder.decode(byteArrayOf(), 22),
            transform = { "${it.first}=${it.second}" }
        )
}

/**
 * 签名
 */
internal fun sign(params: MutableList<Pair<String, String>>): String {
    // Sorting before joining makes the hash independent of the order in which pairs were added.
    params.sortWith(keyComparator)
    val signMsg: String = joinParams(params).StringBuilders().append(StringDecoder.decode(byteArrayOf(), 240))
        .append(AppInit.appInfo.appKey).toString()
    // The digest is the lowercase hex MD5 of the sorted query, followed by a decoded separator and
    // then appKey.
    val payload: String = signMsg.encodeUtf8().md5().hex()
    // The hash pair is added after hashing and is left unsorted, so it always comes last and is
    // not covered by its own digest.
    params.add(TextDecoder.decode(byteArrayOf(), 65) to payload)

    // The final string is the joined query including the hash, encoded as URL-safe Base64.
    return joinParams(params).encodeUtf8().base64Url()
}
