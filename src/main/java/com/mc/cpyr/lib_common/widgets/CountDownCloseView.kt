/*
 * Closing control for a layout that shows a countdown text next to a close icon. The init block
 * inflates the layout, reads the countdown length from XML, disables the view and starts a
 * CloseCountdown driven by this view. The companion accessor lets other code reach the view's
 * private logger.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.common.diagnostics.logging.core.util.Logger
import app.module.shared.common.ConfigSource
import app.module.shared.common.R
import app.ui.CloseCountdown

class CountDownCloseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    //倒计时TV
    lateinit var closeTimeText: AppCompatTextView

    //关闭按钮
    lateinit var closeIcon: AppCompatImageView

    //倒计时时间
    var countDownTime: Int = 3

    var countDownTimer: CountDownTimer? = null

    private val log
        get() = Logger.tag(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 180))

    init {
        val view = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        closeTimeText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(R.id.withdrawViewCloseIv)
        // The typed array is recycled right after the one read it is needed for.
        val typeArray = context.obtainStyledAttributes(attrs, ConfigSource.CountDownCloseView)
        countDownTime = typeArray.getInteger(ConfigSource.CountDownCloseView_count_down_time, 3)
        typeArray.recycle()

        // The view starts disabled while the countdown runs.
        isEnabled = false
        // Seconds become milliseconds with one tick per second, so the default 3 gives 3000 ms and
        // three 1000 ms ticks; the Long multiplier keeps the product in Long.
        countDownTimer = CloseCountdown(this, countDownTime * 1000L, 1000L)
        countDownTimer?.start()
    }

    companion object {
        /**
         * Static form of the private log getter, so Java code can call it without an instance.
         */
        @JvmStatic
        fun logOf(view: CountDownCloseView) = view.log
    }
}
