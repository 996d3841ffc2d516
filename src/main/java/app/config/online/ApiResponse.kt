/*
 * Gson-deserialized reply envelope holding a status, a numeric code, a message and a nullable
 * generic payload; private setters leave filling the fields to Gson.
 */
package app.config.online

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @field:SerializedName("status")
    var status: String = ""
        private set

    @field:SerializedName("code")
    var code: Int = 0
        private set

    @field:SerializedName("message")
    var message: String = ""
        private set

    @field:SerializedName("data")
    var data: T? = null
        private set
}
