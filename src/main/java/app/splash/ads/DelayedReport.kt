/*
 * Waits two seconds, then passes the counter's current value to the consumer.
 */
package app.splash.ads

import app.core.values.ValueConsumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay as delayFor

suspend fun delayedReport(consumer: ValueConsumer<Int>, ref: Ref.IntRef) {
    delayFor(2000)
    consumer.accept(ref.element)
}
