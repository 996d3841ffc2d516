package ad.dialog

import app.common.lib.core.R
import app.databinding2.GiftBigDialogBinding

class RedPacketCountdownUpdater(@JvmField val holder: RedPacketHolder, @JvmField val total: Long) :
    (Long) -> Unit {
    override fun invoke(seconds: Long) {
        holder.binding<GiftBigDialogBinding>().countdownCloseView.text = (total - seconds - 1).toString()
        if (seconds == total - 1) {
            holder.binding<GiftBigDialogBinding>().countdownCloseView.isEnabled = true
            holder.binding<GiftBigDialogBinding>().countdownCloseView.text = ""
            val packetCloseBtn = holder.binding<GiftBigDialogBinding>().countdownCloseView
            packetCloseBtn.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
