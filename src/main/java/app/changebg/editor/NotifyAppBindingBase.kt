/*
 * Keeps the list scroll and the tab bar in step for the editing activity. When a scroll state
 * changes while isEditMode is set, it brings selectedIndex into view. If the target is off screen,
 * it sets the flag again so the next state change finishes the move. While a touch has set
 * isChanged, scrolling selects the tab whose group range holds the last visible item.
 */
package app.changebg.editor

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.bridge.ResourceHelper
import app.changebg.BackgroundEditActivity
import app.crypto.base64.Base64KeyDecoder

class NotifyAppBindingBase(private val fragment: BackgroundEditActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.apply {
            if (isEditMode) {
                isEditMode = false
                val manualLayoutManager = layoutManager
                val childIndex = selectedIndex
                val firstVisibleItemPosition = manualLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = manualLayoutManager.findLastVisibleItemPosition()

                // A target at or before the first visible row only needs a jump. A visible target
                // slides to the left edge by its child's left offset: index 7 with first visible 5
                // uses child 2.
                if (childIndex <= firstVisibleItemPosition) {
                    recyclerView.scrollToPosition(childIndex)
                }
                else if (childIndex <= lastVisibleItemPosition) {
                    val childAt = recyclerView.getChildAt(childIndex - firstVisibleItemPosition)
                    recyclerView.smoothScrollBy(childAt.left, 0)
                } else {
                    // Target is not laid out yet: jump there and finish the move on the next idle state
                    recyclerView.scrollToPosition(childIndex)
                    selectedIndex = childIndex
                    isEditMode = true
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        with (fragment) {
            if (isChanged) {
                val lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                layoutManager.findFirstVisibleItemPosition()
                fragment.groupMap.filter {
                    // Both bounds are exclusive. With last visible 12, the range [10, 15] matches
                    // but [12, 15] does not, so no tab moves for it.
                    it.value[0] < lastCompletelyVisibleItemPosition && it.value[1] > lastCompletelyVisibleItemPosition
                }.forEach {
                    ResourceHelper.instance.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 244) + it.key.toInt())
                    binding.tabBar.tabLayout.setScrollPosition(it.key.toInt(), 0f, true, true)
                }
            }
        }
    }

}
