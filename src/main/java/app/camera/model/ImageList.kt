/*
 * Gson-mapped wrapper holding an optional list of images under imgArr.
 */
package app.camera.model

import com.google.gson.annotations.SerializedName

data class ImageList(
    @SerializedName("imgArr") val imgArr: List<ImageItem>?
)
