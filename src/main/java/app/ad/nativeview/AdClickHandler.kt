/*
 * Logs ad lifecycle events reported through AdParamCallback: clicks, open results and status
 * changes each build a message from describe(ad) plus decoded text pieces and pass it with a
 * decoded tag to AdDefaults.instance.log. The handler holds no state of its own, and one shared
 * instance is created lazily on first access.
 */
package app.ad.nativeview

import app.ad.view.event.AdDefaults
import app.ads.logging.log
import ad.manager.loader.AdErrorInfo
import ad.manager.loader.AdParam
import ad.manager.loader.LoadResult
import ad.manager.loader.AdManager2.AdParamCallback
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

class AdClickHandler : AdParamCallback {
    companion object {
        /**单例*/
        val instance by lazy { AdClickHandler() }
    }

    /**
     * Builds the ad's log text by joining position, type, strategyName, agent, id and summary() in
     * that order, each preceded by its own decoded separator; a null ad gives a single fixed
     * decoded string instead.
     */
    fun describe(ad: AdParam?): String {
        if (ad == null) return StringDecoder.decode(byteArrayOf(), 123)
        return Base64KeyDecoder.decryptBase64(byteArrayOf(), 191) + ad.position + Base64KeyDecoder.decryptBase64(byteArrayOf(), 126) +
                ad.type + StringDecoder.decode(byteArrayOf(), 226) + ad.strategyName + Base64KeyDecoder.decryptBase64(byteArrayOf(), 212) +
                ad.agent + StringDecoder.decode(byteArrayOf(), 0) + ad.id + StringDecoder.decode(byteArrayOf(), 143) +
                ad.summary()
    }

    override fun onClicked(ad: AdParam) {
        AdDefaults.instance.log(StringDecoder.decode(byteArrayOf(), 213), StringDecoder.decode(byteArrayOf(), 179) + describe(ad))
    }

    /**
     * SUCCESS logs under one tag; any other LoadResult logs under another tag and appends
     * error?.toJson(), so a null error shows up as the text "null".
     */
    override fun onOpenResult(ad: AdParam, result: LoadResult, error: AdErrorInfo?) {
        if (result == LoadResult.SUCCESS) {
            AdDefaults.instance.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 247), Base64KeyDecoder.decryptBase64(byteArrayOf(), 84) + describe(ad))
        } else {
            AdDefaults.instance.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 151), StringDecoder.decode(byteArrayOf(), 237) + describe(ad) + StringDecoder.decode(byteArrayOf(), 44) + error?.toJson())
        }
    }

    /**
     * Native load events produce no log entry.
     */
    override fun onNativeLoaded(ad: AdParam) {}
    /**
     * Each message is made of a decoded label chosen by status, the raw code in brackets, and then
     * the error details. Codes 1 to 8 each have a label and any other code gets an empty label, so
     * status 9 yields "[9] " right after describe(ad).
     */
    override fun onStatusChanged(ad: AdParam, status: Int) {
        AdDefaults.instance.log(
            StringDecoder.decode(byteArrayOf(), 132),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 34) + describe(ad) + " " + (
                    when (status) {
                        1 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 229)
                        4 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 168)
                        3 -> StringDecoder.decode(byteArrayOf(), 91)
                        2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 146)
                        5 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 215)
                        6 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 80)
                        7 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 218)
                        8 -> StringDecoder.decode(byteArrayOf(), 253)
                        else -> ""//未知状态
                    }
                    ) + "[" + status + "] " + if (status == 4) {
                // 状态 4 时附加错误信息
                val error = ad.loadError
                // Error details are added only for status 4 with a non-null loadError. Each of
                // code, desc, platformCode and platformMsg, with its decoded markers, is appended
                // only when non-empty, so if all four are empty only the prefix from the next line
                // remains.
                if (error != null) {
                    buildString {
                        append(StringDecoder.decode(byteArrayOf(), 181))
                        if (!error.code.isNullOrEmpty()) {
                            append(StringDecoder.decode(byteArrayOf(), 213))
                            append(error.code)
                            append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 221))
                        }
                        if (!error.desc.isNullOrEmpty()) {
                            append(StringDecoder.decode(byteArrayOf(), 80))
                            append(error.desc)
                            append(StringDecoder.decode(byteArrayOf(), 143))
                        }
                        if (!error.platformCode.isNullOrEmpty()) {
                            append(StringDecoder.decode(byteArrayOf(), 114))
                            append(error.platformCode)
                            append(StringDecoder.decode(byteArrayOf(), 31))
                        }
                        if (!error.platformMsg.isNullOrEmpty()) {
                            append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 185))
                            append(error.platformMsg)
                        }
                    }
                } else {
                    ""
                }
            } else {
                ""
            }
        )
    }
}
