/*
 * Remote views service that feeds a collection widget its hot list rows, creating a new
 * HotListFactory for each binding request. The factory copies status and items from
 * HotWidgetProvider.getState() in onCreate and again in onDataSetChanged. getViewAt reads only
 * that copy, so new data appears only after the widget's data is marked changed. Each row is a
 * HotRemoteViews that shows either a hot entry with a click fill-in intent or an empty message
 * chosen by status. Each lifecycle callback and each row build is logged through NewsLogger.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.core.common.service.logging.log
import app.core.common.service.news.NewsLogger
import app.ui.transition.model.ContentItem
import app.widget.pin.WidgetIds
import app.news.widget.hot.layout.HotRemoteViews
import app.text.codec.EncodedStringResolver
import text.codec.cipher.impl.StringCipher

/**
 * 热点列表Service
 */
class HotListService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {

        /**
         * Snapshot of the provider state's status; only the values 1 and 2 select an empty-row
         * message.
         */
        var status: Int = 0

        /**
         * Snapshot of the provider's items; a null or short list leaves the remaining rows empty.
         */
        var hotItems: List<ContentItem>? = null

        companion object {
            init {
                EncodedStringResolver.resolve(byteArrayOf(), 151)
            }
        }

        override fun onCreate() {
            NewsLogger.log(
                StringCipher.decode(byteArrayOf(), 109),
                EncodedStringResolver.resolve(byteArrayOf(), 27)
            )
            HotWidgetProvider.getState().let {
                status = it.status
                hotItems = it.items
            }
        }

        /**
         * Returning null lets the widget host use its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        /**
         * Ids are positions, which matches hasStableIds returning false.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onDataSetChanged() {
            NewsLogger.log(
                EncodedStringResolver.resolve(byteArrayOf(), 60),
                StringCipher.decode(byteArrayOf(), 187)
            )
            HotWidgetProvider.getState().let {
                status = it.status
                hotItems = it.items
            }
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun getViewAt(position: Int): RemoteViews {
            val item = hotItems?.getOrNull(position)
            NewsLogger.log(EncodedStringResolver.resolve(byteArrayOf(), 119), StringCipher.decode(byteArrayOf(), 49) + item)
            return HotRemoteViews().apply {
                // isNullOrEmpty is true when item is null, so this branch runs only for an
                // existing item with a non-empty url, which means item!! below is non-null.
                if (!item?.url.isNullOrEmpty()) {
                    setViewVisibility(WidgetIds.item_hot_layout, View.VISIBLE)
                    setViewVisibility(WidgetIds.item_empty_tv, View.GONE)
                    // The row text is the 1-based rank, a separator, then the url, so position 0
                    // shows rank 1.
                    setTextViewText(WidgetIds.item_hot_text_tv, (position + 1).toString() + EncodedStringResolver.resolve(byteArrayOf(), 175) + item!!.url)
                    // Only the first row shows the keyword view.
                    setViewVisibility(WidgetIds.item_hot_keyword_tv, if (position == 0) View.VISIBLE else View.GONE)
                    // The fill-in intent carries the url in its extras and is merged into the
                    // widget's click template for this row.
                    Intent().apply {
                        val bundle = Bundle()
                        bundle.putString(EncodedStringResolver.resolve(byteArrayOf(), 255), item.url)
                        this.putExtras(bundle)
                    }.run {
                        setOnClickFillInIntent(
                            WidgetIds.item_hot_layout, this
                        )
                    }
                } else {
                    setViewVisibility(WidgetIds.item_hot_layout, View.GONE)
                    setViewVisibility(WidgetIds.item_empty_tv, View.VISIBLE)
                    // Empty rows show a message for status 1 or 2 and blank text for any other
                    // status.
                    setTextViewText(WidgetIds.item_empty_tv, when(status) {
                        1 -> {
                            EncodedStringResolver.resolve(byteArrayOf(), 67)
                        }
                        2 -> {
                            EncodedStringResolver.resolve(byteArrayOf(), 121)
                        } else -> {
                        ""
                    }
                    })
                }
            }
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getCount(): Int {
            // The count is fixed at 8 whatever the list size, so with 5 items, positions 5 to 7
            // render as empty rows.
            return 8
        }

        override fun onDestroy() {
            NewsLogger.log(
                EncodedStringResolver.resolve(byteArrayOf(), 115),
                StringCipher.decode(byteArrayOf(), 13)
            )
        }
    }
}
