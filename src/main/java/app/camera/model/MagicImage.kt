/*
 * Gson-mapped record for one image entry, with name, type and sort labels, full and preview URLs,
 * file type and counts; every field is a nullable String, including the use and like counts.
 */
package app.camera.model

import com.google.gson.annotations.SerializedName

data class MagicImage(
    @SerializedName("imgSort") val imgSort: String?,
    @SerializedName("typeSort") val typeSort: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("preUrl") val preUrl: String?,
    @SerializedName("fileType") val fileType: String?,
    @SerializedName("imgUseCount") val imgUseCount: String?,
    @SerializedName("imgLikeCount") val imgLikeCount: String?
)
