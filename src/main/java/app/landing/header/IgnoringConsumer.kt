/*
 * Implements Consumer2 for a nullable AdInitListener by accepting and discarding every value, null
 * included.
 */
package app.landing.header

import app.data.Consumer2
import app.ui.host.model.AdInitListener

object IgnoringConsumer : Consumer2<AdInitListener?> {
    override fun accept(adInitListener: AdInitListener?) {
    }
}
