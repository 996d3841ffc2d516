package lottery.fragment.callbacks

import android.view.View
import app.award.rate.rule.ProgressTracker
import app.changebg.storage.EventTracker
import app.feature.main.lottery.R
import app.widget.adapter.base.listener.click.OnChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryItemChildClickListener(val lotteryFragment: LotteryFragment) : OnChildClickListener {
    override fun onChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.lottery_small_red_packet_btn -> {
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
                    lotteryFragment.prizeList[position].prizeIndex,
                    ProgressTracker.instance.computeStep()
                )
                lotteryFragment.lotteryViewModel.redPacketInfo.value?.slots?.get(position)?.active =
                    false
                lotteryFragment.lotteryViewModel.checkRedPacket()
            }
        }
    }
}
