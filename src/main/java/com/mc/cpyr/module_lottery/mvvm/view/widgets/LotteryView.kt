/*
 * A lottery panel: a binding-inflated layout with a grid of award slots, a throttled click area
 * and a wheel. Taps on clickView go to LotteryResultAction built with this view. runLotteryAnim
 * turns the wheel and reports the LotteryType to lotteryAnimListener when the animation starts and
 * ends. weightedPicker pairs value ranges with LotteryType weights. Both listeners are cleared
 * when the view leaves the window.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import app.cache2.WeightedPicker
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding
import app.schedule.config.Slot
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.callback.AwardIndexListener
import app.lottery.callback.LotteryListener
import app.lottery.listener.LotteryItemClickListener
import app.lottery.listener.LotteryResultAction
import app.crypto.base64.StringDecoder

class LotteryView(context: Context) : ConstraintLayout(context, null, 0) {
    private val lotteryBinding = GameLotteryLayoutLotteryBinding.inflate(LayoutInflater.from(context), this, true)
    var lotteryAnimListener: LotteryListener? = null
    var stageItemAdapter: LotteryAwardAdapter? = null
    private var lotteryNum = INITIAL_VALUE
    private var offset = 0f
    var stageItemData: List<Slot> = mutableListOf()
        set(items) {
            field = items
            stageItemAdapter = LotteryAwardAdapter(items)
            lotteryBinding.stageRecycler.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
            lotteryBinding.stageRecycler.adapter = stageItemAdapter
            stageItemAdapter?.setOnItemClickListener(LotteryItemClickListener(this))
        }
    var itemAdapterOnClickListener: AwardIndexListener? = null
    /**
     * IntRange bounds are inclusive, so 20..50 holds 31 values and 60..70 holds 11.
     */
    val weightedPicker = WeightedPicker<IntRange>().apply {
        add(item = WeightedPicker.WeightedItem(IntRange(20, 50)), weight = LotteryType.GOLD.weight)
        add(item = WeightedPicker.WeightedItem(IntRange(60, 70)), weight = LotteryType.RED_PACKET.weight)
        add(item = WeightedPicker.WeightedItem(IntRange(150, 200)), weight = LotteryType.GIFT_BAG.weight)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }


    init {
        // throttleFirst lets only the first click in each one-second window through. Taps at 0.0
        // s, 0.4 s and 1.2 s pass the ones at 0.0 s and 1.2 s.
        lotteryBinding.clickView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribeBy(onNext = LotteryResultAction(this))
    }

    fun setLotteryNum(num: Int) {
        lotteryNum = num
        lotteryBinding.lotteryControl.setAutoNum(num)
    }


    /**
     * Dropping the listeners stops a detached view from calling back into its owner after it
     * leaves the screen.
     */
    override fun onDetachedFromWindow() {
        lotteryAnimListener = null
        itemAdapterOnClickListener = null
        super.onDetachedFromWindow()
    }

    fun runLotteryAnim(type: LotteryType, vararg value: Float) {
        lotteryBinding.wheelView.clearAnimation()
        // The values are keyframes. A single value is taken as the end value, and the animation
        // starts from the property's current value. The property name comes from the decoder call.
        ObjectAnimator.ofFloat(lotteryBinding.wheelView, StringDecoder.decode(ByteArray(0), 16), *value).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    lotteryAnimListener?.onLotteryTypeRefreshed(type)
                }

                // An Animator also calls onAnimationEnd after a cancel, so a cancelled spin still
                // shows resultView and reports the type as selected.
                override fun onAnimationEnd(p0: Animator) {
                    lotteryBinding.resultView.visibility = View.VISIBLE
                    lotteryAnimListener?.onLotteryTypeSelected(type)
                }

                override fun onAnimationCancel(p0: Animator) {}


                override fun onAnimationRepeat(p0: Animator) {}

            })
            start()
        }
    }

    fun setAutoLotterySwitch(boolean: Boolean) {
        // The auto-lottery state is kept by lotteryControl, not by this view.
        lotteryBinding.lotteryControl.setAutoLottery(boolean)
    }


    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener) {
        lotteryBinding.lotteryControl.setSwitchListener(listener)
    }
}
