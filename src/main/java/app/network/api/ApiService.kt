/*
 * Retrofit interface that fetches a raw response body from a caller-supplied URL.
 */
package app.network.api

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET
    fun fetchUrl(
        @Url url: String
    ): Deferred<ResponseBody>
}
