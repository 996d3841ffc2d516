package ad.dialog

import android.view.View
import app.common.lib.core.databinding.LotteryDialogBinding

/**
 * Updates the countdown text on each tick and reveals the close button on the last one.
 */
class CountdownUpdater(@JvmField val holder: DialogHolder, @JvmField val total: Long) :
    (Long) -> Unit {
    override fun invoke(seconds: Long) {
        val left = total - seconds - 1
        holder.binding<LotteryDialogBinding>().countdownText.text = left.toString()
        if (seconds == total - 1) {
            holder.binding<LotteryDialogBinding>().countdownText.isEnabled = true
            holder.binding<LotteryDialogBinding>().countdownText.text = ""
            holder.binding<LotteryDialogBinding>().closeButton.visibility = View.VISIBLE
        }
    }
}
