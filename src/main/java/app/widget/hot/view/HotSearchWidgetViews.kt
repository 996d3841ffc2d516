/*
 * Fills the hot-search widget layout with the current date, weekday and time, plus the hot word
 * from StatusWidgetProvider. It also wires four click targets: the input activity, a detail or
 * main screen, a refresh broadcast, and a template for list rows. The list rows come from
 * HotWordsService through setRemoteAdapter. Each PendingIntent has its own request code (0 to 3)
 * and FLAG_UPDATE_CURRENT, so intents to the same activity keep separate extras.
 */
package app.widget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.R
import app.crypto.base64.StringDecoder
import app.main.MainActivity
import app.media.files.ApplicationHolder
import app.news.detail2.NewsDetailActivity
import app.news.hotinput.HotInputActivity
import app.search.SearchLinkBuilder
import app.widget.provider.StatusWidgetProvider
import app.widget5.HotWordsService
import app.text.Strings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotSearchWidgetViews : RemoteViews(ApplicationHolder.context.packageName, R.layout.news_layout_hot_appwidget) {

    companion object{
        val WEEKDAY_NAMES = listOf<String>()
    }

    fun update() {

        // One Calendar reading feeds the date, weekday and time, so all three show the same
        // moment.
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]


        val dateFormat = SimpleDateFormat(Strings.decode(byteArrayOf(), 230),
            Locale.getDefault())
        val timeFormat = SimpleDateFormat(Strings.decode(byteArrayOf(), 201),
            Locale.getDefault())

        setTextViewText(R.id.hot_date_tv, dateFormat.format(calendar.time))

        setTextViewText(R.id.hot_week_tv, WEEKDAY_NAMES[dayOfWeek-1])//这里注意要减一 因为DAY_OF_WEEK从1开始 列表下标从0开始

        setTextViewText(R.id.hot_time_tv, timeFormat.format(calendar.time))


        val hotWord = StatusWidgetProvider.getHotWord()

        // An empty title falls back to a decoded prefix followed by the hot word's URL.
        val hotText = if (hotWord.title.length > 0) hotWord.title else Strings.decode(byteArrayOf(), 130) + hotWord.url

        setTextViewText(R.id.hot_search_tv, hotText)


        // The title is passed even when empty, so the input screen always gets the extra.
        val parentIntent = Intent(ApplicationHolder.context, HotInputActivity::class.java).apply {
            putExtra(Strings.decode(byteArrayOf(), 126), hotWord.title)
        }

        val pendingIntentInput = PendingIntent.getActivity(
            ApplicationHolder.context,
            0,
            parentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        setOnClickPendingIntent(R.id.hot_search_tv, pendingIntentInput)

        // 创建 Intent
        val pendingIntentHotItemClick =
            if (hotWord.title.isNotEmpty()) {
                Intent(ApplicationHolder.context, NewsDetailActivity::class.java).apply {
                    putExtra(
                        StringDecoder.decryptBase64(byteArrayOf(), 129),
                        hotWord.title
                    )


                    putExtra(Strings.decode(byteArrayOf(), 155), SearchLinkBuilder.build(hotWord.title))
                    putExtra(StringDecoder.decryptBase64(byteArrayOf(), 163), 2)
                }
            } else {

                Intent(ApplicationHolder.context, MainActivity::class.java).apply {
                    putExtra(Strings.decode(byteArrayOf(), 179), hotWord.url)
                }
            }.run {
                // 创建 PendingIntent
                PendingIntent.getActivity(
                    ApplicationHolder.context,
                    1,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        setOnClickPendingIntent(R.id.hot_search_btn, pendingIntentHotItemClick)


        val intentHotItemClick =
            Intent(ApplicationHolder.context, StatusWidgetProvider::class.java).apply {
                // This fixed action tags the broadcast sent from the refresh button.
                action = StringDecoder.decryptBase64(byteArrayOf(), 30)
            }

        val pendingIntentRefresh = PendingIntent.getBroadcast(
            ApplicationHolder.context,

            2,
            intentHotItemClick,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        setOnClickPendingIntent(R.id.hot_refresh_tv, pendingIntentRefresh)


        val intent = Intent(ApplicationHolder.context, HotWordsService::class.java)
        // Using the intent's own URI form as its data puts its contents into Intent.filterEquals,
        // which otherwise ignores extras.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME));

//设置adapter
        setRemoteAdapter(R.id.hot_list, intent)

        val hot_list_click_intent = Intent(ApplicationHolder.context, MainActivity::class.java)

        // The extra carries the list's view id, so MainActivity receives it along with whatever a
        // tapped row adds.
        hot_list_click_intent.putExtra(Strings.decode(byteArrayOf(), 64), R.id.hot_list)
        val pendingIntentHotList = PendingIntent.getActivity(
            ApplicationHolder.context,
            3,
            hot_list_click_intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Rows get no click intents here. The fill-in intent of each tapped row is merged into
        // this template.
        setPendingIntentTemplate(R.id.hot_list, pendingIntentHotList)
    }

}
