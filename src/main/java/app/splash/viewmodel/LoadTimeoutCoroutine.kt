/*
 * Polls every 100 ms until timeout milliseconds have passed, posting elapsed time as a percentage
 * to the view model's progress.
 */
package app.splash.viewmodel

import kotlinx.coroutines.delay

internal suspend fun loadTimeout(
    viewModel: SplashViewModel,
    timeout: Long
) {
    val startTime = System.currentTimeMillis()

    delay(100)
    while (true) {
        val passedTime = System.currentTimeMillis() - startTime
        if (passedTime >= timeout) {
            break
        }

        // With timeout 2000 and 500 ms elapsed this posts 25.0; 100 is never posted, because the
        // loop breaks first.
        viewModel.progress.postValue((passedTime.toFloat())*100 / timeout)

        delay(100)
    }
}
