/*
 * Index entry base with a private numeric index and a nullable description readable outside.
 */
package weather.model

import com.google.gson.annotations.SerializedName

open class IndexHeader {
    @SerializedName("index")
    private var index: Int = 0

    @SerializedName("desc")
    var desc: String? = null
        private set
}
