package app.network.api

import oOOoOO0O.oO0OOOO0.oOO0oo00
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    @GET
    fun fetchUrl(
        @Url url: String
    ): oOO0oo00<ResponseBody>
}
