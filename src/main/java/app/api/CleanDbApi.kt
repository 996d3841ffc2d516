/*
 * Declares a Retrofit GET call to get/cleandb that sends one values query parameter and parses the
 * reply as EmptyParams.
 */
package app.api

import app.api.model.EmptyParams
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbApi {
    @GET("get/cleandb")
    suspend fun cleanDb(
        @Query("values") values: String,
    ): EmptyParams
}
