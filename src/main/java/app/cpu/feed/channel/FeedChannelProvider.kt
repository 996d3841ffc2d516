/*
 * Supplies a fixed list of CPU channels and does not serve pages itself. fetchPages returns a task
 * that fails with IllegalStateException, while fetchFavorites builds twelve PageItem entries and
 * wraps them in a FragmentHolder. Each entry holds a decoded display name, the numeric channel id
 * as text, and the same third value. 1022, the first id, is also BaseCpuFeed's fallback channel.
 */
package app.cpu.feed.channel

import async.core.base.task.FragmentTask
import async.core.base.internal.functions.callables.ErrorSource
import async.core.base.internal.operators.single.FragmentHolder
import async.core.base.internal.operators.single.ConfigResponse
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import app.feed.model.NetworkModule
import app.feed.model.PageItem
import app.feed.model.VideoInfo

/**
 * 频道列表。
 */
class FeedChannelProvider : NetworkModule.PageApi {
    /**
     * Any page request gets this failing task instead of data.
     */
    override fun fetchPages(page: Int, pageSize: Int): FragmentTask<List<VideoInfo>> = ConfigResponse(
        ErrorSource(IllegalStateException(EncodedStringResolver.resolve(byteArrayOf(), 4)))
    )

    override fun fetchFavorites(): FragmentTask<List<PageItem>> {
        // The capacity of 25 leaves room beyond the twelve channels added below.
        val list = ArrayList<PageItem>(25)
        addChannel(list, 1022, StringDecoder.decode(byteArrayOf(), 21))
        addChannel(list, 1081, StringDecoder.decode(byteArrayOf(), 51))
        addChannel(list, 1043, StringDecoder.decode(byteArrayOf(), 27))
        addChannel(list, 1025, EncodedStringResolver.resolve(byteArrayOf(), 172))
        addChannel(list, 1042, EncodedStringResolver.resolve(byteArrayOf(), 175))
        addChannel(list, 1080, StringDecoder.decode(byteArrayOf(), 106))
        addChannel(list, 1035, EncodedStringResolver.resolve(byteArrayOf(), 248))
        addChannel(list, 1007, EncodedStringResolver.resolve(byteArrayOf(), 159))
        addChannel(list, 1012, StringDecoder.decode(byteArrayOf(), 203))
        addChannel(list, 1034, StringDecoder.decode(byteArrayOf(), 175))
        addChannel(list, 1006, EncodedStringResolver.resolve(byteArrayOf(), 230))
        addChannel(list, 1068, EncodedStringResolver.resolve(byteArrayOf(), 182))
        return FragmentHolder(list)
    }

    /**
     * The id is stored as decimal text, e.g. 1081 becomes "1081", which BaseCpuFeed can parse back
     * with toIntOrNull.
     */
    fun addChannel(list: MutableList<PageItem>, id: Int, name: String) {
        list.add(PageItem(name, id.toString(), EncodedStringResolver.resolve(byteArrayOf(), 38)))
    }
}
