/*
 * Holds the news tab's view-model state: a title set by the fragment, a lazily built
 * NewsRepository, and the settings for the news widget. createNewsParams obtains a
 * DPWidgetNewsParams, turns on the lock marker for detail pages and attaches newsListener. Every
 * widget built from those params then reports detail entry, item clicks, detail exit, refresh
 * completion and video play to the Logger under PageTag.DEFAULT.
 */
package app.dp.newstab

import app.ui.pages.PageTag
import app.core.base.common.log.Logger
import app.api.ui.BaseViewModel
import app.core.feature.dp.repository.NewsRepository
import app.crypto.base64.StringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import oOoOOOo.oo0O0OoO.o000ooO0

class NewsTtViewModel : BaseViewModel() {
    var title: String? = null
    /**
     * This is a Lazy, not a repository: nothing is constructed until a caller reads uiState.value,
     * and later reads return the same instance.
     */
    val uiState = lazy {
        NewsRepository()
    }

    fun createNewsParams(): DPWidgetNewsParams {
        return DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true) //设置详情页是否显示未解锁标志
            // newsListener is a property set during construction, so it is already assigned
            // whenever this method runs, even though it is declared below.
            listener(newsListener)
        }
    }

    //回调埋点
    val newsListener = object : IDPNewsListener() {
        // Each callback calls the base implementation first and then logs one fixed pair of
        // messages; the data map it receives is never read.
        override fun onDPNewsDetailEnter(data: Map<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            Logger.info(
                PageTag.DEFAULT,
                o000ooO0.oO0oOOOo(byteArrayOf(), 48),
                StringDecoder.decode(byteArrayOf(), 243)
            )
        }

        override fun onDPNewsItemClick(data: Map<String, Any>?) {
            super.onDPNewsItemClick(data)
            Logger.info(
                PageTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 193),
                o000ooO0.oO0oOOOo(byteArrayOf(), 51)
            )

        }

        override fun onDPNewsDetailExit(data: Map<String, Any>?) {
            super.onDPNewsDetailExit(data)
            Logger.info(
                PageTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 219),
                StringDecoder.decode(byteArrayOf(), 53)
            )
        }

        // The only callback here without a data map; after the base call it logs in the same way
        // as the others.
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            Logger.info(
                PageTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 79),
                StringDecoder.decode(byteArrayOf(), 216)
            )
        }

        override fun onDPVideoPlay(data: Map<String, Any>?) {
            super.onDPVideoPlay(data)
            Logger.info(
                PageTag.DEFAULT,
                o000ooO0.oO0oOOOo(byteArrayOf(), 204),
                StringDecoder.decode(byteArrayOf(), 240)
            )
        }
    }
}
