/*
 * Generic envelope that Gson fills from the JSON fields code, message and data; a missing data
 * field stays null.
 */
package app.wall.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("data")
    val data: T?,
)
