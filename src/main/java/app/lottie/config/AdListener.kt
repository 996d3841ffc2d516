/*
 * Runs a timed vibration cycle as a small state machine driven by assignments to phaseChange.
 * Phase 0 starts vibration and a ProgressTimer, phase 1 stops it and fires the resume callback,
 * phase 2 restarts from initialDuration, and phase 3 resets everything. updatePhase picks the next
 * phase from the current one. All vibration paths share one timer field: cancelVibration clears
 * it, so each start creates a fresh timer. onPause resets the cycle and fires the finish callback.
 */
package app.lottie.config

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.Delegates
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class AdListener(context: Context) : DefaultLifecycleObserver {

    val vibrator: Vibrator =
        context.getSystemService(oO0OOOO0.oOo00OO(byteArrayOf(), 18)) as Vibrator

    var timer: CountDownTimer? = null

    var onLevelChanged: (Int) -> Unit = NoOpIntAction

    //--------- 回调事件 ----------//
    var onStartAction: () -> Unit = NoOpAction.TWO
    var onCancelAction: () -> Unit = NoOpAction.ZERO
    var onFinishAction: () -> Unit = NoOpAction.ONE
    var onResumeAction: () -> Unit = NoOpAction.THREE

    var resumeLevel = 0
    var elapsedCount = 0
    var initialDuration = 0L
    var level = 0
    var remainingDuration = 20000L
    var phase = -1

    /**
     * Observable runs this handler on every assignment, even when the value is unchanged, so
     * setting the same phase again restarts its action.
     */
    var  phaseChange by Delegates.observable(  -1  ) { _, _, newValue ->   //每次赋值都把赋上的值重新赋给phase
        phase = newValue
        when (phase) {
            0 -> {
                startVibration()  //开始震动
            }
            1 -> {
                cancelVibration()  //取消震动
                // Restores level to the value saved in resumeLevel.
                level = resumeLevel
                onResumeAction()
            }
            2 -> {
                // Clears remainingDuration and elapsedCount before restarting, so the new timer
                // starts over from initialDuration.
                remainingDuration = initialDuration
                elapsedCount = 0
                startVibration()  //开始震动
            }
            3 -> reset( false)  //重置阶段
        }
    }

    private object NoOpIntAction : (Int) -> Unit {
        override fun invoke(p1: Int) = Unit
    }

    class NoOpAction(private val id: Int) : () -> Unit {
        override fun invoke() {
            if (id !in 0..3) throw NullPointerException()
        }

        companion object {
            val ZERO = NoOpAction(0)
            val ONE = NoOpAction(1)
            val TWO = NoOpAction(2)
            val THREE = NoOpAction(3)
        }
    }

    fun startVibration(
        pattern: LongArray? = longArrayOf(0, 1000),  //无延迟，震动1秒
        amplitudes: IntArray? = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        // This clears timer, so the null check below always passes and a new ProgressTimer gets
        // the current remainingDuration and 200.
        cancelVibration()  // 先取消之前的任务

        //-- 创建定时任务 --/
        if (timer == null) {
            timer = ProgressTimer(this, remainingDuration, 200).start()
        }

        onStartAction()  //发布开始事件
        // A repeat of 0 loops the waveform from index 0 until it is cancelled.
        vibrate(pattern, amplitudes, repeat)  //开始震动
    }

    fun vibrate(pattern: LongArray?, amplitudes: IntArray?, repeat: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibe = VibrationEffect.createWaveform(pattern, amplitudes, repeat)
            vibrator.vibrate(vibe)
        } else {
            // On older APIs the pattern and amplitudes are ignored and a fixed 0/1000 pattern is
            // used.
            vibrator.vibrate(
                longArrayOf(
                    0,
                    1000
                ),
                repeat
            )
        }
    }

    fun reset(
        resetImmediately: Boolean
    ) {
        // Writes phase directly rather than phaseChange, so no handler runs and phaseChange keeps
        // its old value.
        phase = 3
        remainingDuration = 20000
        initialDuration = 0
        resumeLevel = 0
        elapsedCount = 0
        level = 0
        cancelVibration()
        // Passing true skips onFinishAction.
        if (!resetImmediately) {
            onFinishAction()
        }
    }

    fun cancelVibration() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    /**
     * A repeat of -1 plays the 100 ms pulse once.
     */
    fun shortPulse() {
        vibrate(
            longArrayOf(
                0,
                100
            ), intArrayOf(255, 255), -1
        )
    }

    fun updatePhase() {
        // Transitions: -1 or 3 go to 0, 0 goes to 1, 1 goes to 2, and 2 goes back to 1. Any other
        // value does nothing.
        when (phase) {
            0 -> {
                phaseChange = 1
            }
            1 -> {
                phaseChange = 2
            }
            2 -> {
                phaseChange = 1
            }
            3 -> {
                phaseChange = 0
            }
            -1 -> {
                phaseChange = 0
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Does not call super and resets the cycle, which also fires onFinishAction.
        reset( false )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
