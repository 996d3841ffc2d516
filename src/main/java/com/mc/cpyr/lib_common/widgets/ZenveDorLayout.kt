/*
 * Withdrawal progress block bound to a data-binding layout through observable fields. Setting
 * mMoney stores it as mProgress and animates a bar from 0 up to that whole number. setMMax builds
 * the remaining-amount text from max minus the current mMoney, so mMoney should be set first. The
 * display mode comes from an XML attribute.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import app.module.shared.common.ConfigSource
import app.module.shared.common.R
import app.award.rate.rule.ProgressTracker
import app.module.shared.common.databinding.ZenveDorBinding
import app.ui.ProgressListener

/**
 * 提现进度模块
 */
class ZenveDorLayout : RelativeLayout {

    var mProgress = ObservableField(0)

    var sMAX = ObservableField<String>()

    var mMaxProgress = ObservableField(0)
    /**
     * Fixed scale of 100.
     */
    val mMax = 100

    //动画进度条 设置mMoney后，执行增长
    var mMoney = 0f
        set(value) {
            field = value
            mProgress.set(field.toInt())
            startLoadingAnim(field.toInt())
        }
    /**
     * Kept so that a new animation can end the previous one.
     */
    private var animator: ValueAnimator? = null

    var mMode = ObservableField(0)


    private lateinit var binding: ZenveDorBinding

    // Constructor used when instantiating programmatically.
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.libcommon_layout_cash_progress,
            this, true
        )
        // Exposes this view to the layout so its bindings can read the observable fields.
        binding.view = this

        // The finally block recycles the typed array even if reading the mode throws.
        var ta: TypedArray? = null
        try { // 获取XML中声明的属性
            ta = context.obtainStyledAttributes(attrs, ConfigSource.ZenveDorLayout)
            mMode.set(ta.getInt(ConfigSource.ZenveDorLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta?.recycle() // 注意回收
        }
    }

    fun setMMax(max: Int) {
        // Remaining amount: with max 100 and mMoney 42.5, 57.5 is passed to formatProgress.
        val change = ProgressTracker.ensureModel().formatProgress(max - mMoney)
        val builder = StringBuilder()
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 194, builder, change)
        sMAX.set(builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 122)).toString())
        // With max 100 the bar maximum becomes 70.
        mMaxProgress.set(max - 30)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

    }

    private fun startLoadingAnim(progress: Int) {

        // Ending jumps any running animation to its final value before it is replaced.
        animator?.end()
        // Progress of zero or less starts no animation.
        if (progress > 0) {
            // Counts from 0 to progress once over one second, slowing toward the end, and reports
            // each step to ProgressListener.
            animator = ValueAnimator.ofInt(0, progress)
            animator?.duration = 1000L
            animator?.interpolator = DecelerateInterpolator()
            animator?.repeatCount = 0
            animator?.addUpdateListener(
                ProgressListener(this)
            )
            animator?.start()
        }
    }
}
