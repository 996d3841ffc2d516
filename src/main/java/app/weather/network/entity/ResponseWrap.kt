package app.weather.network.entity

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O

// 通用响应包装类 (匹配 JSON 结构)
class ResponseWrap<T> {
    @oO0oo0O("code")
    private var code: Int = 0
    @oO0oo0O("data")
    var data: T?=null
        private set
    @oO0oo0O("message")
    private var message:String=""
    @oO0oo0O("timestamp")
    private var timestamp:String = ""


    /**
     * Only code 200 counts as success. hasData is checked separately, so a 200 reply may still
     * carry null data.
     */
    fun isSuccess() = code==200
    fun hasData() = data != null
    override fun toString(): String {
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}
