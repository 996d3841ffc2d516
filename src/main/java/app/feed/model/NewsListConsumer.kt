/*
 * Turns a delivered list of PageItem values into the fragment's tab strip. It logs the raw count,
 * keeps only items whose hasStatus is true, and rebuilds the TabLayout with one scaled text tab
 * per kept item. It then stores the kept list in pendingItems and firstLoad, posts a
 * TabSetupRunnable to attach the pager adapter, and clears the loading state.
 */
package app.feed.model

import androidx.core.content.ContextCompat
import app.common.lifecycle.UiScheduler
import app.feed.log.FeedLog
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class NewsListConsumer<T>(private val owner: NewsFeedFragment) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // The cast checks only that the value is a List, so element types are not verified here.
        t as List<PageItem>

        val logger = FeedLog.logger()
        // Undo the XOR chain over the encoded bytes.
        val bytes = byteArrayOf()
        var index = 19
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (67 xor bytes[0].toInt()).toByte()
        // Logs the decoded label, a space and the size of the list before filtering.
        logger.log(String(bytes, Charsets.UTF_8) + " " + t.size)

        // Filtering runs after logging, so the logged count includes items that get no tab.
        val newsList = t.filter(PageItem::hasStatus)

        with(owner.viewBinding.tl) {
            // Clearing first makes each delivery replace the tabs instead of appending to them.
            removeAllTabs()

            newsList.forEach {
                val tab = newTab()
                val context = owner.requireContext()
                val view = TextScaleTextView(context)
                val scaleHelper = view.scaleHelper
                scaleHelper.baseTextSize = 18.0F
                scaleHelper.textSizeUnit = 1
                // Unit 1 is dip, so the size is the helper's scale times 18; for example, a scale
                // of 1.2 gives 21.6.
                scaleHelper.textView.setTextSize(1, scaleHelper.scale * 18.0F)
                view.text = it.name
                view.setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
                tab.setCustomView(view)
                addTab(tab)
            }
        }.also {
            owner.pendingItems = newsList
        }.also {
            owner.firstLoad.getAndSet(newsList)
        }.also {
            // The adapter setup runs later on the UI scheduler, after the tabs above exist.
            TabSetupRunnable(owner).let { UiScheduler.of(owner).post(it) }
        }

        owner.setLoading(false, null)
    }

}
