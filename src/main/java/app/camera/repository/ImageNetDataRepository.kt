/*
 * Fetches image and wallpaper configuration from the network through a ConfigApi service.
 * ApiServiceProvider builds that service on first use by reading AdBase.lazyHolder's api and
 * calling create with ConfigApi's class. Each fetch signs freshly built device parameters and
 * returns the response's data, which may be null.
 */
package app.camera.repository

import app.camera.model.AdBase
import app.camera.model.ConfigApi
import app.camera.model.ImageList
import app.camera.model.ImageList2
import app.config.online.buildDeviceParams
import app.config.online.signParams

class ImageNetDataRepository {

    /**
     * Initialised on the first read of value, so ApiServiceProvider runs at most once per
     * repository instance.
     */
    private val apiService = lazy(ApiServiceProvider)

    object ApiServiceProvider : () -> ConfigApi {
        override fun invoke(): ConfigApi {
            val lazyHolder = AdBase.lazyHolder
            val value = lazyHolder.value
            val lazy = value.api
            val value1 = lazy.value
            val apiService = value1.create(ConfigApi::class.java)
            return apiService
        }
    }

    suspend fun getImageDataFromNet(): ImageList? {
        // Signed parameters are built before the service is resolved
        val signedParams = signParams(buildDeviceParams())
        return apiService.value.getImgConfig(signedParams).data
    }

    suspend fun getWallpaperDataFromNet(): ImageList2? {
        // Parameters are rebuilt and re-signed on every call, never reused from an earlier fetch.
        val signedParams = signParams(buildDeviceParams())
        return apiService.value.getWallConfig(signedParams).data
    }
}
