package app.step.runner

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.common.core.base.app.helper.StepRunner
import app.ui.base.mvvm.core.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import app.data.Consumer2
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseStepFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseVmDialogFragment<T, VM>() {

    override fun initData() {
        val stepRunner = StepRunner(null).apply {
            onFinish = Runnable {
                setLoading(false)
            }
            onStart = Runnable {
                setLoading(true)
            }
        }
        stepRunner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                awaitFirstStep { result ->
                    stepContinuation.resume(result)
                }
            }
        })
        stepRunner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                awaitSecondStep { result ->
                    stepContinuation.resume(result)
                }
            }
        })
        stepRunner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                awaitThirdStep { result ->
                    stepContinuation.resume(result)
                }
            }
        })
        lifecycleScope.launch {
            stepRunner.runSteps()
        }
    }

    abstract fun setLoading(isLoading: Boolean)

    abstract fun awaitFirstStep(callback: Consumer2<Boolean>)

    abstract fun awaitSecondStep(callback: Consumer2<Boolean>)

    abstract fun awaitThirdStep(callback: Consumer2<Boolean>)

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    override fun releaseViews() {

    }
}
