/*
 * Drives a vibration sequence with a small phase machine. Every assignment through setPhase or
 * advancePhase goes to PhaseObserver. It records currentPhase and, depending on the new phase,
 * starts a looping vibration plus a DustCountDownTimer, stops both and runs onCycleAction, or
 * resets all state. The timer receives this helper and shares its state through the internal
 * elapsed, cycle, stage and cycleListener properties. Pausing the owner resets the state and runs
 * onFinishAction.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.utils

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.storage.util.DustCountDownTimer
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DustHelper(context: Context) : DefaultLifecycleObserver {

    /**
     * 震动器实例
     */
    private val vibrator: Vibrator

    init {
        // The service is cast straight to Vibrator, so this local holds a Vibrator despite its
        // name.
        val vibratorManager =
            context.getSystemService(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 63)) as Vibrator
        vibrator = vibratorManager
    }

    /**
     * 当前执行的阶段，赋值时由观察器处理阶段变更
     */
    @set:JvmName("assignPhase")
    private var phase: Int by PhaseObserver(PHASE_IDLE)

    /**
     * 记录的当前阶段，用于判断下一阶段
     */
    private var currentPhase = PHASE_IDLE

    /**
     * 恢复时使用的倒计时时长
     */
    private var baseDelay: Long = 0L

    /**
     * 倒数计时器的总时长（毫秒）
     */
    private var currentDelay: Long = 20 * 1000L

    /**
     * Changed from outside only through cycle. It is copied into currentCycle when wave one ends.
     */
    private var maxCycles = 0

    internal var currentCycle = 0

    /**
     * Internal so the timer can use it. This class only zeroes it, on wave-two start and on reset.
     */
    internal var repeatCount = 0

    /**
     * 倒数计时器
     */
    private var timer: CountDownTimer? = null

    /**
     * 开始执行动作
     */
    var onStartAction: () -> Unit = DustStepAction.ACTION_FINISH

    /**
     * 暂停时执行的动作
     */
    var onCycleAction: () -> Unit = DustStepAction.ACTION_CYCLE

    /**
     * 完成执行动作
     */
    var onFinishAction: () -> Unit = DustStepAction.ACTION_START

    /**
     * 空闲执行动作
     */
    var onIdleAction: () -> Unit = DustStepAction.ACTION_IDLE

    /**
     * 阶段变更
     */
    var phaseListener: (Int) -> Unit = PhaseChangeNoOp

    /** The countdown's state under the names its timer (DustCountDownTimer) sets and reads: the time left to resume
     * with, the progress of the cycle, the phase and the progress listener. */
    internal var elapsed: Long
        get() = baseDelay
        set(value) { baseDelay = value }
    internal var cycle: Int
        get() = maxCycles
        set(value) { maxCycles = value }
    internal val stage: Int get() = currentPhase
    internal val cycleListener: (Int) -> Unit get() = phaseListener

    /**
     * 暂停后直接停止
     */
    override fun onPause(owner: LifecycleOwner) {
        resetState(false)
    }

    /**
     * 重置倒计状态
     * @param changePhase 为 true 时不执行完成动作
     */
    fun resetState(changePhase: Boolean) {
        // Writing currentPhase directly skips PhaseObserver, so the reset cannot recurse. The next
        // advancePhase then enters wave one.
        currentPhase = PHASE_FINISH
        // 设置起始震动波次参数
        currentDelay = REPEAT_DELAY
        // A wave-two start copies baseDelay into currentDelay, so unless elapsed is set after a
        // reset, wave two would count down from 0 ms.
        baseDelay = 0
        maxCycles = 0
        repeatCount = 0
        currentCycle = 0
        // Also drops the timer, so the next startPattern builds a new one.
        cancelVibration()
        if (!changePhase) {
            onFinishAction()
        }
    }

    /**
     * 短暂震动一次
     */
    fun startVibration() {
        // A single 100 ms pulse at full strength that does not repeat. Below API 26 the fallback
        // in vibratePattern makes it a one-second pulse instead.
        vibratePattern(longArrayOf(0, 100), intArrayOf(255, 255), -1)
    }

    /**
     * 按当前阶段切换到下一阶段：
     * 空阶段或结束阶段进入波一开始阶段，波一开始阶段进入波一结束阶段，
     * 波一结束阶段进入波二开始阶段，波二开始阶段又回到波一结束阶段
     */
    fun advancePhase() {
        when (currentPhase) {
            PHASE_IDLE, PHASE_FINISH -> {
                setPhase(PHASE_WAVE1_START)
            }

            PHASE_WAVE1_START -> {
                setPhase(PHASE_WAVE1_END)
            }

            PHASE_WAVE1_END -> {
                setPhase(PHASE_WAVE2_START)
            }

            PHASE_WAVE2_START -> {
                setPhase(PHASE_WAVE1_END)
            }

            else -> {
                // Any other phase value is left as it is and triggers nothing.
                return
            }
        }
    }


    /**
     * 直接更新阶段
     * @param phase 更新到的阶段
     */
    fun setPhase(phase: Int) {
        // ObservableProperty calls afterChange on every assignment, even with the same value, so
        // setting PHASE_WAVE1_START twice restarts the vibration and the timer.
        this.phase = phase
    }

    /**
     * 震动模式，支持高版本的创建方式
     * @param timings 震动时序
     */
    private fun vibratePattern(
        timings: LongArray,
        amplitudes: IntArray,
        repeat: Int,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 (Android 8.0) 及以上，使用VibrationEffect
            val vibrationEffect = VibrationEffect.createWaveform(timings, amplitudes, repeat)
            vibrator.vibrate(vibrationEffect)
        } else {
            // API 26以下，使用固定的传统波形
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }

    /**
     * 开始按照指定的模式震动
     * @param timings 震动时序，API 26 以下不生效
     * @param amplitudes 震动强度
     * @param repeat 重复起始下标，-1 表示不重复
     */
    private fun startPattern(
        timings: LongArray = longArrayOf(0, 1000),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        // cancelVibration sets timer to null, so the check below always passes and every call
        // starts a fresh countdown.
        cancelVibration()
        if (timer == null) {
            // Runs currentDelay ms and ticks every TIMER_PERIOD, so the default 20000 ms gives
            // about 100 ticks of 200 ms.
            timer = DustCountDownTimer(this, currentDelay, TIMER_PERIOD).start()
        }
        onStartAction()
        // With the defaults it loops a 0 ms gap and 1000 ms at amplitude 255 from index 0, giving
        // full-strength vibration until cancelled.
        vibratePattern(timings, amplitudes, repeat)
    }

    /**
     * 取消震动，并且清除倒数计时器
     */
    private fun cancelVibration() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    /**
     * 更换阶段的观察器，可以在更换阶段的时候震动
     */
    private inner class PhaseObserver(initialValue: Int) : ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // Set before the branch actions so that the timer and callbacks reading stage see the
            // new phase.
            currentPhase = newValue
            when (newValue) {
                PHASE_WAVE1_START -> {
                    startPattern()
                }

                PHASE_WAVE1_END -> {
                    cancelVibration()
                    currentCycle = maxCycles
                    onCycleAction()
                }

                PHASE_WAVE2_START -> {
                    // Wave two counts down from the remaining time stored through elapsed. For
                    // example, elapsed 7000 gives a 7-second countdown.
                    currentDelay = baseDelay
                    repeatCount = 0
                    startPattern()
                }

                PHASE_FINISH -> {
                    // resetState writes PHASE_FINISH again directly and runs onFinishAction.
                    resetState(false)
                }
            }
        }
    }

    /**
     * Every branch of invoke is empty, so each of the four shared instances does nothing. The id
     * only tells them apart.
     */
    class DustStepAction private constructor(private val action: Int) : () -> Unit {

        override fun invoke() {
            when (action) {
                ACTION_IDLE.action -> {
                }

                ACTION_START.action -> {
                }

                ACTION_FINISH.action -> {
                }

                ACTION_CYCLE.action -> {
                }
            }
        }

        companion object {
            val ACTION_IDLE = DustStepAction(STEP_ACTION_IDLE)
            val ACTION_START = DustStepAction(STEP_ACTION_START)
            val ACTION_FINISH = DustStepAction(STEP_ACTION_FINISH)
            val ACTION_CYCLE = DustStepAction(STEP_ACTION_CYCLE)
        }
    }

    /**
     * Default for phaseListener, which this class never calls itself and only hands out as
     * cycleListener.
     */
    object PhaseChangeNoOp : (Int) -> Unit {
        override fun invoke(input: Int): Unit = Unit
    }

    companion object {
        /**
         * -1 is the starting value of phase and currentPhase. A phase setting with no branch in
         * PhaseObserver, such as this one, only updates currentPhase.
         */
        private const val PHASE_IDLE = -1
        private const val PHASE_WAVE1_START = 0
        private const val PHASE_WAVE1_END = 1
        private const val PHASE_WAVE2_START = 2
        private const val PHASE_FINISH = 3
        /**
         * Starting value of currentDelay, restored on every reset.
         */
        private const val REPEAT_DELAY: Long = 20 * 1000L
        private const val STEP_ACTION_IDLE = 0
        private const val STEP_ACTION_START = 1
        private const val STEP_ACTION_FINISH = 2
        private const val STEP_ACTION_CYCLE = 3
        private const val TIMER_PERIOD: Long = 200L
    }
}
