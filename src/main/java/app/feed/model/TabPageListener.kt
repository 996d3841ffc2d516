/*
 * Keeps a TabLayout in step with a ViewPager2, tracking the last two scroll states to decide how
 * scroll offsets move the tabs, and selecting the tab and notifying the consumer on page changes.
 */
package app.feed.model

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageListener(
    @JvmField var tabLayout: TabLayout,
    @JvmField val selectionConsumer: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {

    @JvmField
    var previousState = 0

    @JvmField
    var currentState = 0

    override fun onPageScrollStateChanged(position: Int) {
        previousState = currentState
        currentState = position
    }

    override fun onPageScrolled(position: Int, offset: Float, offsetInPixels: Int) {
        var updateIndicator = false
        var updateText = false

        // States 0, 1, 2 are ViewPager2's idle, dragging, settling: the indicator skips only
        // settling not begun by a drag; text skips only settling straight from idle.
        if (currentState != 2 || previousState == 1) {
            updateIndicator = true
        }

        if (currentState != 2 || previousState != 0) {
            updateText = true
        }

        tabLayout.setScrollPosition(position, offset, updateIndicator, updateText)
    }

    override fun onPageSelected(position: Int) {
        val tab = tabLayout.getTabAt(position)
        tab?.select()
        selectionConsumer.accept(position)
    }
}
