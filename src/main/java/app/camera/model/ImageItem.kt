/*
 * Gson model of one image entry, mapped key by key from the response JSON.
 */
package app.camera.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so missing keys stay null; useCount and likeCount read
 * imgUseCount and imgLikeCount.
 */
data class ImageItem(
    @SerializedName("imgSort")
    val imgSort: String?,
    
    @SerializedName("typeSort")
    val typeSort: String?,
    
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    
    @SerializedName("url")
    val url: String?,
    
    @SerializedName("modelUrl")
    val modelUrl: String?,
    
    @SerializedName("imgUseCount")
    val useCount: String?,
    @SerializedName("imgLikeCount")
    val likeCount: String?
)
