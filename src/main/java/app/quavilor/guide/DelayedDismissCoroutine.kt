/*
 * Waits five seconds in the given coroutine scope, then dismisses the popup the view model's
 * holder currently holds.
 */
package app.quavilor.guide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Dismisses the guide popup after five seconds.
 */
internal class DelayedDismissCoroutine(private val viewModel: PlatformAd) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(5000L)
    // Does nothing if no popup is held.
    viewModel.invoker.params.holder.popup?.dismiss()
  }
}
