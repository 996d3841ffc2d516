/*
 * Payload of getWallCfg; a missing imgArr key leaves the list null.
 */
package app.wall.model

import com.google.gson.annotations.SerializedName

data class WallCategoryList(
    @field:SerializedName("imgArr")
    val imgArr: List<WallpaperItem>?,
)
