/*
 * Serves as an AdListener for the news feed. It builds a NewsListFragment whose Bundle carries an
 * index and a string, and reports whether the app already has home-screen widgets. It forwards the
 * news cache load result as the readiness signal. isReady asks the launcher to pin
 * StatusWidgetProvider, and it returns true only on API 26+ where pinning is supported and the
 * request is accepted; every other path returns false.
 */
package app.news.adapter

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import ads.display.ConfigKey
import ads.display.AdListener
import app.ads.logging.LogHelper
import app.appwidget.AppWidgetHelper
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import androidx.fragment.app.Fragment
import app.media.files.ApplicationHolder
import app.news.cache.NewsCacheManager
import app.news.fragment.NewsListFragment
import app.crypto.base64.StringDecoder
import app.widget.provider.StatusWidgetProvider

class WidgetPinHelper : AdListener {

    /**
     * 创建带参数的 NewsListFragment
     * @param index 写入 Bundle 的整型参数
     * @param param 写入 Bundle 的字符串参数
     * @return NewsListFragment 实例
     */
    override fun createView(
        index: Int,
        param: String
    ): Fragment {
        // Values go in the fragment's arguments Bundle, so Android restores them when it recreates
        // the fragment.
        val args = Bundle()
        args.putInt(StringDecoder.decode(byteArrayOf(), 125), index)
        args.putString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 226), param)
        return NewsListFragment().apply { setArguments(args) }
    }

    /**
     * @return 是否已存在小部件
     */
    override fun isShowing(): Boolean {
        val context = ApplicationHolder.context
        return AppWidgetHelper.hasWidgets(context)
    }

    override fun checkReady(listener: Consumer2<Boolean>) {
        // Readiness is asynchronous here: the cache manager's load callback value is passed to the
        // listener unchanged.
        NewsCacheManager.instance.load { listener.accept(it) }
    }

    override fun isReady(): Boolean {
        // 请求将小部件固定到桌面
        val context = ApplicationHolder.context
        var result  = false
        // isRequestPinAppWidgetSupported and requestPinAppWidget only exist from API 26, so older
        // devices skip straight to returning false.
        if (Build.VERSION.SDK_INT >= 26) {
            val appWidgetManager = AppWidgetHelper.getAppWidgetManager(context)
            val componentName = ComponentName(context, StatusWidgetProvider::class.java)

            // 小部件固定成功后, 系统会发送此广播。
            val successCallback = if (appWidgetManager.isRequestPinAppWidgetSupported)
                // FLAG_CANCEL_CURRENT replaces any earlier broadcast PendingIntent with request
                // code 0. FLAG_IMMUTABLE is required for PendingIntents on API 31+.
                PendingIntent.getBroadcast(context, 0, Intent(), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            else null
            // The launcher cannot pin widgets, so only a log entry is written and no request is
            // made.
            if (successCallback == null) {
                LogHelper.log(ConfigKey.instance, StringDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 65))
            } else {
                // The result means the request reached the launcher, not that the user accepted
                // the pin; it is also appended to the log message.
                result = appWidgetManager.requestPinAppWidget(componentName, null, successCallback)
                LogHelper.log(ConfigKey.instance, Base64KeyDecoder.decryptBase64(byteArrayOf(), 184), StringDecoder.decode(byteArrayOf(), 248) + result)
            }
        }
        return result
    }
}
