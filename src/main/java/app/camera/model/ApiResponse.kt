/*
 * Generic reply envelope: numeric code, optional message and a nullable payload.
 */
package app.camera.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
)
