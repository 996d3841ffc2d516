package com.mc.cpyr.module_lottery.mvvm

import app.lottery.databinding.layout.LotteryFragmentBinding

/** The lucky (big) reward dialog's result: with auto draw on, the next draw starts; the won gold is counted up. */
class LuckyRewardCallback(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (fragment.isAutoLottery()) {
            (fragment.binding as LotteryFragmentBinding).lotteryContent.lotteryPointerIv.performClick()
        }
        fragment.playGoldAnimation()
    }
}
