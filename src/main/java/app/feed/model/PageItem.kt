/*
 * Gson model for one page entry: name, page code and a status value.
 */
package app.feed.model

import support.text.TextDecoder
import com.google.gson.annotations.SerializedName

data class PageItem(
    @SerializedName("name") val name: String,
    @SerializedName("c") val code: String,
    @SerializedName("status") private val status: String,
) {

    constructor() : this("", "", "")

    /**
     * True only when status equals a decoded constant.
     */
    fun hasStatus(): Boolean {
        return status == TextDecoder.decode(byteArrayOf(), 90)
    }
}
