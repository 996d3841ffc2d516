package app.wall.model

import app.json.JsonField

data class WallItem(
    @field:JsonField("imgSort")
    val imgSort: String?,
    @field:JsonField("typeSort")
    val typeSort: String?,
    @field:JsonField("name")
    val name: String?,
    @field:JsonField("type")
    val type: String?,
    @field:JsonField("url")
    val url: String?,
    @field:JsonField("modelUrl")
    val preUrl: String?,
    @field:JsonField("imgUseCount")
    val imgUseCount: String?,
    @field:JsonField("imgLikeCount")
    val imgLikeCount: String?,
)
