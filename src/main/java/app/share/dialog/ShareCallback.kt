/*
 * Consumes each emitted string and builds a map from it, the type and one fixed value under
 * decoded keys. It then passes the type and the map to the manager's shareToSocial.
 */
package app.share.dialog

import app.auth.cache.AppSettings as WXManager

import java.util.HashMap

import io.reactivex.rxjava3.functions.Consumer

import strings.codec.StringCodec
import support.text.TextDecoder

class ShareCallback<T>(val type: Int, val manager: WXManager) : Consumer<String> {
    override fun accept(post: String) {
        val map = HashMap<String, String>()
        map[TextDecoder.decode(byteArrayOf(), 145)] = post
        // The type is stored as its decimal text, e.g. 1 becomes "1".
        map[StringCodec.decode(byteArrayOf(), 130)] = "$type"
        map[TextDecoder.decode(byteArrayOf(), 187)] = TextDecoder.decode(byteArrayOf(), 27)
        manager.shareToSocial(type, map)
    }
}
