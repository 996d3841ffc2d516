package app.feed.model

import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer

/**
 * Consumer that takes any ad result and discards it.
 */
object NoOpConsumer : ValueConsumer<AdResult<*>> {
    override fun accept(result: AdResult<*>) {

    }

}
