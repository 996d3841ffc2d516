/*
 * Counts spin rounds from animation state. Each start logs and increments the dialog's spinCount.
 * Each end logs and then does one of two things. On the fifth round it resets the count and shows
 * a custom dialog whose events go to RewardAction. Otherwise it requests another draw with the
 * adapter's lottery id and the slider value.
 */
package app.lottery.dial

import androidx.lifecycle.Observer
import com.rewards.app.common.dialog.DialLauncher
import app.view.animation.AnimationState
import app.settings.ui.SliderController
import app.crypto.base64.Base64KeyDecoder

/**
 * 转盘状态观察器
 * 开始时计数；结束时每满 5 次弹出对话框，否则继续请求抽奖
 */
internal class ProgressObserver<T>(
    val holder: ProgressHolder
) : Observer<T> {

    override fun onChanged(state: T) {
        state as AnimationState
        when {
            // Started
            state.isStart -> {
                holder.dialog.getLogger()
                    .log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 238))
                // spinCount is stored on the dialog, so the count carries across calls for as long
                // as that dialog lives.
                holder.dialog.spinCount++
            }
            // Ended
            state.isEnd -> {
                holder.dialog.getLogger().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 109))
                // Example: starts one to four raise the count to 1–4, and each following end draws
                // again; after the fifth start the end sees 5, resets to 0 and shows the dialog
                // instead of drawing.
                if (holder.dialog.spinCount == 5) {
                    holder.dialog.spinCount = 0
                    // 计数满 5 次时重置并弹出对话框
                    DialLauncher.showCustom(
                        Base64KeyDecoder.decryptBase64(byteArrayOf(), 242),
                        holder.dialog.childFragmentManager,
                        ChainedAction(RewardAction(this))
                    )
                } else {
                    // With no adapter the end is ignored and no draw is requested.
                    val adapter = holder.dialog.adapter ?: return
                    holder.dialog.drawLottery(
                        adapter.lotteryId,
                        SliderController.getInstance().getCurrentInputValue(),
                    )
                }
            }
        }
    }

}
