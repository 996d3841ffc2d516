/*
 * Gson model holding a ReportInfo list under "q1" and a tag string under "r1".
 */
package app.ad.config

import com.google.gson.annotations.SerializedName

class AdPlacementGroup {

    @field:SerializedName("q1")
    var items: List<ReportInfo>? = null
        private set

    @field:SerializedName("r1")
    private var tag: String? = ""

    /**
     * False for both a null list and an empty one.
     */
    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
