/*
 * Retrofit GET to get/cleandb that sends values as a query and parses the reply into a JunkRecord.
 */
package app.api.request

import app.api.request.model.JunkRecord
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbService{
    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values")values:String): JunkRecord
}
