/*
 * Builds a one-line text summary of a channel group. It starts with the out-news tag and the tag
 * joined by a colon, then the outputs of decoder calls around the event group. When paths exist,
 * they are joined with a decoded separator and the result is closed with ')'.
 */
package app.props.console

import app.ad.config.RemoteSettings
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings
import app.util.bytes2.StringHelper

/** Formats a [RemoteSettings.ChannelGroup] as `outNewsTag:tag` with its event group and, when present, its joined paths. */
internal object ListSummaryFunction : (RemoteSettings.ChannelGroup) -> String {
    override operator fun invoke(x: RemoteSettings.ChannelGroup): String {
        val paths = x.paths
        // Null and empty path lists both take this early return, so this result ends with ']'
        // instead of a path list.
        if (paths.isNullOrEmpty()) {
            return "${x.outNewsTag}:${x.tag}" + Base64KeyDecoder.decode(byteArrayOf(), 68) + x.eventGroup + "]"
        }
        val builder = StringBuilder()
            .append(x.outNewsTag).append(':')
            .append(x.tag)
            .append(Base64KeyDecoder.decode(byteArrayOf(), 132))
            .append(x.eventGroup)
            .append(Base64KeyDecoder.decode(byteArrayOf(), 64))
        // The paths!! cannot throw here, because the early return already handled null.
        return StringHelper.appendWithSuffix(
            builder,
            x.paths!!.joinToString(
                separator = Strings.KeyStrings.StringDecoder.decodeString(byteArrayOf(-116), 163),
                transform = NonNullStringIdentity
            ),
            ')'
        )
    }
}
