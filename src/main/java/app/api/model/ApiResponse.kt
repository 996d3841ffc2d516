package app.api.model

import com.google.gson.annotations.SerializedName

/** An answer of the app's config server: its code, message and data. */
class ApiResponse<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null
) {
    /** Whether the server answered OK: code 200, as the online config's ResponseMapper checks it. */
    fun isStatusOk(): Boolean = code == 200
}
