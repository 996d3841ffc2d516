/*
 * Logs each tapped list item by casting it to ScaledLabel and reporting its caption to
 * EventReporter and its weight to the fragment's analytics.
 */
package app.audio.ui

import android.view.View
import app.cache.EventReporter
import app.model.cache.ScaledLabel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Item click event handler
 */
class ItemClickHandler(val fragment: AudioFragment) : OnItemClickListener {
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the adapter holds any other item type.
        val item = adapter.data[position] as ScaledLabel
        EventReporter.logEvent(item.caption)
        fragment.analytics.logEvent(item.weight)
    }
}
