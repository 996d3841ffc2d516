/*
 * Ignores the incoming active-data value and reports the same decoded error message through the
 * logger each time it is called.
 */
package app.config.online

import app.cache2.Logger
import reactive.base.core.functions.ValueConsumer
import reactive.base.core.handles.AtActiveData
import app.crypto.base64.StringDecoder

internal object ErrorLogConsumer : ValueConsumer<AtActiveData> {
    override fun accept(t: AtActiveData) {
        Logger.reportError(
            StringDecoder.decode(
                byteArrayOf(),
                64
            )
        )
    }
}
