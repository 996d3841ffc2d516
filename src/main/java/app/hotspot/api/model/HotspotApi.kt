/*
 * Retrofit endpoint fetching hotspot words; its absolute URL overrides the configured base URL.
 */
package app.hotspot.api.model

import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOoOo00O_2
import retrofit2.http.GET

interface HotspotApi {

    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspots(): oOoOo00O_2<ApiResponse<TopWordsData>>
}
