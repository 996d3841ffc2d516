package base.steps.ad.flow.fragment.ext

import androidx.fragment.app.Fragment
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds to [runner] a step of [fragment]'s ad flow (the fragment is what the step runs for, as StepRunner's owner):
 * [block] starts the step's ad and resumes the continuation with true to go on to the next step, false to end the run.
 */
@Suppress("UNUSED_PARAMETER")
fun addAdStep(fragment: Fragment, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.add(object : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { block(it) }
    })
}
