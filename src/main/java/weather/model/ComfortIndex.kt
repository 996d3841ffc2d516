/*
 * Comfort index entry whose private date leaves only the inherited desc readable.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class ComfortIndex : IndexDetail() {
    @SerializedName("date")
    private var date: String = ""
}
