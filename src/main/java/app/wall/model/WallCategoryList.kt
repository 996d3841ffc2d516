package app.wall.model

import app.json.JsonField

data class WallCategoryList(
    @field:JsonField("imgArr")
    val imgArr: List<WallpaperItem>?,
)
