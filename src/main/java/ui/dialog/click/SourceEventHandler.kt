/*
 * Stateless callback given to LotteryManager.requestSource that reports an event for Source
 * ordinals 1 and 6 and ignores every other source, so reordering the Source constants changes its
 * behavior.
 */
package ui.dialog.click

import app.stat.core.event.CoreStrategy
import com.mc.cpyr.lib_common.utils.Source

object SourceEventHandler : (Source) -> Unit {
    override fun invoke(source: Source) {
        // Handled by the position of the source in Source.
        when (source.ordinal) {
            1 -> CoreStrategy.reportError(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 155))
            6 -> CoreStrategy.reportError(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 7))
            else -> {}
        }
    }
}
