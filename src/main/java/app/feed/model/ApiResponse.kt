/*
 * Gson-mapped response envelope: errno fills errorCode, which stays -1 if absent, and data fills
 * data, which stays null if absent.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {

    @SerializedName("errno")
    private var errorCode: Int = -1

    @SerializedName("data")
    var data: T? = null
        private set

}
