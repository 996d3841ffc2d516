package app.landing.header

import com.app.core.function.Consumer
import com.app.core.sdk.api.callback.data.Payload

/**
 * Consumer that discards every value it receives.
 */
object IgnoringConsumer : Consumer<Payload> {
    override fun accept(payload: Payload) {}
}
