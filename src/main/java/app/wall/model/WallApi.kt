/*
 * Retrofit suspend endpoints, callable only from coroutines; each sends its single argument as the
 * value query parameter.
 */
package app.wall.model

import retrofit2.http.GET
import retrofit2.http.Query

interface WallApi {
    @GET("wallCfg/v1")
    suspend fun getWallCfg(@Query("value") packagename: String): ApiResponse<WallCategoryList>

    @GET("imgCfg/v1")
    suspend fun getImgCfg(@Query("value") game: String): ApiResponse<WallImgList>
}
