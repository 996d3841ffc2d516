/*
 * A RemoteViews for the news_item_hot layout in the application's own package, with no further
 * setup.
 */
package app.widget.hot.view

import android.widget.RemoteViews
import app.R
import app.media.files.ApplicationHolder

class HotNewsItemViews : RemoteViews(ApplicationHolder.context.packageName, R.layout.news_item_hot)
