/*
 * Keeps one process-wide router holding a map from link substrings to page names. register adds or
 * replaces entries and returns the shared instance. route hands the page of a matching key to a
 * callback, or an empty string when none applies.
 */
package app.links

import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager as Log3
import app.text.Strings
import java.util.HashMap

class DeepLinkRouter (
) {

    companion object {
        /**
         * The SYNCHRONIZED lazy builds a single router even when several threads ask at once.
         */
        private val routerHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeepLinkRouter() }

        fun getInstance(
        ): DeepLinkRouter {
            return routerHolder.value
        }
    }

    val routes = HashMap<String, String>()

    fun route(
        target : String,
        callback : (String) -> Unit
    ) {
        // HashMap iteration order is unspecified, so when several keys occur in one target, which
        // key is tried first is not fixed.
        for (key in routes.keys) {
            if (target.contains(key) == false) {
            } else {
                val targetPath = routes[key] ?: ""

                if (targetPath.isEmpty() == false) {
                    Log3.getLogger(Base64KeyDecoder.decryptBase64(byteArrayOf(), 231)).info(
                        "${target + Base64KeyDecoder.decryptBase64(byteArrayOf(), 63)}${targetPath}")
                    callback(targetPath)
                    return
                }
                // A matching route with an empty page is treated as not found
                break
            }
        }

        // Reached when no key occurs in the target or the matched key maps to an empty page.
        Log3.getLogger(Base64KeyDecoder.decryptBase64(byteArrayOf(), 231)).error(
            "${target + Base64KeyDecoder.decryptBase64(byteArrayOf(), 78)}")
        callback("")

    }


    @Synchronized
    fun register(
        target : String,
        page : String
    ) : DeepLinkRouter {
        routes[target] = page
        Log3.getLogger(Base64KeyDecoder.decryptBase64(byteArrayOf(), 231)).info(
            "${Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 2) + routes}")
        // Returns the shared instance rather than this, which lets registrations be chained.
        return routerHolder.value
    }

}
