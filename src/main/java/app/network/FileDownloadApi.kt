/*
 * Declares a download of a full or relative URL that returns the raw response body as a Deferred.
 */
package app.network

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileDownloadApi {
    @GET
    fun download(@Url url: String): Deferred<ResponseBody>
}
