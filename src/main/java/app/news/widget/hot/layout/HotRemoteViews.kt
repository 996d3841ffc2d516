package app.news.widget.hot.layout

import android.widget.RemoteViews
import app.files.ApplicationHolder
import app.widget.pin.ResourceIds

/**
 * A RemoteViews of the app's own package that shows the news_item_hot layout.
 */
class HotRemoteViews(
) : RemoteViews(ApplicationHolder.instance.context.packageName, ResourceIds.news_item_hot)
