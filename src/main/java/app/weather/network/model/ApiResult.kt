/*
 * Maps the top-level JSON envelope of a weather reply. Only result and status can be read outside
 * the class; the other metadata fields are filled by Gson but kept private.
 */
package app.weather.network.model

import com.google.gson.annotations.SerializedName

/**
 * Open and generic so a subclass can fix T, as DailyApiResult does with DailyResponse.
 */
open class ApiResult<T> {
    @SerializedName("result")
    var result: T? = null
        private set
    @SerializedName("server_time")
    private var serverTime: Long = 0
    @SerializedName("tzshift")
    private var tzShift: Int = 0
    @SerializedName("status")
    var status: String = ""
        private set
    @SerializedName("api_version")
    private var apiVersion = ""
    @SerializedName("api_status")
    private var apiStatus = ""
    @SerializedName("lang")
    private var lang = ""
    @SerializedName("unit")
    private var unit = ""
    @SerializedName("timezone")
    private var timezone = ""
    @SerializedName("location")
    private var location = floatArrayOf(0f, 0f)
}
