package app.hotspot.api

import common.ui.kit.task.FragmentTask
import retrofit2.http.GET

interface HotspotService {

    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): FragmentTask<ApiResponse<HotspotData>>

}
