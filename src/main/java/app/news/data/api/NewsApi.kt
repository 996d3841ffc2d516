/*
 * Declares Retrofit endpoints for news tabs, Qihoo stories and messages. Each call returns a
 * Deferred that the caller awaits, and all three send the same lsn, appVer, pid, cha and appid
 * query parameters.
 */
package app.news.data.api

import app.widget.pin.model.ApiStatus
import app.widget.pin.model.BaseResponse
import app.widget.pin.model.Story
import app.widget.pin.model.WrappedResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
            @Query("lsn") lsn: String,
            @Query("appVer") version: String,
            @Query("pid") pid: String,
            @Query("cha") channel: String,
            @Query("appid") appId: String
    ): Deferred<BaseResponse<List<ApiStatus>>>

    @GET("qihooApi/v4")
    fun fetchQihooNews(
            @Query("lsn") lsn: String,
            @Query("appVer") version: String,
            @Query("pid") pid: String,
            @Query("cha") channel: String,
            @Query("appid") appId: String
    ): Deferred<WrappedResponse<List<Story>>>

    /**
     * Differs from fetchTabs by the extra ctype parameter, and it returns WrappedResponse, as
     * fetchQihooNews does.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
            @Query("lsn") lsn: String,
            @Query("appVer") version: String,
            @Query("ctype") type: String,
            @Query("pid") pid: String,
            @Query("cha") channel: String,
            @Query("appid") appId: String
    ): Deferred<WrappedResponse<List<Story>>>
}
