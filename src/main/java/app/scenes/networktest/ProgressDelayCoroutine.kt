/*
 * Waits 200 ms, then posts 100 to speedLiveData.
 */
package app.scenes.networktest

import kotlinx.coroutines.delay

suspend fun progressDelayCoroutine(viewModel: NetworkTestViewModel): Boolean {
    delay(200L)
    viewModel.speedLiveData.postValue(100f)
    return true
}
