/*
 * Suspends until splashWaitDuration milliseconds have passed, checking every 100 ms and passing
 * the elapsed share as a percentage to the view model's progress.
 */
package app.route.splash.timeout

import kotlinx.coroutines.delay

suspend fun loadTimeout(viewModel: SplashViewModel, splashWaitDuration: Long) {
    val elapsedRealtime = System.currentTimeMillis()
    delay(100)
    while (true) {
        val elapsed = System.currentTimeMillis() - elapsedRealtime
        if (elapsed >= splashWaitDuration) {
            return
        }
        // For example, 1500 ms elapsed of 3000 gives 50f; the loop returns before 100 is passed.
        viewModel.progress.oOoOo00O(elapsed * 100f / splashWaitDuration)
        delay(100)
    }
}
