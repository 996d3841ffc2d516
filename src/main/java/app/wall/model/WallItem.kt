/*
 * One entry of the getImgCfg imgArr, mapped by Gson with every field nullable and typed String,
 * including the sort keys and counts.
 */
package app.wall.model

import com.google.gson.annotations.SerializedName

data class WallItem(
    @field:SerializedName("imgSort")
    val imgSort: String?,
    @field:SerializedName("typeSort")
    val typeSort: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("url")
    val url: String?,
    @field:SerializedName("modelUrl")
    val preUrl: String?,
    @field:SerializedName("imgUseCount")
    val imgUseCount: String?,
    @field:SerializedName("imgLikeCount")
    val imgLikeCount: String?,
)
