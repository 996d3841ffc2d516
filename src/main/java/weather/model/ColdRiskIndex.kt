/*
 * Cold risk index entry that adds a private date string to IndexInfo's fields.
 */
package weather.model

import com.google.gson.annotations.SerializedName

class ColdRiskIndex : IndexInfo() {
    @SerializedName("date")
    private var date: String = ""
}
