/*
 * Wraps a JSON reply with code, data, message and timestamp; outside code can read only data and
 * the two predicates.
 */
package app.weather.network.entity

import com.google.gson.annotations.SerializedName

// 通用响应包装类 (匹配 JSON 结构)
class ResponseWrap<T> {
    @SerializedName("code")
    private var code: Int = 0
    @SerializedName("data")
    var data: T?=null
        private set
    @SerializedName("message")
    private var message:String=""
    @SerializedName("timestamp")
    private var timestamp:String = ""


    /**
     * Success means exactly code 200; a missing code leaves the default 0 and counts as failure.
     */
    fun isSuccess() = code==200
    /**
     * Independent of isSuccess: code 200 with null data gives isSuccess true and hasData false.
     */
    fun hasData() = data != null
    override fun toString(): String {
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}
