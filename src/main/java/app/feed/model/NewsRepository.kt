/*
 * PageApi implementation bound to one ctype query string. Both fetches send SdkLoader and
 * NetworkModule identifiers, and fetchFavorites skips the network whenever
 * NetworkModule.pageApiCache already holds a value.
 */
package app.feed.model

import app.core.SdkLoader
import oo0Oo.o000ooO0.o000ooO0.o00OooO0.o0o00OoO_2
import oo0Oo.o000ooO0.o000ooO0.oooOOO0O.oooOOO0O.oOoo0o0O.o0Oo0Oo_2

class NewsRepository(private val query: String) : NetworkModule.PageApi {

    /**
     * Neither pid nor pageSize is used, because the pid sent is NetworkModule.pid; the response
     * goes through oooo00o with ItemListExtractor.INSTANCE.
     */
    override fun fetchPages(pid: Int, pageSize: Int): o0o00OoO_2<List<VideoInfo>> {
        return NetworkModule
            .api
            .fetchMessages(
                lsn = SdkLoader.lsn,
                ver = SdkLoader.appVersion,
                ctype = query,
                pid = NetworkModule.pid,
                cha = NetworkModule.channel,
                appId = SdkLoader.appId,
            )
            .oooo00o(ItemListExtractor.INSTANCE)
    }

    override fun fetchFavorites(): o0o00OoO_2<List<PageItem>> {
        // A cached value is wrapped in o0Oo0Oo_2, and only on a null does the tab list get
        // requested and passed through oooo00o with ListOrEmptyMapper.INSTANCE.
        return when (val result = NetworkModule.pageApiCache.get()) {
            null -> NetworkModule
                .api
                .fetchTabList(
                    lsn = SdkLoader.lsn,
                    ver = SdkLoader.appVersion,
                    pid = NetworkModule.pid,
                    cha = NetworkModule.channel,
                    appId = SdkLoader.appId,
                )
                .oooo00o(ListOrEmptyMapper.INSTANCE)
            else -> o0Oo0Oo_2(result)
        }
    }

}
