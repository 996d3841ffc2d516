/*
 * Waits 200 ms, passes 100f to viewModel.progress.oOoOo00O, then reports true.
 */
package app.networktest.download

import kotlinx.coroutines.delay

class GetTaskDataLambda(private val viewModel: NetworkTestViewModel) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(200)
        viewModel.progress.oOoOo00O(100f)
        return true
    }
}
