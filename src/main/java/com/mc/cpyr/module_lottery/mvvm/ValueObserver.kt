package com.mc.cpyr.module_lottery.mvvm

import androidx.lifecycle.Observer
import app.lottie.animation.AnimationState

/** The gold count animation: once it ends, the gold coins fly to the wallet. */
class ValueObserver(private val fragment: LotteryFragment) : Observer<AnimationState> {
    override fun onChanged(state: AnimationState) {
        if (state.isEnded()) fragment.rotateDial()
    }
}
