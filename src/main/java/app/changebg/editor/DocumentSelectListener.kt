/*
 * Reacts to a tab being chosen by reporting events, then scrolls the tab bar list to the first
 * item of the group whose key matches the tab's position. Selecting a tab clears the activity's
 * isChanged flag. The unselected and reselected callbacks do nothing.
 */
package app.changebg.editor

import app.binding.EventDispatcher
import app.bridge.ResourceHelper
import app.changebg.BackgroundEditActivity
import app.crypto.base64.Base64KeyDecoder
import com.google.android.material.tabs.TabLayout

class DocumentSelectListener(private val fragment: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.onEvent(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 117))
        tab?.let {
            EventDispatcher.dispatchEvent(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 73),
                mapOf(Pair(Base64KeyDecoder.decryptBase64(byteArrayOf(), 243), it.text.toString()))
            )
        }
        // This stops onScrolled in the scroll listener from moving the tabs during this scroll.
        // TouchFlagListener sets the flag again on the next touch.
        fragment.isChanged = false

        val tabToday = tab?.position!!

        ResourceHelper.instance.log("")
        // Each groupMap entry maps a tab position key to a range whose first element is the
        // group's first item. For example, tab 2 with the value [10, 15] scrolls to position 10.
        fragment.groupMap.filter {
            it.key.toInt() == tabToday
        }.forEach {
            ResourceHelper.instance.log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 68) + it.value[0].toInt())
            fragment.binding.tabBar.recyclerView.scrollToPosition(it.value[0].toInt())
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
