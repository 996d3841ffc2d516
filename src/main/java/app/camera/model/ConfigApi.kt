/*
 * Declares Retrofit suspend calls for wall and image configuration.
 */
package app.camera.model

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    
    /**
     * Paths are relative to the base URL; value becomes the value query parameter.
     */
    @GET("wallCfg/v1")
    suspend fun getWallConfig(@Query("value") value: String): ApiResponse<ImageList2>
    
    /**
     * 获取图像列表
     */
    @GET("imgCfg/v1")
    suspend fun getImgConfig(@Query("value") value: String): ApiResponse<ImageList>
}
