/*
 * Formats a channel group as its out-news tag and tag joined by a colon. The three valid indices
 * all give the same text.
 */
package app.props.console

import app.ad.config.RemoteSettings

/** Formats a [RemoteSettings.ChannelGroup] as `outNewsTag:tag`. */
internal class PairFormatter(private val index: Int) : (RemoteSettings.ChannelGroup) -> String {
    override fun invoke(x: RemoteSettings.ChannelGroup): String = when (index) {
        0 -> "${x.outNewsTag}:${x.tag}"
        1 -> x.outNewsTag + ":" + x.tag
        2 -> "${x.outNewsTag}:${x.tag}"
        else -> throw NullPointerException()
    }

    /**
     * These are instances for the only indices that invoke accepts.
     */
    companion object {
        val first = PairFormatter(0)
        val second = PairFormatter(1)
        val third = PairFormatter(2)
    }
}
