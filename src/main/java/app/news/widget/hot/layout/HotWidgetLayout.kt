/*
 * Builds the hot-search widget's RemoteViews: update() fills the date, weekday and time labels,
 * shows the first hot title or a prefixed label, and wires four click targets. The search text
 * opens HotInputActivity; the search button opens NewsWebActivity when a title exists and
 * HotNewsActivity otherwise; the refresh text sends a broadcast to HotWidgetProvider; and the list
 * is backed by HotListService with a shared click template. HotWidgetManager creates one instance
 * per widget and calls update() before passing it to updateAppWidget.
 */
package app.news.widget.hot.layout

import ad.cpu.feed.SdkInit
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import text.codec.cipher.impl.StringCipher
import app.files.ApplicationHolder
import app.widget.pin.ResourceIds
import app.widget.pin.WidgetIds
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import news.web.NewsWebActivity
import app.crypto.base64.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotWidgetLayout(
) : RemoteViews(ApplicationHolder.instance.context.packageName, ResourceIds.news_layout_hot_appwidget) {

    companion object {
        @JvmField
        val weekNames = listOf<String>()

        init {
            StringCipher.decrypt(byteArrayOf(), 33)
        }
    }

    fun update() {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week - 1 is a zero-based index,
        // e.g. Wednesday gives 4 and index 3.
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 37), Locale.getDefault())
        val timeFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 7), Locale.getDefault())

        setTextViewText(WidgetIds.hot_date_tv, dateFormat.format(calendar.time))
        setTextViewText(WidgetIds.hot_week_tv, weekNames[week - 1])
        setTextViewText(WidgetIds.hot_time_tv, timeFormat.format(calendar.time))

        // The state is read once here and feeds both the displayed text and the click intents'
        // extras, so they agree.
        val info = HotWidgetProvider.getState()
        val queryText = if (info.firstTitle.isNotEmpty()) {
            info.firstTitle
        } else {
            StringDecoder.decode(byteArrayOf(), 199) + info.label
        }

        setTextViewText(WidgetIds.hot_search_tv, queryText)
        // Each PendingIntent below gets its own request code, 0 to 3; codes 1 and 3 can both
        // target HotNewsActivity, and with FLAG_UPDATE_CURRENT a shared code would let one
        // overwrite the other's extras.
        val holder = ApplicationHolder.instance

        // 热搜词按钮
        setOnClickPendingIntent(
            WidgetIds.hot_search_tv, PendingIntent.getActivity(
                holder.context,
                0,
                Intent(
                    holder.context, HotInputActivity::class.java
                ).also { it.putExtra(StringDecoder.decode(byteArrayOf(), 120), info.firstTitle) },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // 搜索按钮
        setOnClickPendingIntent(
            WidgetIds.hot_search_btn, PendingIntent.getActivity(
                holder.context,
                1, (if (info.firstTitle.isNotEmpty()) Intent(
                    holder.context, NewsWebActivity::class.java
                ).also {
                    // With a title, the web page gets three extras: the raw title, the value
                    // SdkInit.buildTitle derives from it, and the integer 2.
                    it.putExtra(StringCipher.decrypt(byteArrayOf(), 49), info.firstTitle)
                    it.putExtra(StringDecoder.decode(byteArrayOf(), 242), SdkInit.buildTitle(info.firstTitle))
                    it.putExtra(StringCipher.decrypt(byteArrayOf(), 143), 2)
                } else Intent(
                    holder.context, HotNewsActivity::class.java
                ).also { it.putExtra(StringDecoder.decode(byteArrayOf(), 125), info.label) }),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // 刷新按钮
        setOnClickPendingIntent(
            WidgetIds.hot_refresh_tv, PendingIntent.getBroadcast(
                holder.context,
                2,
                Intent(
                    holder.context,
                    HotWidgetProvider::class.java
                ).also { it.action = StringDecoder.decode(byteArrayOf(), 136) },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // 热搜列表
        val serviceIntent = Intent(
            holder.context, HotListService::class.java
        )
        // Putting the intent's URI form into its data makes any extras part of filterEquals, which
        // the system uses to tell adapter intents apart.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        setRemoteAdapter(WidgetIds.hot_list, serviceIntent)
        // The system merges this template with the fill-in intent an item sets, so HotNewsActivity
        // gets that item's extras along with the hot_list id.
        setPendingIntentTemplate(
            WidgetIds.hot_list, PendingIntent.getActivity(
                holder.context,
                3, Intent(
                    holder.context, HotNewsActivity::class.java
                ).also { it.putExtra(StringCipher.decrypt(byteArrayOf(), 251), WidgetIds.hot_list) },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
}
