/*
 * Handles taps on an award row's button. It reports a tracking event chosen by position, marks
 * that stage item inactive, redraws the row and passes the position to the view's award listener.
 */
package app.lottery.listener

import android.view.View
import app.changebg.storage.EventTracker
import app.lottery.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

class LotteryItemClickListener(val lotteryView: LotteryView) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Other child views registered on the adapter are ignored.
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Positions 0, 1 and 2 each report a different EventTracker event; higher positions
            // report nothing but still run the steps below.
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
            // stageItems is indexed by adapter position, so that list must match the adapter's
            // rows.
            lotteryView.stageItems[position].isActive = false
            // notifyItemChanged rebinds only this row, so its convert runs again.
            adapter.notifyItemChanged(position)
            // 奖项点击事件处理
            lotteryView.awardIndexListener?.onAwardPicked(position)
        }
    }
}
