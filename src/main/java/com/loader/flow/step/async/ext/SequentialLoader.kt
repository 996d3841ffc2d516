package com.loader.flow.step.async.ext

import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds steps to a [StepRunner]: each step runs its block and waits until the block's continuation is resumed. */
object SequentialLoader {

    /** Adds a step for [owner] that runs [block]; the step's result is the value [block]'s continuation is resumed with. */
    fun stepAsync(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
        runner.add(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                block(StepRunner.StepContinuation(continuation))
            }
        })
    }
}
