/*
 * Index entry base whose readable desc starts as an empty string; the index stays private.
 */
package weather.model

import com.google.gson.annotations.SerializedName

open class IndexDetail {
    @SerializedName("index")
    private var index: Int = 0
    @SerializedName("desc")
    var desc: String = ""
        private set
}
