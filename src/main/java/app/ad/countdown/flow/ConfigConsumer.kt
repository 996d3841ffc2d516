/*
 * Fills an incoming ad request with a new native ad holder as its slot and adds the source
 * config's key-value pair as an extra.
 */
package app.ad.countdown.flow

import ads.render.view.SimpleNativeAdHolder
import app.ad.slot.AdRequest
import app.core.values.ValueConsumer

class ConfigConsumer<T>(
    private val source: ConfigResponse,
) : ValueConsumer {
    override fun accept(value: Any?) {
        (value as AdRequest).apply {
            slot = SimpleNativeAdHolder()
            putExtra(source.config.key, source.config.value)
        }
    }
}
