/*
 * Handles taps on a small red packet button in the lottery list. It reports a tracking event
 * chosen by position, marks that prize inactive, and starts the lottery from the prize's start
 * hour. It then asks the view model to recheck and save the schedule.
 */
package lottery.fragment.callbacks

import android.view.View
import app.award.rate.rule.ProgressTracker
import app.changebg.storage.EventTracker
import app.lottery.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener as OnChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryItemChildClickListener(val lotteryFragment: LotteryFragment) : OnChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.lottery_small_red_packet_btn -> {
                // Positions other than 0 to 2 report no event, but are still deactivated below.
                when (position) {
                    0 -> {
                        EventTracker.reportClose()
                    }
                    1 -> {
                        EventTracker.reportShow()
                    }
                    2 -> {
                        EventTracker.reportClick()
                    }
                }
                // Mark the clicked red packet as used, both in the list and in the stored state.
                lotteryFragment.prizeList[position].active = false
                adapter.notifyItemChanged(position)
                lotteryFragment.startLottery(
                    lotteryFragment.prizeList[position].startHour,
                    ProgressTracker.getInstance().computeStep()
                )
                // The safe-call chain skips this if no schedule or no slot list is loaded, but get
                // still needs a valid position.
                lotteryFragment.lotteryViewModel.redPacketInfo.value?.slots?.get(position)?.active =
                    false
                // Saves the modified schedule, or the default one if the stored timestamp is not
                // today.
                lotteryFragment.lotteryViewModel.checkRedPacket()
            }
        }
    }
}
