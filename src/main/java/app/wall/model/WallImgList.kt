package app.wall.model

import app.json.JsonField

data class WallImgList(
    @field:JsonField("imgArr")
    val imgArr: List<WallItem>?,
)
