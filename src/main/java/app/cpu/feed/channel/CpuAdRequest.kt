/*
 * A BaseCpuFeed whose page source is a FeedChannelProvider; the constructor arguments go straight
 * to the base.
 */
package app.cpu.feed.channel

import android.content.Context
import app.feed.model.NetworkModule

class CpuAdRequest(
    channelId: String,
    context: Context,
    adSlotId: String,
) : BaseCpuFeed(channelId, context, adSlotId) {
    override val provider: NetworkModule.PageApi = FeedChannelProvider()
}
