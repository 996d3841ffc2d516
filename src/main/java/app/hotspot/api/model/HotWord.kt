/*
 * Gson model of one hot search keyword with its search count; the keyword is read-only outside.
 */
package app.hotspot.api.model

import com.google.gson.annotations.SerializedName

class HotWord {

    @SerializedName("keyword")
    var keyword: String = ""
        private set

    @SerializedName("searches")
    private var searchCount: Long = 0L
}
