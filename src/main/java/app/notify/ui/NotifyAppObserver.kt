/*
 * Replaces the fragment adapter's list with each changed value it receives.
 */
package app.notify.ui

import app.media.item.NavItem
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify.NotifyAppFragment
import support.observe.ChangeListener

internal class NotifyAppObserver<T> constructor(private val appFragment: NotifyAppFragment) :
    ChangeListener {
    override fun onChanged(value: Any?) {
        // The cast is unchecked, so a value of any other type fails with ClassCastException.
        appFragment.adapter.setList(value as MutableList<NavItem>)
    }
}
