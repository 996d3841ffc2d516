package com.dn.vi.app.base.helper

import kotlin.coroutines.Continuation

/**
 * Runs its steps one after another: each step suspends until it hands its result on, and a step that answers false
 * ends the run. [owner] is what the steps run for (unused by the runner itself).
 */
class StepRunner(val owner: Any?) {
    private val steps = ArrayList<Step>()

    /** Run before the first step and after the run ends (however it ends). */
    var onStart: Runnable? = null
    var onFinish: Runnable? = null

    /** Run when every step answered true, or when a step answered false. */
    var onSuccess: Runnable? = null
    var onError: Runnable? = null

    fun add(step: Step) {
        steps.add(step)
    }

    fun addStep(step: Step) = add(step)

    /** Runs the steps in order; true when every step answered true. */
    suspend fun run(): Boolean {
        onStart?.run()
        try {
            for (step in steps) {
                if (!step.execute()) {
                    onError?.run()
                    return false
                }
            }
            onSuccess?.run()
            return true
        } finally {
            onFinish?.run()
        }
    }

    suspend fun runSteps(): Boolean = run()

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** The continuation that a step resumes with its result. */
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Boolean> by continuation
}
