/*
 * Gold balance widget: a title and an amount text, both given the same XML-configured color.
 * setGoldNum animates the displayed amount from the shared ProgressTracker value to that value
 * plus the added gold. It then adds the gold to the tracker, so the tracker keeps the running
 * total whether or not an animation ran.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.mc.cpyr.lib_common.utils.anim.AnimType

import app.base.lib.utils.log.logger.Logger
import app.module.shared.common.ConfigSource
import app.module.shared.common.R
import app.lottie.animation.FloatAnimation
import app.award.rate.rule.ProgressTracker
import app.ui.GoldLambda

//我的金币控件
class MySelfGoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var myselfTitle: AppCompatTextView

    var myselfGold: AppCompatTextView

    /**
     * Read from the tv_color attribute, falling back to 0 when the attribute is absent.
     */
    var color: Int

    private val log
        get() = Logger.tag(MySelfGoldView::class.java.simpleName)

    init {
        val view = View.inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)
        val typeArray = context.obtainStyledAttributes(attrs, ConfigSource.MySelfGoldView)
        color = typeArray.getColor(ConfigSource.MySelfGoldView_tv_color, 0)
        typeArray.recycle()
        // The same color value is passed along with each of the two text views.
        oo0Oo.o000ooO0.o000ooO0.oOoOoO0o.o000ooO0.oo0Oo0oO(myselfTitle, color)
        oo0Oo.o000ooO0.o000ooO0.oOoOoO0o.o000ooO0.oo0Oo0oO(myselfGold, color)
    }

    fun setGoldNum(gold: Float){
        // A lifecycle owner is found only once the view is in a tree that has one; without it the
        // amount is not animated.
        val owner = findViewTreeLifecycleOwner()
        if (owner != null) {
            val animType = AnimType.VALUE
            val animation = FloatAnimation(owner, GoldLambda(owner, this, gold))
            // The start is read before addProgress below, so the animation runs from the old
            // total: with progress 10 and gold 5 it counts from 10 to 15 over 1000 ms, and the
            // tracker then holds 15.
            val start = ProgressTracker.getInstance().getProgress()
            animation.animate(myselfGold, 1000L, start, start.plus(gold))
        }

        // Runs even when no owner exists, so the tracked total never skips a deposit.
        ProgressTracker.getInstance().addProgress(gold)
    }



}
