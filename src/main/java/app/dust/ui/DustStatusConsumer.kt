/*
 * Receives ad status values and logs each one with the flag given at construction. For some
 * statuses, chosen by enum ordinal, it writes a decoded value into preferences.
 */
package app.dust.ui

import strings.codec.ByteStringDecoder
import app.core.values.ValueConsumer
import app.feature.permission.LogUtil
import app.storage3.Preferences
import app.text.codec.EncodedStringResolver
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Logs every ad status and reacts to some of them by ordinal.
 */
class DustStatusConsumer<T>(
    private val dialog: DustDialogLambda,
    private val flag: Boolean
) : ValueConsumer<T> {
    override fun accept(o: T) {
        // The cast accepts null, so a null status is still logged but skips the ordinal handling
        // below.
        val status = o as AdStatus?
        val tag = EncodedStringResolver.resolve(byteArrayOf(), 24)
        // Decodes the message prefix in place
        val prefix = byteArrayOf()
        // Walks from index 5 down to 1, xoring each byte with the byte before it, and only then
        // changes byte 0. Going downward means each step reads a neighbour that has not been
        // changed yet.
        var index = 5
        while (index >= 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
            index--
        }
        prefix[0] = (231 xor prefix[0].toInt()).toByte()
        LogUtil.error(
            tag,
            String(prefix, Charsets.UTF_8) + ByteStringDecoder.decode(byteArrayOf(), 200) +
                status + ByteStringDecoder.decode(byteArrayOf(), 192) + flag
        )
        if (status != null) {
            // Ordinal 4 saves an app id and ordinal 3 saves a user id. Ordinals 6 and 7 only read
            // the dialog's fragment, and any other ordinal does nothing.
            when (status.ordinal) {
                4 -> {
                    Preferences.saveAppId(ByteStringDecoder.decode(byteArrayOf(), 127))
                }

                3 -> {
                    Preferences.saveUserId(EncodedStringResolver.resolve(byteArrayOf(), 84))
                }

                6 -> {
                    dialog.fragment
                }

                7 -> dialog.fragment
            }
        }
    }
}
