/*
 * Turns AnimationState changes into fly view updates for one LotteryObserver. A state reporting
 * isFailed carries a fraction in its name, which is applied to the callback and the view. A
 * started state is reported, and an ended state detaches the view before being reported.
 */
package app.anim.fly

import app.lottie.animation.AnimationState
import app.base.lib.utils.log.logger.Logger
import common.observe.ChangeListener
import support.text.TextDecoder

class FlyStateObserver<T>(val params: LotteryObserver) : ChangeListener {

    override fun onChanged(t: Any?) {
        // Any argument that is not an AnimationState throws ClassCastException here.
        val state = t as AnimationState
        if (state.isFailed()) {
            state.name?.let {
                // A name that doesn't parse as a float throws NumberFormatException, which is
                // caught and logged; a name of "0.5" moves and resizes the view halfway.
                try {
                    params.config?.update(it.toFloat())
                    FlyAnimHelper.interpolateView(params.iconView, params.fromRect, params.toRect, it.toFloat())
                } catch (e: Exception) {
                    Logger.tag(TextDecoder.decode(byteArrayOf(), 110))
                        .log(TextDecoder.decode(byteArrayOf(), 218) + e.message)
                }
            }
        } else if (state.isStarted()) {
            // animator!! throws if the state carries no animator; the same holds in the end
            // branch.
            params.config?.onStart(state.animator!!)
        } else if (state.isEnded()) {
            params.container.removeView(params.iconView)
            params.config?.onEnd(state.animator!!)
        }
    }
}
