package app.media.info

import app.model.bundle.UpdateInfo

/** The home menu's data: the recent, image, video, favourite and trash items, and the days since the first start. */
data class ItemLayout(
    val recent: List<UpdateInfo>?,
    val image: List<UpdateInfo>?,
    val video: List<UpdateInfo>?,
    val fav: List<UpdateInfo>?,
    val trash: List<UpdateInfo>?,
    val days: Int,
)
