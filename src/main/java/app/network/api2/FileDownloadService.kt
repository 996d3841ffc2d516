package app.network.api2

import items.data.remote.ads.PlatformAd
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {

    @Streaming
    @GET
    fun download(
        @Url fileUrl: String
    ): PlatformAd<ResponseBody>
}
