/*
 * Builds a BadgeTab view from the context, copying the tracker's priority into mResId and its
 * event name into mName.
 */
package app.badge

import android.content.Context
import app.data.TriFunction
import app.monitor.events.BaseEventTracker
import app.tab.badge.BadgeTab

internal object AdError2 : TriFunction<Context, Any?, BaseEventTracker, Any> {

    /**
     * The parent argument is never read; each call returns a new view.
     */
    override fun apply(context: Context, parent: Any?, tracker: BaseEventTracker): Any {
        val iconView = BadgeTab(context, null, 0)
        iconView.mResId = tracker.priority
        iconView.mName = tracker.eventName
        return iconView
    }
}
