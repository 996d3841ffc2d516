/*
 * Runs three steps in order through a StepRunner when the dialog fragment loads its data, with the
 * runner's onStart and onFinish hooks switching setLoading on and off. Each step wraps a
 * callback-based await method from the subclass in suspendCoroutine, so runSteps suspends until
 * the subclass hands a Boolean to that callback. The runner is launched in lifecycleScope, which
 * ties it to the fragment's lifecycle.
 */
package app.step.runner

import o00oOo00.o0Ooo0O.o0Ooo0O_2
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.base.helper.StepRunner
import app.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.data.Consumer2
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseStepFragment<T : o0Ooo0O_2, VM : BaseViewModel> : BaseVmDialogFragment<T, VM>() {

    override fun initData() {
        // The runner is local to this call, so every initData call builds and runs a fresh runner
        // with its own three steps.
        val stepRunner = StepRunner(null).apply {
            onFinish = Runnable {
                setLoading(false)
            }
            onStart = Runnable {
                setLoading(true)
            }
        }
        stepRunner.addStep(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                // The coroutine stays suspended until awaitFirstStep invokes its callback; if the
                // callback never fires, the runner never gets past this step.
                awaitFirstStep { result ->
                    stepContinuation.resume(result)
                }
            }
        })
        stepRunner.addStep(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                awaitSecondStep { result ->
                    stepContinuation.resume(result)
                }
            }
        })
        stepRunner.addStep(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                awaitThirdStep { result ->
                    stepContinuation.resume(result)
                }
            }
        })
        // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, which also
        // cancels a step still waiting on its callback.
        lifecycleScope.launch {
            stepRunner.runSteps()
        }
    }

    abstract fun setLoading(isLoading: Boolean)

    /**
     * Implementations pass the step's result to callback, and that Boolean becomes the value
     * execute returns to StepRunner.
     */
    abstract fun awaitFirstStep(callback: Consumer2<Boolean>)

    abstract fun awaitSecondStep(callback: Consumer2<Boolean>)

    abstract fun awaitThirdStep(callback: Consumer2<Boolean>)

    override fun onDestroyView() {
        super.onDestroyView()
        // releaseViews runs after super.onDestroyView; its body in this class is empty.
        releaseViews()
    }

    override fun releaseViews() {

    }
}
