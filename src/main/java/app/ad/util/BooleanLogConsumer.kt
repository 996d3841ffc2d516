/*
 * Singleton callback that writes each received Boolean to the info log under the default page tag,
 * appended to a fixed message.
 */
package app.ad.util

import app.log2.Logger
import app.ui.pages.PageTag
import app.core.values.ValueConsumer
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

object BooleanLogConsumer : ValueConsumer<Boolean> {
    override fun accept(bool: Boolean) {
        Logger.info(
            PageTag.DEFAULT,
            EncodedStringResolver.decode(byteArrayOf(), 35),
            StringDecoder.decode(
                byteArrayOf(),
                185
            ) + bool
        )
    }
}
