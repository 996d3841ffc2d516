/*
 * Implements TabLayout.oOoo0o0O, and only o000ooO0 does work: it reports the tab, clears
 * host.hasChanges, and scrolls the host's recycler view to the first number stored for the tab's
 * index in host.positionMap. The other two callbacks are empty.
 */
package app.background.ui

import app.camera.log.DebugLogger
import app.changebackground.edit.BackgroundEditActivity
import app.common.text.TextCipher
import app.stats.EventReporter
import com.google.android.material.tabs.TabLayout
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * 标签页切换的监听事件
 */
class TabSelectListener(
    val host: BackgroundEditActivity
) : TabLayout.oOoo0o0O {
    override fun o000ooO0(tab: TabLayout.Tab?) {
        EventReporter.logEvent(o000ooO0.oO0oOOOo(byteArrayOf(), 82))
        tab?.apply {
            EventReporter.logEventWithParams(TextCipher.decode(byteArrayOf(), 180),
                mapOf(TextCipher.decode(byteArrayOf(), 190) to o00OooO0.toString()))
        }
        host.hasChanges = false
        // The cast throws if tab is null or if its oOoo0o0O is not an Int.
        val index = tab?.oOoo0o0O as Int
        DebugLogger.getInstance().logDebug("")

        // Map keys are unique, so this scrolls once, or not at all when positionMap has no entry
        // for the index.
        host.positionMap.filterKeys { it == index }.forEach { item ->
            DebugLogger.getInstance().logDebug(o000ooO0.oO0oOOOo(byteArrayOf(), 243) + item.value[0])
            // value[0] is the first element of the stored list, for example 2 for [2, 3].
            host.binding.recyclerView.recyclerView.scrollToPosition(item.value[0])
        }
    }

    override fun o00OooO0(tab: TabLayout.Tab?) {

    }

    override fun oO0OOoOo(tab: TabLayout.Tab?) {

    }
}
