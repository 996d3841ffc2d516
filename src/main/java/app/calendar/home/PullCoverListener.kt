/*
 * Switches the home header between the news top bar and the toolbar as the pull-cover layout
 * changes mode.
 */
package app.calendar.home

import android.view.View
import app.binding.EventDispatcher
import com.tool.calendar.widget.PullCoverLayout

class PullCoverListener(private val home: HomeFragment) : PullCoverLayout.PullCoverListener {
    override fun onScrollChanged(scrollX: Int, scrollY: Int) {}
    override fun onModeChanged(mode: PullCoverLayout.PullMode) {
        // COVER records the slide event and swaps in the news bar; any other mode reverses both
        // views.
        if (mode == PullCoverLayout.PullMode.COVER) {
            EventDispatcher.onEvent("Z_calendar_news_slid")
            home.binding.newTopLayout.visibility = View.VISIBLE
            home.binding.toolbar.visibility = View.INVISIBLE
        } else {
            home.binding.newTopLayout.visibility = View.GONE
            home.binding.toolbar.visibility = View.VISIBLE
        }
    }
}
