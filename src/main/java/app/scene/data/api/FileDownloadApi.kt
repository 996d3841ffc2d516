/*
 * Retrofit interface that fetches a file from a full URL and delivers the streamed ResponseBody
 * through an RxJava Observable.
 */
package app.scene.data.api

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable as o0o00OoO_2
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi  {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): o0o00OoO_2<ResponseBody>
}
