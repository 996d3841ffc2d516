/*
 * Base for index entries, with a private numeric index and a readable, nullable description.
 */
package weather.model

import com.google.gson.annotations.SerializedName

open class IndexBasic {
    @SerializedName("index")
    private var index: Int = 0

    @SerializedName("desc")
    var desc: String? = null
        private set
}
