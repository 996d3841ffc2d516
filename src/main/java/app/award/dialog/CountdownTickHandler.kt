package app.award.dialog

import android.view.View
import app.ui.binding5.MoneyTaskProgressBindingBase

/** Shows the remaining ticks on the title view; on the last tick it clears the text and reveals the icon view. */
class CountdownTickHandler(
    private val host: AboutClickListener,
    private val total: Long
) : Function1<Long, Unit> {
    override fun invoke(tick: Long) {
        val tickView = (host.binding as MoneyTaskProgressBindingBase).titleView
        tickView.text = (total - tick - 1).toString()
        if (tick == total - 1) {
            tickView.isEnabled = true
            tickView.text = ""
            (host.binding as MoneyTaskProgressBindingBase).iconView.visibility = View.VISIBLE
        }
    }
}
