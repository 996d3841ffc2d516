package app.weather.network.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

/**
 * Only result and status can be read outside this class. location starts as two zeros.
 */
open class ApiResult<T> {
    @oO0oo0O("result")
    var result: T? = null
        private set
    @oO0oo0O("server_time")
    private var serverTime: Long = 0
    @oO0oo0O("tzshift")
    private var tzShift: Int = 0
    @oO0oo0O("status")
    var status: String = ""
        private set
    @oO0oo0O("api_version")
    private var apiVersion = ""
    @oO0oo0O("api_status")
    private var apiStatus = ""
    @oO0oo0O("lang")
    private var lang = ""
    @oO0oo0O("unit")
    private var unit = ""
    @oO0oo0O("timezone")
    private var timezone = ""
    @oO0oo0O("location")
    private var location = floatArrayOf(0f, 0f)
}
