/*
 * Reports news SDK events to ConfigKey.log. Each override first runs the IDPNewsListener base
 * handling and then logs a keyword and a data value, both built from decoder calls. The callback
 * map is passed only to super and is never logged.
 */
package app.news.tt.ui

import ads.display.ConfigKey
import app.crypto.base64.Base64KeyDecoder
import com.bytedance.sdk.dp.IDPNewsListener
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * One instance lives in each NewsTtViewModel and is attached through buildNewsParams, so these
 * callbacks fire for widgets built from those params.
 */
internal class NewsEventListener : IDPNewsListener() {

    override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
        super.onDPNewsItemClick(map)
        ConfigKey.log(
            keyword = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0),
            data = oO0OOOO0.oOo00OO(byteArrayOf(), 9)
        )
    }

    override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
        super.onDPVideoPlay(map)
        ConfigKey.log(
            keyword = Base64KeyDecoder.decryptBase64(byteArrayOf(), 123),
            data = Base64KeyDecoder.decryptBase64(byteArrayOf(), 202)
        )
    }

    /**
     * Unlike the other callbacks, this one gets no map, so only the log call follows the base
     * handling.
     */
    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        ConfigKey.log(
            keyword = Base64KeyDecoder.decryptBase64(byteArrayOf(), 174),
            data = oO0OOOO0.oOo00OO(byteArrayOf(), 124)
        )
    }

    override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
        super.onDPNewsDetailEnter(map)
        ConfigKey.log(
            keyword = oO0OOOO0.oOo00OO(byteArrayOf(), 95),
            data = Base64KeyDecoder.decryptBase64(byteArrayOf(), 204)
        )
    }

    override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
        super.onDPNewsDetailExit(map)
        ConfigKey.log(
            keyword = oO0OOOO0.oOo00OO(byteArrayOf(), 255),
            data = oO0OOOO0.oOo00OO(byteArrayOf(), 234)
        )
    }
}
