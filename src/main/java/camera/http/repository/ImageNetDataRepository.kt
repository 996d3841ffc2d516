/*
 * Fetches image and wallpaper configuration from the network through one lazily created Retrofit
 * proxy. Each suspend call signs the built request parameters, sends the signature, and returns
 * the response's data.
 */
package camera.http.repository

import app.startup.info.buildParams
import app.startup.info.sign
import app.wall.model.ApiProvider
import app.wall.model.WallApi
import app.wall.model.WallCategoryList
import app.wall.model.WallImgList

/**
 * 图片网络处理类
 */
class ImageNetDataRepository {

    /**
     * 创建网络请求代理对象
     */
    private val imageNetApi: WallApi by lazy {
        // Created on first access and then reused by both fetch methods of this instance.
        ApiProvider.retrofitInstance.api.create(WallApi::class.java)
    }

    /**
     * 从网络获取图片信息
     * @return WallImgList 返回结果
     */
    suspend fun getImageDataFromNet(): WallImgList {
        val sign = sign(buildParams())
        // The !! throws NullPointerException when the response has no data.
        return imageNetApi.getImgCfg(sign).data!!
    }

    /**
     * 从网络获取壁纸信息
     * @return WallCategoryList 返回结果
     */
    suspend fun getWallpaperDataFromNet(): WallCategoryList {
        val sign = sign(buildParams())
        return imageNetApi.getWallCfg(sign).data!!
    }
}
