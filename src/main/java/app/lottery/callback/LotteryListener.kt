/*
 * Callbacks fired when a LotteryType is refreshed or selected.
 */
package app.lottery.callback

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

interface LotteryListener {
    fun onLotteryTypeRefreshed(newType: LotteryType)

    fun onLotteryTypeSelected(newType: LotteryType)
}
