/*
 * Countdown handler that shows the seconds left on the dialog's title view after each tick. On the
 * last tick it enables the view, clears its text and gives it the close icon as background.
 */
package ad.dialog

import ad.R

import kotlin.jvm.internal.Lambda

/**
 * 红包倒计时：每秒刷新剩余秒数，结束后启用关闭按钮
 */
class RedPacketCountdownTick(val dialog: LotteryRedPacketSuccessDialog, val count: Long) :
    Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(tick: Long) {
        // With count 4, ticks 0 to 3 show "3", "2", "1", "0".
        dialog.binding.titleText.text = (count - tick - 1).toString()
        // True only on the final tick, so the close control becomes usable only once the countdown
        // has finished.
        if (tick == count - 1) {
            dialog.binding.titleText.isEnabled = true
            dialog.binding.titleText.text = ""
            dialog.binding.titleText.setBackgroundResource(
                R.drawable.libcommon_lottery_red_packet_close_icon
            )
        }
    }
}
