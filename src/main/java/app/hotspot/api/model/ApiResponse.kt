package app.hotspot.api.model

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

class ApiResponse<T> {

    @oO0oo0O("success")
    private var success: Int = 0

    @oO0oo0O("result")
    var result: T? = null
}
