/*
 * Gson wrapper for imgArr returned by getWallConfig; null when absent.
 */
package app.camera.model

import com.google.gson.annotations.SerializedName

data class ImageList2(
    @SerializedName("imgArr")
    val images: List<MagicImage>?
)
