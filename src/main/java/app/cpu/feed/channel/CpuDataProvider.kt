/*
 * Serves a fixed favorites list, while page loading always fails. fetchFavorites builds eight
 * PageItems, each with its numeric id as a string, a decoded name and one shared decoded icon, and
 * emits them as one list.
 */
package app.cpu.feed.channel

import app.crypto.base64.StringDecoder
import app.feed.model.NetworkModule
import app.feed.model.PageItem
import app.feed.model.VideoInfo
import io.reactivex.rxjava3.core.Observable
import oOoOOOo.oo0O0OoO.o000ooO0

class CpuDataProvider : NetworkModule.PageApi {

    override fun fetchPages(page: Int, size: Int): Observable<List<VideoInfo>> {
        // Subscribers get an IllegalStateException at once and never receive any items.
        return Observable.error<List<VideoInfo>>(
            IllegalStateException(StringDecoder.decode(byteArrayOf(), 178))
        )
    }

    override fun fetchFavorites(): Observable<List<PageItem>> {
        val data = ArrayList<PageItem>(25)
        data.addItem(1057, StringDecoder.decode(byteArrayOf(), 105))
        data.addItem(1064, o000ooO0.oO0oOOOo(byteArrayOf(), 45))
        data.addItem(1060, o000ooO0.oO0oOOOo(byteArrayOf(), 200))
        data.addItem(1059, StringDecoder.decode(byteArrayOf(), 182))
        data.addItem(1063, o000ooO0.oO0oOOOo(byteArrayOf(), 174))
        data.addItem(1066, StringDecoder.decode(byteArrayOf(), 90))
        data.addItem(1061, StringDecoder.decode(byteArrayOf(), 53))
        data.addItem(1062, o000ooO0.oO0oOOOo(byteArrayOf(), 232))
        return Observable.just<List<PageItem>>(data)
    }

    /**
     * Defined as a member extension, so it can only be called inside this class.
     */
    fun MutableList<PageItem>.addItem(id: Int, name: String) {
        add(PageItem(id = id.toString(), name = name, icon = o000ooO0.oO0oOOOo(byteArrayOf(), 206)))
    }
}
