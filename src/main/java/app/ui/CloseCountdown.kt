/*
 * Drives a CountDownCloseView's countdown: each tick shows the view's countDownTime then
 * decrements it, and on finish hides the number, shows the close icon and re-enables the view.
 */
package app.ui

import android.os.CountDownTimer
import android.view.View

import com.mc.cpyr.lib_common.widgets.CountDownCloseView

import support.text.TextDecoder

// 创建一个倒计时的类
internal class CloseCountdown(private val view: CountDownCloseView,  millisInFuture: Long, countDownInterval: Long):
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // 每个倒计时周期执行的方法
        CountDownCloseView.logOf(view).i(
            TextDecoder.decode(byteArrayOf(), 192)+ millisUntilFinished
        )
        // The text shows the value before decrementing, so the view's own counter, not
        // millisUntilFinished, sets the displayed number.
        view.closeTimeText.text = view.countDownTime.toString()
        view.countDownTime--
    }

    override fun onFinish() {
        // 倒计时完成后执行的方法
        CountDownCloseView.logOf(view).i(
            TextDecoder.decode(byteArrayOf(), 119)
        )
        view.closeTimeText.visibility = View.GONE
        view.closeIcon.visibility = View.VISIBLE
        cancel()
        view.isEnabled = true
    }
}
