/*
 * Feeds rows to a widget collection view through RemoteViewsService. The factory copies
 * StatusWidgetProvider.currentState() into hotWords and displayMode in onCreate and again in
 * onDataSetChanged. getViewAt then builds each row from that copy alone, showing either a ranked
 * entry with a click intent or an empty-state text. Each lifecycle step and each built row also
 * writes a log line through ConfigKey.instance.
 */
package app.widget5

import ads.display.ConfigKey
import ads.display.model.AdConfig
import app.crypto.base64.Base64KeyDecoder
import app.widget.R
import app.widget.hot.view.HotNewsItemViews
import app.widget.provider.StatusWidgetProvider
import util.codec.StringEncoder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

class HotWordsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = HotWordsViewFactory(this)

    class HotWordsViewFactory(context: Context) : RemoteViewsFactory {
        @JvmField
        var hotWords: List<AdConfig?>? = null
        @JvmField
        var displayMode = 0

        override fun onCreate() {
            ConfigKey.instance.log(
                StringEncoder.decryptString(byteArrayOf(), 76),
                StringEncoder.decryptString(byteArrayOf(), 161)
            )
            val pushMessage = StatusWidgetProvider.currentState()
            // The pageSize of the state becomes displayMode, which later only picks the empty-row
            // text.
            displayMode = pushMessage.pageSize
            hotWords = pushMessage.items
        }

        override fun onDataSetChanged() {
            ConfigKey.instance.log(
                StringEncoder.decryptString(byteArrayOf(), 95),
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 122)
            )
            val pushMessage = StatusWidgetProvider.currentState()
            displayMode = pushMessage.pageSize
            hotWords = pushMessage.items
        }

        override fun onDestroy() {
            ConfigKey.instance.log(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 22),
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 22)
            )
        }

        // The count is fixed at 8 whatever the size of hotWords, so positions past the list end
        // are drawn as empty rows.
        override fun getCount(): Int = 8

        override fun getViewAt(i: Int): RemoteViews {
            // getOrNull yields null for a null list or an out-of-range index. With three items,
            // positions 3 to 7 get null.
            val item = hotWords?.getOrNull(i)
            ConfigKey.instance.log(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 193),
                StringEncoder.decryptString(byteArrayOf(), 227) + item
            )
            val views = HotNewsItemViews()
            // A row is empty when the item is null or its trackingId is null or blank-length zero.
            val isEmpty =
                item?.trackingId.orEmpty().isEmpty()
            if (!isEmpty) {
                views.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                views.setViewVisibility(R.id.item_empty_tv, View.GONE)
                // The rank is one-based, so position 0 shows as 1, followed by a separator string
                // and the trackingId.
                views.setTextViewText(
                    R.id.item_hot_text_tv,
                    (i + 1).toString() + Base64KeyDecoder.decryptBase64(byteArrayOf(), 252) + item?.trackingId
                )
                // Only the first row shows the keyword marker.
                views.setViewVisibility(
                    R.id.item_hot_keyword_tv,
                    if (i == 0) View.VISIBLE else View.GONE
                )
                // This fill-in intent carries the trackingId in its extras, and the framework
                // merges it into the collection's click template when the row is tapped.
                val intent = Intent()
                val extra = Bundle()
                extra.putString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 71), item?.trackingId)
                intent.putExtras(extra)
                views.setOnClickFillInIntent(R.id.item_hot_layout, intent)
            } else {
                views.setViewVisibility(R.id.item_hot_layout, View.GONE)
                views.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                views.setTextViewText(
                    R.id.item_empty_tv, when (displayMode) {
                        2 -> StringEncoder.decryptString(byteArrayOf(), 78)
                        1 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 126)
                        else -> ""
                    }
                )
            }
            return views
        }

        // Returning null lets the framework use its default loading view.
        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        // Item ids are positions, and hasStableIds is false, so ids are not tied to content.
        override fun getItemId(i: Int): Long = i.toLong()

        override fun hasStableIds(): Boolean = false

        companion object {

            // Decodes once when the class loads; the result is not used.
            init {
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 142)
            }
        }
    }
}
