/*
 * Handles taps on the small red packet button inside a list item. It dispatches an event chosen by
 * position and marks that record unavailable. It then refreshes the row and opens the lottery
 * dialog for the record's type with the slider's current value. Finally it copies the flag into
 * the view model's config and notifies it.
 */
package app.lottery.dial

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.settings.ui.SliderController
import app.lottery.binding.ViewIds
import app.crypto.base64.Base64KeyDecoder
import app.binding.EventDispatcher

internal class ItemClickListener(
    val owner: DialFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            ViewIds.lottery_small_red_packet_btn -> {
                when(position) {
                    // Only positions 0 to 2 dispatch an event; any other position skips dispatch
                    // but still runs the steps below.
                    0 -> EventDispatcher.dispatch(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 31))
                    1 -> EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 217))
                    2 -> EventDispatcher.dispatch(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 203))
                }
                // 修改状态
                owner.records[position].available = false
                // The record is changed before notifyItemChanged so that the rebound row shows it
                // as unavailable.
                adapter.notifyItemChanged(position)

                owner.showLotteryDialog(
                    type = owner.records[position].type,
                    amount = SliderController.getInstance().getCurrentInputValue()
                )
                // 同步配置中对应条目的状态
                owner.viewModel.configHolder.getConfig()?.awards?.let { it[position].available = false }
                // Config awards are indexed by the same position as records, so the two lists must
                // stay aligned; a null config skips the update, but notifyConfigChanged still
                // runs.
                owner.viewModel.notifyConfigChanged()
            }
        }
    }

}
