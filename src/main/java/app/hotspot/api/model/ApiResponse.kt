/*
 * Gson-mapped envelope holding a generic result, which stays null if the field is absent.
 */
package app.hotspot.api.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {

    @SerializedName("success")
    private var success: Int = 0

    @SerializedName("result")
    var result: T? = null
}
