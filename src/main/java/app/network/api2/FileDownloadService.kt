/*
 * Retrofit GET to a caller-given full URL; @Streaming leaves the body unbuffered, emitted as an
 * RxJava Observable.
 */
package app.network.api2

import io.reactivex.rxjava3.core.Observable as PlatformAd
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
