package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.view.View
import app.anim.fly.FlyAnimHelper
import app.lottery.databinding.layout.LotteryFragmentBinding

/** The coins' flight to the wallet: the coin on the dial hides once they have landed. */
class GoldFlyCallback(private val fragment: LotteryFragment) : FlyAnimHelper.FlyCallback {
    override fun onStart(animator: Animator) {}

    override fun update(value: Float) {}

    override fun onEnd(animator: Animator) {
        (fragment.binding as LotteryFragmentBinding).ivBack.visibility = View.INVISIBLE
    }
}
