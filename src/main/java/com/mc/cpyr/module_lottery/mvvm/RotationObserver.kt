package com.mc.cpyr.module_lottery.mvvm

import androidx.lifecycle.Observer
import app.lottie.animation.AnimationState

/** The dial's rotation: once it stops, the drawn range gives the reward and its weight picks the prize dialog. */
class RotationObserver(private val fragment: LotteryFragment) : Observer<AnimationState> {
    override fun onChanged(state: AnimationState) {
        if (!state.isEnded()) return
        val result = fragment.lastResult ?: return
        fragment.showPrizeDialog(result.weight, result.value.random().toFloat())
    }
}
