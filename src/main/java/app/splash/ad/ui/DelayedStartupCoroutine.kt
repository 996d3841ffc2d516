package app.splash.ad.ui

import app.data.Consumer2
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Suspends for 2s and then passes the current count to the callback.
 */
suspend fun delayedStartupCoroutine(onTick: Consumer2<Int>, count: Ref.IntRef) {
    delay(2000L)
    onTick.accept(count.element)
}
