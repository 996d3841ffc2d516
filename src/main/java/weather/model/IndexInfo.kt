/*
 * Index entry base whose desc starts null and can be set only inside the class; the index stays
 * private.
 */
package weather.model

import com.google.gson.annotations.SerializedName

open class IndexInfo {
    @SerializedName("index")
    private var index: Int = 0
    @SerializedName("desc")
    var desc: String? = null
        private set
}
