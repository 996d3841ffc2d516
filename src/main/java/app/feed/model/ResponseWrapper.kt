/*
 * Gson envelope mapping the JSON "res" field to a nullable result; version stays private.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

class ResponseWrapper<T> {
    @SerializedName("version")
    private val version: String = ""

    @SerializedName("res")
    val result: T? = null
}
