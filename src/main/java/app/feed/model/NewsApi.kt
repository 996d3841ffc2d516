/*
 * Retrofit declarations for three GET endpoints that all send the same lsn, appVer, pid, cha and
 * appid query parameters. fetchMessages and fetchQihooNews return a ValueBox of VideoInfo lists,
 * while fetchTabList returns an ApiResponse of PageItem lists.
 */
package app.feed.model

import oo0Oo.o000ooO0.o000ooO0.o00OooO0.o0o00OoO_2
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") ver: String,
        @Query("ctype") ctype: String?,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String,
    ): o0o00OoO_2<ValueBox<List<VideoInfo>>>

    @GET("qihooApi/v4")
    fun fetchQihooNews(
        @Query("lsn") lsn: String,
        @Query("appVer") ver: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String,
    ): o0o00OoO_2<ValueBox<List<VideoInfo>>>

    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabList(
        @Query("lsn") lsn: String,
        @Query("appVer") ver: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String,
    ): o0o00OoO_2<ApiResponse<List<PageItem>>>

}
