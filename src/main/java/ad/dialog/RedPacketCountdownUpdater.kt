/*
 * Runs a countdown on the gift dialog's close button, showing the seconds left on each tick. On
 * the final tick it enables the button, clears its text and sets the close-icon background.
 */
package ad.dialog

import app.common.lib.core.R

class RedPacketCountdownUpdater(@JvmField val holder: GiftBigDialog, @JvmField val total: Long) :
    (Long) -> Unit {
    override fun invoke(seconds: Long) {
        // With total 5, tick 0 shows 4 and tick 4 shows 0, then the final-tick branch clears it.
        holder.binding.closeButton.text = (total - seconds - 1).toString()
        if (seconds == total - 1) {
            holder.binding.closeButton.isEnabled = true
            holder.binding.closeButton.text = ""
            val packetCloseBtn = holder.binding.closeButton
            packetCloseBtn.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
