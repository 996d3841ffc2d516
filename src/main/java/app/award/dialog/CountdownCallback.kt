package app.award.dialog

import android.view.View

// Reveals the title view on the last tick of the countdown.
class CountdownCallback(
    val dialog: RedPacketDialog,
    val remaining: Long
) : (Long?) -> Unit {
    override fun invoke(it: Long?) {
        if (it == (remaining - 1)) {
            dialog.binding.titleView.visibility = View.VISIBLE
        }
    }
}
