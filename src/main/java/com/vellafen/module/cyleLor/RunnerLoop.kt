/*
 * Suspends the caller while the given StepRunner runs its steps.
 */
package com.vellafen.module.cyleLor

import com.dn.vi.app.base.helper.StepRunner

class RunnerLoop(private val runner: StepRunner) {
    suspend operator fun invoke() {
        runner.run()
    }
}
