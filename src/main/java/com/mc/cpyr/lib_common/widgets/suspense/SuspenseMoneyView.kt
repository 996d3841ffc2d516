/*
 * A floating money bubble: the constructor inflates its layout, starts an endless up-and-down
 * float on the content and sends clicks to a SuspenseClickListener built with this view.
 * setCountDownGroup later fills the count-down text, with the number in its own colour. The
 * background image's drawable is handed to FlyAnimHelper through the DrawableProvider property.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.mc.cpyr.lib_common.R
import app.anim.fly.FlyAnimHelper
import app.suspense.click.SuspenseClickListener
import app.crypto.base64.StringDecoder
import app.util.text.SpanHelper
import support.text.TextDecoder
import kotlin.random.Random

class SuspenseMoneyView(context: Context) : ConstraintLayout(context, null, 0), FlyAnimHelper.DrawableProvider {
    private val moneyBg: AppCompatImageView
    private val countDownTv: AppCompatTextView
    var money: String = StringDecoder.decode(ByteArray(0), 126)
    var positionTag = ""
    /**
     * Holds the looping animator started in init so outside code can pause, cancel or replace it.
     * It is public and nullable, so it can be swapped or cleared.
     */
    var translationYAnim: ObjectAnimator? = null
    var listener: OnMoneyClickListener? = null

    interface OnMoneyClickListener {
        fun onMoneyClick(moneyView: View, moneyTv: String, positionTag: String, autoCountDown: Boolean)
    }

    init {
        val contentView = View.inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        // The money text and the count-down group are only looked up here, not kept
        val moneyTv = contentView.findViewById<View>(R.id.viewMoneyTv) as AppCompatTextView
        moneyBg = contentView.findViewById<View>(R.id.viewMoneyBg) as AppCompatImageView
        val moneyGroup = contentView.findViewById<View>(R.id.viewMoneyCountDownGroup) as Group
        countDownTv = contentView.findViewById<View>(R.id.viewMoneyCountDownTv) as AppCompatTextView

        // The keyframes -8, 8, -8 begin and end on the same value, so each RESTART repeat
        // continues smoothly. The animated property name comes from the decoder call.
        translationYAnim = ObjectAnimator.ofFloat(
            contentView,
            TextDecoder.decode(ByteArray(0), 5),
            -8f,
            8f,
            -8f
        ).apply {
            duration = 1500L // 动画时长
            repeatCount = ObjectAnimator.INFINITE // 设为无限循环
            repeatMode = ObjectAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            // 设置随机起始延时
            startDelay = (0L..1000L).random(Random)
            // 启动动画
            start()
        }
        // A click on any part of the bubble goes to SuspenseClickListener, which is given this
        // view.
        setOnClickListener(SuspenseClickListener(this))

    }

    /**
     * The text is the decoded prefix plus the number, so countDown 5 gives prefix + "5", and a
     * span colours "5". The span lands on the first match of the number string in the whole text.
     */
    fun setCountDownGroup(countDown: Int) {
        val text = TextDecoder.decode(ByteArray(0), 194) + countDown + ""
        val subs = arrayOf<String?>(countDown.toString())
        // Color.parseColor throws on a string it cannot parse. A result of 0, which is transparent
        // black, skips the colouring and leaves the text plain.
        val color = Color.parseColor(TextDecoder.decode(ByteArray(0), 120))
        val spannable = SpannableString(text)
        if (color != 0) {
            // Colour each occurrence of the given parts; stop at the first one not found
            for (sub in subs) {
                if (sub != null) {
                    val start = text.indexOf(sub)
                    if (start < 0) {
                        break
                    }
                    SpanHelper.setColorSpan(color, spannable, start, sub.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        countDownTv.text = spannable
    }

    /**
     * Returns null when the background image has no drawable set.
     */
    override val drawable: Drawable?
        get() = moneyBg.drawable
}
