/*
 * When invoked, scrolls the popup's content list to the popup's selected index, from a coroutine
 * in the popup's lifecycle scope.
 */
package app.changebg.editor

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ActivityLauncher(private val owner: CalendarAdapter) : () -> Unit {
    override fun invoke() {
        val fragment = owner.popup
        fragment.lifecycleScope.launch {
            fragment.binding.content.recyclerView.scrollToPosition(fragment.selectedIndex)
        }
    }
}
