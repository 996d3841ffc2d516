/*
 * Payload of getImgCfg; same imgArr key as WallCategoryList, but holding WallItem entries.
 */
package app.wall.model

import com.google.gson.annotations.SerializedName

data class WallImgList(
    @field:SerializedName("imgArr")
    val imgArr: List<WallItem>?,
)
